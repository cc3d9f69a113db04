/*
 * Keeps the front, left and right players at the same position by seeking all three only when the
 * user releases the seek bar.
 */
package app.calverel.export;

import android.widget.SeekBar;

import com.taldavan.calverel.CalveRelActivity;

public class SeekBarSyncListener implements SeekBar.OnSeekBarChangeListener {
    public final CalveRelActivity activity;

    public SeekBarSyncListener(CalveRelActivity activity) {
        this.activity = activity;
    }

    /**
     * Left empty so that moving the bar triggers no seek until the touch ends.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // 拖动进度后，更新3个player
        int progress = seekBar.getProgress();
        // 更新3个player的seek位置
        activity.frontPlayer.seekTo(progress);
        activity.leftPlayer.seekTo(progress);
        activity.rightPlayer.seekTo(progress);
    }
}
