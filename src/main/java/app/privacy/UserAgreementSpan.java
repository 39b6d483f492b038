/*
 * A clickable text span that, when tapped, starts the notice screen, showing the notice title and
 * text, from the activity held by its dialog.
 */
package app.privacy;

import android.text.style.ClickableSpan;
import android.view.View;

import com.dorvilio.android.kyvideo.PolicyActivity;

/**
 * 《用户服务协议》: opens the user agreement.
 */
public class UserAgreementSpan extends ClickableSpan {

    public final PrivacyDialog dialog;

    public UserAgreementSpan(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View widget) {
        PolicyActivity.startNotice(dialog.activity);
    }
}
