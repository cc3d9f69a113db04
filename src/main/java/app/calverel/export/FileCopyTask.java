/*
 * Copies the activity's selected file to outputPath in 1 MB chunks on the thread that runs it,
 * reporting through a local CopyListener. Progress updates the copy dialog's bar and percentage on
 * the UI thread, and success closes the dialog. Failure deletes the partial output, closes the
 * dialog and shows the error as a toast. Streams are closed in finally whether or not the copy
 * worked.
 */
package app.calverel.export;

import android.widget.Toast;

import com.taldavan.calverel.CamOverviewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 复制文件任务
 */
public class FileCopyTask implements Runnable {

    public final CamOverviewActivity activity;
    public final String outputPath;

    public FileCopyTask(CamOverviewActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void run() {
        File source = activity.selectedFile;
        UsbFileCopier.CopyListener listener = new UsbFileCopier.CopyListener() {
            @Override
            public void onProgress(long progress, long max) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.copyProgress.setMax((int) max);
                        activity.copyProgress.setProgress((int) progress);
                        // The percentage uses integer division: 3 MB copied of 4 MB gives 300/4 =
                        // 75%. An empty source makes read return -1 at once, so no progress call
                        // divides by zero.
                        activity.copyStateText.setText((progress * 100 / max) + "%");
                    }
                });
            }

            @Override
            public void onSuccess() {
                activity.copyDialog.dismiss();
            }

            @Override
            public void onFailure(String errorMessage) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.copyDialog.dismiss();
                        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                    }
                });
            }
        };
        FileInputStream input = null;
        FileOutputStream output = null;
        try {
            input = new FileInputStream(source);
            output = new FileOutputStream(outputPath);
            // Read once before the loop and used as max for every progress report.
            long total = source.length();
            long copied = 0L;
            // 每次读取 1MB
            byte[] buffer = new byte[1048576];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                copied += read;
                // Called after every chunk, so with full reads a 3.5 MB file gives four reports,
                // at 1, 2, 3 and 3.5 MB.
                listener.onProgress(copied, total);
            }
            // Success is reported only after every byte has been written and flushed. Any
            // exception skips it and reports a failure instead.
            output.flush();
            listener.onSuccess();
        } catch (Exception e) {
            e.printStackTrace();
            // Removed so that no truncated copy is left at outputPath.
            new File(outputPath).delete();
            listener.onFailure(e.toString());
        } finally {
            // A close error is only printed and does not change the result already reported.
            try {
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
