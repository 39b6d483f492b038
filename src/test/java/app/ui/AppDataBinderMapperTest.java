/*
 * Checks AppDataBinderMapper's lookup from layout to binding under Robolectric. One test inflates
 * each data-bound layout and expects that layout's own binding class, while activity_main gives
 * null. The other test builds views by hand: a root with no tag, a root tagged for a different
 * layout, and null or empty view arrays. It pins down the mapper's error message, its exception
 * types and its null results.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.FragmentCashoutBindingImpl;
import app.ui.binding.ItemAnnouncementBindingImpl;
import app.ui.binding.ItemCashoutBindingImpl;
import app.ui.binding.ItemCashoutGridBindingImpl;

import com.dorvilio.android.funvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {
    private final AppDataBinderMapper mapper = new AppDataBinderMapper();

    /**
     * Inflating with a null parent returns the layout's own root view, which is what the mapper
     * inspects. The component argument is null throughout.
     */
    private Object bind(int layoutId) {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
        return mapper.getDataBinder(null, root, layoutId);
    }

    @Test
    public void taggedLayoutsGiveTheirBindings() {
        assertTrue(bind(R.layout.fragment_cashout) instanceof FragmentCashoutBindingImpl);
        assertTrue(bind(R.layout.item_cashout) instanceof ItemCashoutBindingImpl);
        assertTrue(bind(R.layout.item_cashout_grid) instanceof ItemCashoutGridBindingImpl);
        assertTrue(bind(R.layout.item_announcements) instanceof ItemAnnouncementBindingImpl);
        assertNull(bind(R.layout.activity_main));
    }

    @Test
    public void badRootsAndViewArrays() {
        View untagged = new FrameLayout(RuntimeEnvironment.getApplication());
        RuntimeException error = assertThrows(RuntimeException.class,
            () -> mapper.getDataBinder(null, untagged, R.layout.item_cashout));
        assertEquals("view must have a tag", error.getMessage());
        assertThrows(RuntimeException.class,
            () -> mapper.getDataBinder(null, new View[] {untagged}, R.layout.item_cashout));

        // A tag that names a different layout disagrees with the layout id passed in. The mapper
        // rejects this with IllegalArgumentException, not the missing-tag error.
        untagged.setTag("layout/item_cashout_grid_0");
        assertThrows(IllegalArgumentException.class,
            () -> mapper.getDataBinder(null, untagged, R.layout.item_cashout));

        // The cast selects the View[] overload, and both null and empty arrays give null instead
        // of throwing.
        assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.item_cashout));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_cashout));
    }
}
