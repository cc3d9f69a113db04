/*
 * Copies one USB clip to the activity's front path on whatever thread runs this task. The copier's
 * callbacks are forwarded to the UI thread with runOnUiThread. Both the success and the failure
 * branch end in CamOverviewActivity.onCopyTaskFinished with the same progress dialog, so the
 * caller's dialog is closed from one place.
 */
package app.calverel.export;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.taldavan.calverel.CamOverviewActivity;

import com.github.mjdev.libaums.fs.UsbFile;

public class ExportVideoTask implements Runnable {
    public final CamOverviewActivity activity;

    public final UsbFile file;
    public final ProgressDialog progressDialog;

    public ExportVideoTask(CamOverviewActivity activity, UsbFile file, ProgressDialog progressDialog) {
        this.activity = activity;
        this.file = file;
        this.progressDialog = progressDialog;
    }

    @Override
    public void run() {
        // Progress is ignored; success and failure both reach onCopyTaskFinished.
        activity.usbHelper.copyClip(file, activity.frontPath, new UsbFileCopier.CopyListener() {
            @Override
            public void onProgress(long progress, long max) {
                // An empty runnable is still posted for every progress report.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onSuccess() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CamOverviewActivity.onCopyTaskFinished(activity, progressDialog);
                    }
                });
            }

            @Override
            public void onFailure(final String errorMessage) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The copier's error text is shown as a long toast before the shared
                        // finish step.
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                        CamOverviewActivity.onCopyTaskFinished(activity, progressDialog);
                    }
                });
            }
        });
    }
}
