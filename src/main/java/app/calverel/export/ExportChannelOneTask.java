/*
 * Copies one selected USB clip to the activity's front output path through the shared copier, and
 * mirrors the copy on the first progress bar and status text. The copier reports back through a
 * CopyListener, and each callback posts its view work with runOnUiThread so the views are only
 * touched on the UI thread. On success, control passes to the activity's synthesis-finished step.
 * On failure, the message is only shown in the first status text. The two sibling tasks differ
 * only in output path and in which bar and text they update.
 */
package app.calverel.export;

import com.taldavan.calverel.CalveRelActivity;

import com.github.mjdev.libaums.fs.UsbFile;

public class ExportChannelOneTask implements Runnable {
    public final CalveRelActivity activity;
    public final UsbFile file;

    public ExportChannelOneTask(CalveRelActivity activity, UsbFile mediaFile) {
        this.activity = activity;
        this.file = mediaFile;
    }

    @Override
    public void run() {
        this.activity.usbHelper.copyClip(file, activity.frontOutputPath,
                new UsbFileCopier.CopyListener() {
                    @Override
                    public void onProgress(final long progress, final long total) {
                        ExportChannelOneTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ExportChannelOneTask.this.activity.progressBar1.setMax((int) total);
                                ExportChannelOneTask.this.activity.progressBar1.setProgress((int) progress);
                                // Whole-number percent with the multiply before the divide, so the
                                // result is not cut to 0 early: progress 512 of total 2048 gives
                                // 51200 / 2048 = 25, shown as "25%".
                                ExportChannelOneTask.this.activity.stateText1.setText(progress * 100L / total + "%");
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        ExportChannelOneTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CalveRelActivity.onSynthesisFinished(ExportChannelOneTask.this.activity);
                            }
                        });
                    }

                    @Override
                    public void onFailure(final String msg) {
                        ExportChannelOneTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ExportChannelOneTask.this.activity.stateText1.setText(msg);
                            }
                        });
                    }
                });
    }
}
