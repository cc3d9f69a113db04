/*
 * Cancels a running export when its button is clicked: it dismisses the copy progress dialog,
 * closes each USB file and output stream that the shared copier lists as open, then asks the
 * activity to reset. The copier's two lists are the state this listener shares with the copy
 * tasks, and it only reads them.
 */
package app.calverel.export;

import android.view.View;

import com.taldavan.calverel.CalveRelActivity;

import com.github.mjdev.libaums.fs.UsbFile;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CancelSynthClickListener implements View.OnClickListener {
    public final CalveRelActivity activity;

    public CancelSynthClickListener(CalveRelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.copyProgressDialog.dismiss();
        UsbFileCopier usbFileCopier = this.activity.usbHelper;
        List<UsbFile> openEntries = usbFileCopier.openEntries;
        // Null or empty lists are skipped, and a close failure is only printed, so one bad handle
        // does not stop the rest from being closed.
        if (openEntries != null && openEntries.size() > 0) {
            for (UsbFile entry : usbFileCopier.openEntries) {
                if (entry != null) {
                    try {
                        entry.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        List<FileOutputStream> openStreams = usbFileCopier.openStreams;
        if (openStreams != null && openStreams.size() > 0) {
            for (FileOutputStream s : usbFileCopier.openStreams) {
                if (s != null) {
                    try {
                        s.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Runs last, after every listed handle has had its close attempt.
        CalveRelActivity.resetAfterCancel(this.activity);
    }
}
