/*
 * Copies one selected USB clip to the activity's left output path through the shared copier,
 * reporting on the second progress bar and status text. Every callback from the copier is posted
 * to the UI thread before it touches the activity's views. When the copy succeeds, the activity's
 * synthesis-finished step runs. When it fails, only the second status text changes, to the given
 * message. The front and right tasks follow the same flow with their own paths and views.
 */
package app.calverel.export;

import com.taldavan.calverel.CalveRelActivity;

import com.github.mjdev.libaums.fs.UsbFile;

public class ExportChannelTwoTask implements Runnable {
    public final CalveRelActivity activity;
    public final UsbFile file;

    public ExportChannelTwoTask(CalveRelActivity activity, UsbFile mediaFile) {
        this.activity = activity;
        this.file = mediaFile;
    }

    @Override
    public void run() {
        this.activity.usbHelper.copyClip(file, activity.leftOutputPath,
                new UsbFileCopier.CopyListener() {
                    @Override
                    public void onProgress(final long progress, final long total) {
                        ExportChannelTwoTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ExportChannelTwoTask.this.activity.progressBar2.setMax((int) total);
                                ExportChannelTwoTask.this.activity.progressBar2.setProgress((int) progress);
                                // Percent uses integer math with the multiply first: progress 1 of
                                // total 3 gives 100 / 3 = 33, shown as "33%".
                                ExportChannelTwoTask.this.activity.stateText2.setText(progress * 100L / total + "%");
                            }
                        });
                    }

                    @Override
                    public void onSuccess() {
                        ExportChannelTwoTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CalveRelActivity.onSynthesisFinished(ExportChannelTwoTask.this.activity);
                            }
                        });
                    }

                    @Override
                    public void onFailure(final String msg) {
                        ExportChannelTwoTask.this.activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ExportChannelTwoTask.this.activity.stateText2.setText(msg);
                            }
                        });
                    }
                });
    }
}
