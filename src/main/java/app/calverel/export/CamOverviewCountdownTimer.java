/*
 * Drives a countdown label for the overview screen and re-enables a button once the CountDownTimer
 * finishes.
 */
package app.calverel.export;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.taldavan.calverel.CamOverviewActivity;

/**
 * Same countdown as CalveRelCountdownTimer, for CamOverviewActivity: the label shows 3, 2, 1 and
 * then 0 at the finish.
 */
public class CamOverviewCountdownTimer extends CountDownTimer {
    public final TextView label;
    public final Button button;
    /**
     * Starts at 3 regardless of millisInFuture or countDownInterval; each onTick shows it before
     * lowering it by one.
     */
    public int tick = 3;

    public CamOverviewCountdownTimer(CamOverviewActivity activity, long millisInFuture, long countDownInterval, TextView label, Button button) {
        super(millisInFuture, countDownInterval);
        this.label = label;
        this.button = button;
    }

    @Override
    public void onFinish() {
        // Shows 0 at the end whatever tick holds.
        label.setText("0");
        button.setEnabled(true);
    }

    @Override
    public void onTick(long l) {
        label.setText(tick + "");
        tick--;
    }
}
