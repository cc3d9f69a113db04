/*
 * Handles compose results with the same success and progress steps as FileParseCallback; only the
 * failure toast text differs.
 */
package app.calverel.export;

import android.widget.Toast;

import com.taldavan.R;
import com.taldavan.calverel.CamOverviewActivity;
import calverel.ui.dialog.SynthCompleteDialog;

public class FileParseErrorCallback implements FFmpegHelper.FFmpegCallback {
    public final String filePath;
    public final CamOverviewActivity activity;

    public FileParseErrorCallback(CamOverviewActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(String message) {
        activity.synthDialog.dismiss();
        // The finished file at filePath is added to the media store before the completion dialog
        // appears.
        CamOverviewActivity.addToMediaStore(activity, filePath);
        // 提示成功
        new SynthCompleteDialog(activity, R.style.calverel_file_progress_dialog).show();
    }

    @Override
    public void onFailure(String message) {
        // 提示失败 文件解析异常
        activity.synthDialog.dismiss();
        CamOverviewActivity.showToast(activity, "文件解析异常!", Toast.LENGTH_SHORT);
    }

    @Override
    public void onProgress(String message) {
        // Any exception while parsing or updating the bar is printed and the update is dropped, so
        // the previous progress stays shown.
        try {
            long total = FFmpegHelper.getInstance().duration;
            long progress = CamOverviewActivity.parseProgressTime(activity, message);
            // Skipped when the helper's duration or the parsed time is 0, which also keeps the
            // percentage from dividing by zero; 45 of 90 shows 50%.
            if (total != 0 && progress != 0) {
                activity.synthProgress.setMax((int) total);
                activity.synthProgress.setProgress((int) progress);
                activity.synthState.setText((progress * 100 / total) + "%");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
