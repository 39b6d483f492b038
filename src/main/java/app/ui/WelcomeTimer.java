package app.ui;

import android.os.CountDownTimer;

import com.dorvilio.android.kyvideo.WelcomeActivity;

/**
 * Timer that tells the welcome screen when its one-second countdown has finished.
 */
public final class WelcomeTimer extends CountDownTimer {
    public final WelcomeActivity activity;

    /**
     * Runs for 1000 ms in total. onTick does nothing, so only onFinish has any effect.
     */
    public WelcomeTimer(WelcomeActivity activity) {
        super(1000, 2000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        WelcomeActivity.onTimerFinished(activity);
    }
}
