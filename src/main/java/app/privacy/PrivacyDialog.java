/*
 * Shows a privacy-consent dialog that cannot be closed by outside taps; its text marks the user
 * agreement and privacy policy, and its two buttons report to a DialogCallback. showDialog stores
 * the callback and shows the fragment. onCreateDialog builds the content view once and wraps it in
 * an AlertDialog. onCreateView then blocks outside touches and turns the back key into finishing
 * the host activity. Neither button listener closes the dialog; closing is left to dismissDialog.
 */
package app.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.dorvilio.android.funvideo.R;

/**
 * 隐私协议弹窗
 */
public class PrivacyDialog extends DialogFragment implements Dismissible {

    /**
     * Set only by the one-argument constructor; the back key finishes it when it is non-null.
     */
    public Activity activity;

    /**
     * Read by both button listeners at tap time and set by showDialog before the fragment is
     * shown.
     */
    public Dismissible.DialogCallback listener;

    /**
     * Used by the fragment manager when it restores the dialog after rotation or process restore.
     */
    public PrivacyDialog() {
    }

    public PrivacyDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * 弹窗内容
     */
    public View dialogView;

    public TextView guideText;

    /**
     * 确认/取消按钮
     */
    public TextView confirmButton, unconfirmButton;

    // 1: the cancel button is hidden, 2: the cancel button is shown
    public int mode = 2;

    /**
     * The span offsets in onCreateDialog are fixed character positions in this text, so rewording
     * it moves what they cover.
     */
    public String guideMessage =
        "感谢您使用畅趣视频！我们非常重视您的个人信息和隐私保护，在您使用前请务必审阅" +
            "《用户服务协议》和《隐私政策》内的所有 条款，我们会遵循隐私政策收集、使用信息。\n\n";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The view is built once per instance and reused if the dialog is created again, so
        // changing mode after the first build has no effect.
        if (dialogView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());

            dialogView = inflater.inflate(R.layout.fragment_privacy_dialog, null);

            guideText = dialogView.findViewById(R.id.tvGuide);

            // Needed so that taps on spans in the text reach their click handling.
            guideText.setMovementMethod(LinkMovementMethod.getInstance());

            SpannableStringBuilder textBuilder = new SpannableStringBuilder(guideMessage);

            // Offsets count characters: ten for the greeting through the exclamation mark,
            // eighteen for the next clause and ten more, so 38–46 is 《用户服务协议》 and, after 和, 47–53
            // is 《隐私政策》.
            textBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#43A0FF")), 38, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#43A0FF")), 47, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Each appended segment carries its own color span, covering only the newly added
            // text.
            textBuilder.append("为了给您带来更好的服务,使用我们的检测", new ForegroundColorSpan(Color.parseColor("#333333")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textBuilder.append("、管理等功能时,需求您开启", new ForegroundColorSpan(Color.parseColor("#333333")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textBuilder.append("存储权限", new ForegroundColorSpan(Color.parseColor("#43A0FF")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textBuilder.append("，如您同意，请点击同意”接受我们的服务。", new ForegroundColorSpan(Color.parseColor("#333333")), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The click spans cover the same two ranges that were colored above.
            textBuilder.setSpan(new UserAgreementSpan(this), 38, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textBuilder.setSpan(new PrivacyPolicySpan(this), 47, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            guideText.setText(textBuilder);

            // confirm
            confirmButton = dialogView.findViewById(R.id.confirm);
            unconfirmButton = dialogView.findViewById(R.id.unconfirm);


            confirmButton.setOnClickListener(new ConfirmClickListener(this));
            unconfirmButton.setOnClickListener(new CancelClickListener(this));

            // Any other mode value leaves the button as the layout declares it.
            if (mode == 1) {
                unconfirmButton.setVisibility(View.GONE);
            } else if (mode == 2) {
                unconfirmButton.setVisibility(View.VISIBLE);
            }

        }

        // Each call wraps the same dialogView in a new AlertDialog.
        return new AlertDialog.Builder(getActivity())
            .setView(dialogView)
            .create();
    }

    @Override
    public void dismissDialog() {
        super.dismiss();
    }


    public void showDialog(FragmentManager fragmentManager, String tag, DialogCallback listener) {
        // The callback is stored before show so it is in place by the time either button can be
        // tapped; the fragment is shown under the class's simple name.
        this.listener = listener;
        show(fragmentManager, PrivacyDialog.class.getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates its dialog before onCreateView runs, so getDialog is set here.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Returning true consumes the back key so the dialog is not cancelled; the host
                // activity is finished instead when one was passed in.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (activity != null) {
                        activity.finish();
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        // The visible content is dialogView inside the AlertDialog, not a fragment view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
