/*
 * A clickable text span that, when tapped, starts the privacy policy screen from the activity held
 * by the dialog it was built with.
 */
package app.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import com.dorvilio.android.kyvideo.PolicyActivity;

/**
 * 《隐私政策》: opens the privacy policy.
 */
public class PrivacyPolicySpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public PrivacyPolicySpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        PolicyActivity.startPrivacy(dialog.activity);
    }
}
