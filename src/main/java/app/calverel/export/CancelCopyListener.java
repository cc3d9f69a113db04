/*
 * Cancels a running copy when its view is clicked: it closes the copy dialog and interrupts the
 * export thread if there is one.
 */
package app.calverel.export;

import android.view.View;

import com.taldavan.calverel.CamOverviewActivity;

public class CancelCopyListener implements View.OnClickListener {

    public final CamOverviewActivity activity;

    public CancelCopyListener(CamOverviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // 关闭复制对话框并中断导出线程
        activity.copyDialog.dismiss();
        if (activity.exportThread != null) {
            activity.exportThread.interrupt();
            // Cleared so a later click skips the interrupt step.
            activity.exportThread = null;
        }
    }
}
