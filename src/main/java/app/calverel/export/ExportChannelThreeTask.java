/*
 * Copies one selected USB clip to the activity's right output path through the shared copier, and
 * drives the third progress bar and status text. Each CopyListener callback posts its work with
 * runOnUiThread, so views are changed only on the UI thread. Success calls the activity's
 * synthesis-finished step. A failure message goes only to the third status text. Apart from the
 * path and views, it works the same as the front and left tasks.
 */
package app.calverel.export;

import com.taldavan.calverel.CalveRelActivity;

import com.github.mjdev.libaums.fs.UsbFile;

public class ExportChannelThreeTask implements Runnable {
    public final CalveRelActivity activity;
    public final UsbFile file;

    public ExportChannelThreeTask(CalveRelActivity activity, UsbFile mediaFile) {
        this.activity = activity;
        this.file = mediaFile;
    }

    @Override
    public void run() {
        this.activity.usbHelper.copyClip(file, activity.rightOutputPath,
                new UsbFileCopier.CopyListener() {
                    @Override
                    public void onProgress(final long progress, final long total) {
                        ExportChannelThreeTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ExportChannelThreeTask.this.activity.progressBar3.setMax((int) total);
                                ExportChannelThreeTask.this.activity.progressBar3.setProgress((int) progress);
                                // Integer percent, multiplied before dividing: 3 of 4 units gives
                                // 300 / 4 = 75, shown as "75%".
                                ExportChannelThreeTask.this.activity.stateText3.setText(progress * 100L / total + "%");
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        ExportChannelThreeTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CalveRelActivity.onSynthesisFinished(ExportChannelThreeTask.this.activity);
                            }
                        });
                    }

                    @Override
                    public void onFailure(final String msg) {
                        ExportChannelThreeTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ExportChannelThreeTask.this.activity.stateText3.setText(msg);
                            }
                        });
                    }
                });
    }
}
