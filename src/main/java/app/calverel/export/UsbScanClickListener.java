/*
 * On click, switches the clean dialog from its message to a progress bar, makes it non-cancelable,
 * disables both buttons and schedules a UsbScanTask 500 ms later on a Timer thread; that task
 * dismisses the dialog when it ends.
 */
package app.calverel.export;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.taldavan.calverel.CalveRelActivity;
import calverel.ui.dialog.UsbCleanDialog;

import java.util.Timer;

public class UsbScanClickListener implements View.OnClickListener {

    public final CalveRelActivity activity;

    public final TextView statusText;

    public final ProgressBar progressBar;

    public final UsbCleanDialog progressDialog;

    public final Button primaryButton;
    public final Button secondaryButton;

    public UsbScanClickListener(CalveRelActivity activity, TextView statusText, ProgressBar progressBar, UsbCleanDialog progressDialog, Button primaryButton, Button secondaryButton) {
        this.activity = activity;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.progressDialog = progressDialog;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public void onClick(View view) {

        statusText.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Locked so the dialog cannot be closed and no button starts a second task while this one
        // is pending.
        progressDialog.setCancelable(false);
        primaryButton.setEnabled(false);
        secondaryButton.setEnabled(false);

        //扫描磁盘
        new Timer().schedule(new UsbScanTask(activity, progressDialog), 500);

    }
}
