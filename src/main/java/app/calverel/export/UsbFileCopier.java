/*
 * Drives are found and permission is requested without waiting for an answer, so reading a drive
 * has to wait for the permission broadcast. listClipsOnPartition then sets a drive up and lists
 * one level. copyClip blocks its caller while it streams one entry to a file, reporting through a
 * CopyListener.
 */
package app.calverel.export;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.UsbFile;
import com.github.mjdev.libaums.fs.UsbFileInputStream;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the dash cam's USB drive: finds the drive (asking for USB permission first), lists the
 * drive's top folders and copies a clip to a local file with progress. The clips and files being
 * copied are kept in openEntries and openStreams so a cancel can close them.
 */
public class UsbFileCopier {

    /**
     * Called on the copying thread: onProgress any number of times, then onSuccess or onFailure.
     */
    public interface CopyListener {
        void onProgress(long progress, long total);

        void onSuccess();

        void onFailure(String errorMessage);
    }

    public final Context context;
    // The three cameras copy on threads of their own while a cancel may close them.
    public List<UsbFile> openEntries = new CopyOnWriteArrayList<>();
    /**
     * Each copy's output stream is added once it is open, so a cancel can close it.
     */
    public List<FileOutputStream> openStreams = new CopyOnWriteArrayList<>();

    public UsbFileCopier(Context context) {
        this.context = context;
    }

    /**
     * The attached drives; a drive the app may not read yet gets a permission request, whose
     * answer comes to USBBroadcastReceiver.
     */
    public UsbMassStorageDevice[] requestUsbPermissions() {
        UsbMassStorageDevice[] devices = UsbMassStorageDevice.getMassStorageDevices(context);
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbMassStorageDevice device : devices) {
            if (usbManager != null && !usbManager.hasPermission(device.getUsbDevice())) {
                // Mutable, so that the system can add the device and the user's answer to it.
                PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0,
                        new Intent("com.taldavan.permission.USB_PERMISSION").setPackage(context.getPackageName()),
                        PendingIntent.FLAG_MUTABLE);
                usbManager.requestPermission(device.getUsbDevice(), permissionIntent);
            }
        }
        // Returned at once, so drives still awaiting an answer are in the array too.
        return devices;
    }

    /** The folders and files at the top of the drive's first partition. */
    public List<UsbFile> listClipsOnPartition(UsbMassStorageDevice disk) throws IOException {
        disk.init();
        // A drive with no partition makes get(0) throw IndexOutOfBoundsException rather than
        // IOException.
        UsbFile root = disk.getPartitions().get(0).getFileSystem().getRootDirectory();
        return new ArrayList<>(Arrays.asList(root.listFiles()));
    }

    /** Copies one clip from the drive to outputPath, reporting the bytes copied. */
    public void copyClip(UsbFile file, String outputPath, CopyListener listener) {
        // The entry is added before the streams open, so a cancel sees it at once; the finally
        // removes it even when opening fails.
        openEntries.add(file);
        try (InputStream input = new UsbFileInputStream(file);
             FileOutputStream output = new FileOutputStream(outputPath)) {
            openStreams.add(output);
            // total is read once, so every progress call reports the same total; an empty clip
            // reports only success.
            long total = file.getLength();
            long copied = 0L;
            // Each read takes at most 1 MiB, so a 3 MiB clip reports progress at least three
            // times.
            byte[] buffer = new byte[1048576];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                copied += read;
                listener.onProgress(copied, total);
            }
            // onSuccess runs before the try closes both streams.
            output.flush();
            listener.onSuccess();
        } catch (IOException e) {
            // A failed open, read or write lands here, including a write to a stream a cancel
            // closed; the message may be null.
            listener.onFailure(e.getMessage());
        } finally {
            openEntries.remove(file);
        }
    }
}
