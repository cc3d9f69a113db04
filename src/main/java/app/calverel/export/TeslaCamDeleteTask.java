/*
 * Timer task that deletes the TeslaCam folder from the first USB drive found and then updates the
 * overview screen. It asks usbHelper for drives, lists the first drive's entries, picks a
 * directory named TeslaCam and removes it with deleteRecursively; any exception there is printed
 * and skipped. The UI step runs on the main thread in every case: it closes the dialog, marks the
 * drive unmounted and tells the user to reinsert it.
 */
package app.calverel.export;

import android.app.Dialog;
import android.widget.Toast;

import com.taldavan.calverel.CamOverviewActivity;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.UsbFile;

import java.util.List;
import java.util.TimerTask;

public class TeslaCamDeleteTask extends TimerTask {

    public final CamOverviewActivity activity;
    public final Dialog dialog;

    public TeslaCamDeleteTask(CamOverviewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {

        List<UsbFile> tmpClipFileTree = null;
        // 检查存储设备
        UsbMassStorageDevice[] disks = activity.usbHelper.requestUsbPermissions();
        // With no drive found, nothing is deleted and only the UI step runs.
        if (disks.length > 0) {
            try {
                tmpClipFileTree = activity.usbHelper.listClipsOnPartition(disks[0]);
                UsbFile tmp = null;
                // If several directories match, the last one in the list is deleted.
                for (int i = 0; i < tmpClipFileTree.size(); i++) {
                    UsbFile file = tmpClipFileTree.get(i);
                    if (file.isDirectory()) {
                        if ("TeslaCam".equals(file.getName())) {
                            tmp = file;
                        }
                    }
                }
                if (tmp != null)
                activity.deleteRecursively(tmp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                activity.setMountedState(false);
                CamOverviewActivity.showToast(activity, "删除完毕，重新插入U盘以识别", Toast.LENGTH_SHORT);
            }
        });
    }
}
