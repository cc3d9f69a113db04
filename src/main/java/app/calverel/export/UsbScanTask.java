/*
 * Timer task for the dashboard screen. Off the UI thread, it looks for a TeslaCam directory on the
 * first USB drive and passes it to deleteFileTree. It then dismisses the dialog on the UI thread
 * and returns the folder browser to its root view.
 */
package app.calverel.export;

import android.app.Dialog;
import android.view.View;

import com.taldavan.R;
import com.taldavan.calverel.CalveRelActivity;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.UsbFile;

import java.util.List;
import java.util.TimerTask;

public class UsbScanTask extends TimerTask {
    public final CalveRelActivity activity;
    public final Dialog dialog;

    public UsbScanTask(CalveRelActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }


    @Override
    public void run() {

        List<UsbFile> tmpClipFileTree = null;
        // 检查存储设备
        UsbMassStorageDevice[] disks = activity.usbHelper.requestUsbPermissions();
        // With no drive found, the lookup is skipped and only the UI reset runs.
        if (disks.length > 0) {
            try {
                // If listing fails, tmpClipFileTree stays null and the loop below is skipped. In
                // that case the UI reset still runs and the dialog is dismissed.
                tmpClipFileTree = activity.usbHelper.listClipsOnPartition(disks[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            UsbFile tmp = null;
            // When several directories are named TeslaCam, the last one found is used.
            for (int i = 0; tmpClipFileTree != null && i < tmpClipFileTree.size(); i++) {
                UsbFile file = tmpClipFileTree.get(i);
                if (file.isDirectory()) {
                    if ("TeslaCam".equals(file.getName())) {
                        tmp = file;
                    }
                }
            }
            if (tmp != null)
                activity.deleteFileTree(tmp);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // Resets navigation to the root: the clip list is hidden, the root folder layout
                // shown and the header set to the USB icon and root titles, then clip counts and
                // storage size are refreshed.
                activity.currentDirName = "root";
                activity.videoListContainer.setVisibility(View.GONE);
                activity.rootDirLayout.setVisibility(View.VISIBLE);
                activity.navIcon.setImageResource(R.drawable.calverel_ic_dcm_usb_dirs);
                activity.navTitle.setText("U盘目录");
                activity.navSmallTitle.setText("Root/");
                activity.updateClipCounts();
                activity.updateUsbStorageSize();
            }
        });
    }
}
