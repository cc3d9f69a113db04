/*
 * Handles a tap in the USB file list by taking the UsbFile at the tapped position from the
 * activity's file list. For a file, it sets the activity's output file name, and in every case it
 * then hands the entry to the activity's selection step. Directories leave the output name
 * untouched but are still passed on.
 */
package app.calverel.export;

import android.view.View;
import android.widget.AdapterView;

import com.taldavan.calverel.CalveRelActivity;

import com.github.mjdev.libaums.fs.UsbFile;

public class FileItemClickListener implements AdapterView.OnItemClickListener {
    public final CalveRelActivity activity;

    public FileItemClickListener(CalveRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UsbFile mediaFile = this.activity.fileList.get(position);
        String name = mediaFile.getName();
        int length = name.lastIndexOf("front");

        // 保存文件夹不处理
        if (mediaFile.isDirectory()) {
            // nothing to do
        } else {
            // 如果是文件
            if (length > 0) {
                // Receives the full original name, before it is shortened below.
                activity.updateTimestamp(name);
                // Cuts at the character before "front"; a name with "front" only at index 0 is
                // kept as is.
                name = name.substring(0, length - 1);
                name = name.replace("-", "");
                name = name.replace("_", "");
                // Example: "2020-01-02_10-00-00-front.mp4" gives "taldavan-20200102100000.mp4".
                name = "taldavan-" + name + ".mp4";
                this.activity.outputFileName = name;
            } else {
                // A name without "front" after index 0 becomes the output name unchanged.
                this.activity.outputFileName = name;
            }
        }

        CalveRelActivity.onVideoItemSelected(this.activity, mediaFile);
    }
}
