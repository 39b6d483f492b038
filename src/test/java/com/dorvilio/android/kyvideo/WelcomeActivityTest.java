/*
 * Exercises the welcome screen's two paths and its privacy dialog under Robolectric. Each test
 * clears the shared OuterIdPrefs instance first and destroys the last launched controller
 * afterwards. launch builds the activity and drains the main looper, so the dialog or timer is
 * fully set up before any check. The tests cover the dialog's texts, colours and links, the
 * one-second timer on later launches, consent on confirm, recreation, back and decline, and the
 * two policy links.
 */
package com.dorvilio.android.kyvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.privacy.OuterIdPrefs;
import app.privacy.PrivacyDialog;
import app.privacy.PrivacyPolicySpan;
import app.privacy.UserAgreementSpan;

import com.dorvilio.android.funvideo.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    private ActivityController<WelcomeActivity> controller;

    @Before
    public void freshPrefs() {
        // The shared instance would otherwise keep the previous test's application.
        OuterIdPrefs.instance = null;
    }

    @After
    public void destroy() {
        // controller holds only the most recent launch, so a test that launches twice must destroy
        // the earlier activity itself.
        controller.destroy();
    }

    private WelcomeActivity launch() {
        controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Idling lets the dialog fragment's transaction run, so a dialog is already showing when
        // launch returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static void visibleTexts(View view, List<String> texts) {
        // Hidden views and everything under them are skipped, so only text that is actually on
        // screen is collected.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int blueSpan(Spanned text, String part) {
        // part must occur in the text, and only its first occurrence is checked.
        int start = text.toString().indexOf(part);
        ForegroundColorSpan[] spans = text.getSpans(start, start + part.length(), ForegroundColorSpan.class);
        // The last colour span found over the range is taken as the colour in effect, so the range
        // must be covered by at least one colour span.
        return spans[spans.length - 1].getForegroundColor();
    }

    /** The first screen, as the README's start command prints it. */
    @Test
    public void firstLaunchShowsPrivacyDialog() {
        WelcomeActivity activity = launch();
        PrivacyDialog privacyDialog = (PrivacyDialog) activity.dialog;
        Dialog dialog = privacyDialog.getDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        List<String> texts = new ArrayList<>();
        visibleTexts(activity.getWindow().getDecorView(), texts);
        visibleTexts(dialog.getWindow().getDecorView(), texts);
        System.out.println("First screen shows:");
        texts.forEach(text -> System.out.println("  " + text));
        // Texts from the activity window and the dialog window are pooled, so each expected string
        // may come from either one.
        assertTrue(texts.contains(activity.getString(R.string.welcome)));
        assertTrue(texts.contains("同意"));
        assertTrue(texts.contains("不同意"));

        Spanned guide = (Spanned) privacyDialog.guideText.getText();
        // The two linked titles and the permission phrase share one highlight colour, while the
        // phrase checked next keeps the plain body colour.
        int blue = Color.parseColor("#43A0FF");
        assertEquals(blue, blueSpan(guide, "《用户服务协议》"));
        assertEquals(blue, blueSpan(guide, "《隐私政策》"));
        assertEquals(blue, blueSpan(guide, "存储权限"));
        assertEquals(Color.parseColor("#333333"), blueSpan(guide, "接受我们的服务"));
        // Only two phrases are clickable, and links[0] must cover the first title checked above.
        ClickableSpan[] links = guide.getSpans(0, guide.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        assertEquals("《用户服务协议》", guide.subSequence(guide.getSpanStart(links[0]), guide.getSpanEnd(links[0])).toString());
    }

    @Test
    public void laterLaunchOpensMainAfterOneSecond() {
        // commit makes the write finish before launch reads the flag.
        storeFirstLaunch(false);
        WelcomeActivity activity = launch();
        assertNull(activity.dialog);
        // At 900 ms nothing has started yet. The next 100 ms reaches one second, at which point
        // MainActivity opens and the welcome screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(),
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private static void storeFirstLaunch(boolean firstLaunch) {
        OuterIdPrefs.getInstance().editor.putBoolean("isFirstLaunch", firstLaunch).commit();
    }

    @Test
    public void confirmRecordsConsentAndOpensMain() {
        WelcomeActivity activity = launch();
        PrivacyDialog privacyDialog = (PrivacyDialog) activity.dialog;
        privacyDialog.confirmButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        OuterIdPrefs prefs = OuterIdPrefs.getInstance();
        assertTrue(prefs.prefs.getBoolean("isAgreementAccepted", false));
        assertFalse(prefs.prefs.getBoolean("isFirstLaunch", true));
        // getDialog is null once the dialog fragment has been torn down, so this checks that the
        // dialog was dismissed and not just hidden.
        assertNull(privacyDialog.getDialog());
        assertEquals(MainActivity.class.getName(),
            shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dialogSurvivesRotation() {
        launch();
        // recreate runs the rotation path: the old dialog fragment is restored, and onCreate then
        // opens a new one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        WelcomeActivity activity = controller.get();
        // Exactly one fragment means the restored dialog was dismissed before the new one was
        // shown.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        ((PrivacyDialog) activity.dialog).confirmButton.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(OuterIdPrefs.getInstance().prefs.getBoolean("isFirstLaunch", true));
    }

    @Test
    public void cancelAndBackFinishWithoutStoring() {
        WelcomeActivity activity = launch();
        PrivacyDialog privacyDialog = (PrivacyDialog) activity.dialog;
        Dialog dialog = privacyDialog.getDialog();
        // Back is delivered to the dialog, which finishes the activity without dismissing itself.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertTrue(dialog.isShowing());

        // Back stored nothing, so the relaunch shows the dialog again.
        controller.destroy();
        activity = launch();
        ((PrivacyDialog) activity.dialog).unconfirmButton.performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Empty preferences show that declining wrote neither the agreement key nor the
        // first-launch flag.
        assertTrue(OuterIdPrefs.getInstance().prefs.getAll().isEmpty());
    }

    @Test
    public void linksOpenTheirPolicies() {
        WelcomeActivity activity = launch();
        PrivacyDialog privacyDialog = (PrivacyDialog) activity.dialog;
        Spanned guide = (Spanned) privacyDialog.guideText.getText();

        // The spans are clicked directly instead of through a touch. The agreement span has to
        // open the notice text, and the policy span the privacy text.
        guide.getSpans(0, guide.length(), UserAgreementSpan.class)[0].onClick(privacyDialog.guideText);
        assertEquals(activity.getString(R.string.notice_text),
            SettingActivityTest.open(PolicyActivity.class, shadowOf(activity).getNextStartedActivity())[1]);
        guide.getSpans(0, guide.length(), PrivacyPolicySpan.class)[0].onClick(privacyDialog.guideText);
        assertEquals(activity.getString(R.string.privacy_text),
            SettingActivityTest.open(PolicyActivity.class, shadowOf(activity).getNextStartedActivity())[1]);
    }
}
