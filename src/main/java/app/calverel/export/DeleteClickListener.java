/*
 * Starts wiping the TeslaCam folder from the USB drive when clicked. It swaps the dialog's text
 * for a progress bar, locks the dialog and both buttons, and resets the activity's USB state and
 * players. It then hands the work to a TeslaCamDeleteTask on a timer thread, which dismisses the
 * dialog when done.
 */
package app.calverel.export;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taldavan.calverel.CamOverviewActivity;
import calverel.ui.dialog.UsbCleanDialog;

import java.util.Timer;

public class DeleteClickListener implements View.OnClickListener {

    public final CamOverviewActivity activity;

    public final TextView statusText;

    public final ProgressBar progressBar;

    public final UsbCleanDialog progressDialog;

    public final Button primaryButton;
    public final Button secondaryButton;

    public DeleteClickListener(CamOverviewActivity activity, TextView statusText, ProgressBar progressBar, UsbCleanDialog progressDialog, Button primaryButton, Button secondaryButton) {
        this.activity = activity;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.progressDialog = progressDialog;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void onClick(View view) {

        // 隐藏文字 显示进度条
        statusText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // The dialog cannot be cancelled while deletion runs; the task closes it.
        progressDialog.setCancelable(false);

        // 删除按钮禁用
        primaryButton.setEnabled(false);
        secondaryButton.setEnabled(false);

        activity.setMountedState(false);
        activity.resetUsbUi();
        // Players are released before the delete task is scheduled; the task runs 500 ms later on
        // the Timer's own background thread.
        activity.releasePlayers();

        //删除磁盘
        new Timer().schedule(new TeslaCamDeleteTask(activity, progressDialog), 500);

    }
}
