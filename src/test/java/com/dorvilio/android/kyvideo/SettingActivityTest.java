/*
 * Checks that each of the three settings rows opens the right screen with the right text. open is
 * shared with the welcome tests: it checks the intent's target class, starts that activity from
 * the intent, reads the title and text views, and then destroys it. The test clicks each row in
 * turn and passes the next started intent to open.
 */
package com.dorvilio.android.kyvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorvilio.android.funvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /** Checks that the intent opens the given screen, opens it, and gives its title and text. */
    static String[] open(Class<? extends Activity> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent keeps its extras, so PolicyActivity sees the resource
        // ids that the click put there.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, intent).setup();
        String title = ((TextView) controller.get().findViewById(R.id.policy_title)).getText().toString();
        String text = ((TextView) controller.get().findViewById(R.id.policy_text)).getText().toString();
        // The screen is destroyed before returning, so each opened screen ends its lifecycle
        // within this call.
        controller.destroy();
        return new String[] {title, text};
    }

    @Test
    public void rowsOpenPolicyAndAboutScreens() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();

        activity.findViewById(R.id.notice_for_use).performClick();
        String[] notice = open(PolicyActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("观看须知", notice[0]);
        assertEquals(activity.getString(R.string.notice_text), notice[1]);

        activity.findViewById(R.id.privacy_agreement).performClick();
        String[] privacy = open(PolicyActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals("隐私条款", privacy[0]);
        assertEquals(activity.getString(R.string.privacy_text), privacy[1]);

        activity.findViewById(R.id.about_us).performClick();
        String[] about = open(AboutActivity.class, shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.app_name), about[0]);
        // AboutActivity formats the installed version name, so this expects the test build's
        // version to be 1.0.
        assertEquals("版本 1.0", about[1]);
        controller.destroy();
    }
}
