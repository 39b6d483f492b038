/*
 * Drives MainActivity's three bottom tabs under Robolectric on a 1000dp-tall configuration, and
 * the row and cell counts below depend on how much fits in that height. Each test builds a fresh
 * activity and destroys it afterwards. tap clicks the parent of a tab icon and drains the main
 * looper, so fragment transactions finish before anything is checked. tabsSwitchFragments goes
 * through all three tabs and back, expecting exactly one visible fragment and one selected icon
 * each time. cashoutTab checks the cashout list's rows, their spacing, and the two buttons.
 */
package com.dorvilio.android.kyvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.AbstractFragmentCashoutBinding;
import app.ui.binding.ItemAnnouncementBindingImpl;
import app.ui.binding.ItemCashoutBindingImpl;
import app.ui2.ContentFragment;
import app.ui2.HomeVideoFragment;
import app.ui2.MineFragment;

import com.dorvilio.android.funvideo.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void destroy() {
        controller.destroy();
    }

    private void tap(View tabIcon) {
        ((View) tabIcon.getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertShown(Fragment shown, boolean[] selected) {
        for (Fragment fragment : activity.getFragments()) {
            // Every fragment is checked, so the test fails if the shown fragment is hidden or if
            // any other fragment is still visible.
            assertEquals(fragment == shown, fragment.isVisible());
        }
        assertEquals(selected[0], activity.mainTabOneImg.isSelected());
        assertEquals(selected[1], activity.mainTabTwoImg.isSelected());
        assertEquals(selected[2], activity.mainTabThreeImg.isSelected());
    }

    private static String pageText(Fragment fragment, int container) {
        ViewGroup layout = fragment.requireView().findViewById(container);
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    @Test
    public void tabsSwitchFragments() {
        HomeVideoFragment home = HomeVideoFragment.getInstance();
        // Idling first lets pending fragment work finish before the first visibility check.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(home, new boolean[] {true, false, false});
        assertEquals(View.VISIBLE, home.requireView().findViewById(R.id.home_top_header_layout).getVisibility());
        // Only the container's first child is read, so the page text has to be that first child.
        assertTrue(pageText(home, R.id.home_video_layout).contains("feed page"));

        tap(activity.mainTabTwoImg);
        assertShown(ContentFragment.instance, new boolean[] {false, true, false});
        assertTrue(pageText(ContentFragment.instance, R.id.content_video_layout).contains("content page"));

        assertEquals("提现", activity.mainTabThreeText.getText().toString());
        tap(activity.mainTabThreeImg);
        assertShown(MineFragment.instance, new boolean[] {false, false, true});

        tap(activity.mainTabOneImg);
        assertShown(home, new boolean[] {true, false, false});
        // After a full round of tabs, the same home instance is still first and no fragment has
        // been added, so switching tabs reuses the existing fragments.
        assertSame(home, activity.getFragments().get(0));
        assertEquals(3, activity.getFragments().size());
    }

    @Test
    public void cashoutTab() {
        tap(activity.mainTabThreeImg);
        AbstractFragmentCashoutBinding binding = MineFragment.instance.binding;
        RecyclerView list = binding.cashoutList;
        // The list has three rows: two cashout grids and then an announcement row, each followed
        // by the same bottom gap.
        assertEquals(3, list.getChildCount());
        // The gap is 10dp converted to pixels and rounded, so at density 2 it is 20.
        int gap = Math.round(10 * activity.getResources().getDisplayMetrics().density);
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(gap, list.getLayoutManager().getBottomDecorationHeight(row));
            if (i < 2) {
                // The first two rows are cashout items whose nested grid has three columns and six
                // laid-out cells.
                RecyclerView grid = ((ItemCashoutBindingImpl) DataBindingUtil.b(row)).rvItems;
                assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
                assertEquals(6, grid.getChildCount());
            } else {
                assertTrue(DataBindingUtil.b(row) instanceof ItemAnnouncementBindingImpl);
            }
        }

        // The result is read from the latest toast text, so any later toast would replace it.
        binding.btnCashout.performClick();
        assertEquals("提现功能暂未开通，敬请期待", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the recorded intent off the queue, so each started screen
        // can be checked only once.
        binding.ivSetting.performClick();
        assertEquals(SettingActivity.class.getName(),
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
