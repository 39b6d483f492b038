/*
 * Button callbacks for the privacy dialog and a hook for closing it.
 */
package app.privacy;

/**
 * 隐私政策对话框回调
 */
public interface Dismissible {
    interface DialogCallback {
        void onConfirm();
        void onCancel();
    }

    void dismissDialog();
}
