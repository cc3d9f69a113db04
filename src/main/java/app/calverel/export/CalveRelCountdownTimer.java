/*
 * Counts down on a label for a CountDownTimer: each tick shows the field tick and then lowers it,
 * and the finish shows 0 and re-enables the button.
 */
package app.calverel.export;

import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

import com.taldavan.calverel.CalveRelActivity;

public class CalveRelCountdownTimer extends CountDownTimer {
    public final TextView label;
    public final Button button;
    public int tick = 3;

    public CalveRelCountdownTimer(CalveRelActivity activity, long millisInFuture, long countDownInterval, TextView label, Button button) {
        super(millisInFuture, countDownInterval);
        this.label = label;
        this.button = button;
    }

    @Override
    public void onFinish() {
        label.setText("0");
        button.setEnabled(true);
    }

    @Override
    public void onTick(long l) {
        // The shown number comes from tick, not from the remaining milliseconds l.
        label.setText(tick + "");
        tick--;
    }
}
