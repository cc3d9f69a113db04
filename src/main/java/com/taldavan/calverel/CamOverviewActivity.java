/*
 * Keeps two lists in step with the drive: the app's Movies folder and, when usbHelper reports a
 * disk, the first disk's clips. Both are read in onCreate, and USB broadcasts then mark the drive
 * mounted, reload it or clear it. Tapping a drive clip runs ExportVideoTask on exportThread, and
 * onCopyTaskFinished ends that by running the refresh action. Tapping a phone clip opens
 * CamReviewActivity, and a long tap copies it to the shared Movies folder. mergeVideos
 * stream-copies export.mp4 with ffmpeg into the cache, and releasePlayers interrupts whatever copy
 * is running.
 */
package com.taldavan.calverel;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.UsbFile;
import com.taldavan.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.calverel.export.CamDismissListener;
import app.calverel.export.CamOverviewCountdownTimer;
import app.calverel.export.CamOverviewRefreshAction;
import app.calverel.export.CancelCopyListener;
import app.calverel.export.DeleteClickListener;
import app.calverel.export.ExportVideoTask;
import app.calverel.export.FFmpegCommandCallback;
import app.calverel.export.FFmpegHelper;
import app.calverel.export.FileCopyTask;
import app.calverel.export.FileParseCallback;
import app.calverel.export.UsbFileCopier;
import calverel.ui.adapter.LocalFileAdapter;
import calverel.ui.adapter.RemoteFileAdapter;
import calverel.ui.dialog.FileProgressDialog;
import calverel.ui.dialog.SynthingDialog;
import calverel.ui.dialog.UsbCleanDialog;

/**
 * The dash cam drive at a glance: whether a drive is in, the clips on it (a tapped clip is copied
 * to the phone and saved to the gallery), the clips already on the phone (a tapped one is opened
 * in the player or saved again), and clearing the drive's TeslaCam folder.
 */
public class CamOverviewActivity extends Activity implements USBBroadcastReceiver.UsbEventListener {

    public UsbFileCopier usbHelper;
    /**
     * export.mp4 in the app's Movies folder: the input mergeVideos hands to ffmpeg.
     */
    public String frontPath;
    public FileProgressDialog copyDialog;
    /**
     * The running copy, or null. Only the latest one started is kept, and releasePlayers
     * interrupts it.
     */
    public Thread exportThread;
    /**
     * Set by a tap or a long tap on a phone clip; saveSelectedFile does nothing while it is null.
     */
    public File selectedFile;
    public ProgressBar copyProgress;
    public TextView copyStateText;
    public SynthingDialog synthDialog;
    public ProgressBar synthProgress;
    public TextView synthState;

    private final USBBroadcastReceiver usbReceiver = new USBBroadcastReceiver();
    /**
     * Entries of the drive folder shown, changed in place before notifyDataSetChanged.
     */
    private final List<UsbFile> usbFiles = new ArrayList<>();
    /**
     * Files in the app's Movies folder, refilled by loadLocalFiles.
     */
    private final List<File> localFiles = new ArrayList<>();
    private RemoteFileAdapter usbAdapter;
    private LocalFileAdapter localAdapter;
    private TextView mountedText;
    /**
     * The app's Movies folder; null when external storage is not available, in which case the
     * phone list stays empty.
     */
    private File exportDir;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calverel_activity_cam_overview);
        exportDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        frontPath = new File(exportDir, "export.mp4").getPath();
        usbHelper = new UsbFileCopier(this);
        FFmpegHelper.getInstance().init(this);

        mountedText = findViewById(R.id.calverel_mounted_state);
        ListView usbList = findViewById(R.id.calverel_usb_list);
        usbAdapter = new RemoteFileAdapter(this, usbFiles);
        usbList.setAdapter(usbAdapter);
        usbList.setOnItemClickListener((parent, view, position, id) -> exportClip(usbFiles.get(position)));
        ListView localList = findViewById(R.id.calverel_local_list);
        localAdapter = new LocalFileAdapter(this, localFiles);
        localList.setAdapter(localAdapter);
        localList.setOnItemClickListener((parent, view, position, id) -> openLocalFile(localFiles.get(position)));
        // Returning true consumes the long tap, so no ordinary tap follows it.
        localList.setOnItemLongClickListener((parent, view, position, id) -> {
            selectedFile = localFiles.get(position);
            saveSelectedFile();
            return true;
        });
        findViewById(R.id.calverel_delete_button).setOnClickListener(v -> showDeleteDialog());

        // The listener is set before registering, so the first broadcast reaches it.
        usbReceiver.listener = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("com.taldavan.permission.USB_PERMISSION");
        registerReceiver(usbReceiver, filter);
        // Phone clips first, then the drive, whose listing also sets the mounted text.
        loadLocalFiles();
        loadUsbFiles();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(usbReceiver);
        releasePlayers();
        super.onDestroy();
    }

    private void loadLocalFiles() {
        localFiles.clear();
        // A missing or unreadable folder gives null from listFiles and leaves the list empty.
        File[] files = exportDir != null ? exportDir.listFiles() : null;
        if (files != null) localFiles.addAll(Arrays.asList(files));
        localAdapter.notifyDataSetChanged();
    }

    private void loadUsbFiles() {
        // The disks found by requestUsbPermissions; none means not mounted, and nothing more is
        // read.
        UsbMassStorageDevice[] disks = usbHelper.requestUsbPermissions();
        setMountedState(disks.length > 0);
        if (disks.length == 0) return;
        try {
            usbFiles.clear();
            // Only the first disk is listed, through the copier's listClipsOnPartition.
            usbFiles.addAll(usbHelper.listClipsOnPartition(disks[0]));
            usbAdapter.notifyDataSetChanged();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copies a clip from the drive; it then goes to the gallery. */
    private void exportClip(UsbFile file) {
        // A folder replaces the drive listing with its entries, one level deeper, with no copy.
        if (file.isDirectory()) {
            try {
                usbFiles.clear();
                usbFiles.addAll(Arrays.asList(file.listFiles()));
                usbAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(file.getName());
        progressDialog.show();
        // Kept in exportThread so releasePlayers can interrupt it; onCopyTaskFinished sets it back
        // to null.
        exportThread = new Thread(new ExportVideoTask(this, file, progressDialog));
        exportThread.start();
    }

    /** Opens a clip on the phone in the player. */
    private void openLocalFile(File file) {
        // selectedFile is set here too, so a later save targets the last clip opened.
        selectedFile = file;
        startActivity(new Intent(this, CamReviewActivity.class).putExtra("usbFilePath", file.getPath()));
    }

    /** Saves the selected phone clip again into the gallery. */
    public void saveSelectedFile() {
        if (selectedFile == null) return;
        // The shared Movies folder, created if missing; the copy keeps the clip's own name there.
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        String outputPath = new File(movies, selectedFile.getName()).getPath();
        copyDialog = new FileProgressDialog(this, R.style.calverel_file_progress_dialog);
        copyDialog.show();
        // Only the front bar and text of the three-camera dialog are used, for this single file.
        copyProgress = copyDialog.findViewById(R.id.calverel_progress_front);
        copyStateText = copyDialog.findViewById(R.id.calverel_state_front);
        copyDialog.findViewById(R.id.calverel_progress_cancel).setOnClickListener(new CancelCopyListener(this));
        exportThread = new Thread(new FileCopyTask(this, outputPath));
        exportThread.start();
    }

    public static void onCopyTaskFinished(CamOverviewActivity activity, ProgressDialog progressDialog) {
        // Closes the dialog exportClip opened, clears exportThread and runs the refresh action.
        progressDialog.dismiss();
        activity.exportThread = null;
        new CamOverviewRefreshAction(activity).invoke();
    }

    /** The copied clip is written into the gallery, the clips on the phone are listed again. */
    public void mergeVideos() {
        // A new cache file on each run, named by the current time in milliseconds, so runs do not
        // overwrite each other.
        String output = new File(getCacheDir(), "taldavan-" + System.currentTimeMillis() + ".mp4").getPath();
        synthDialog = new SynthingDialog(this, R.style.calverel_file_progress_dialog);
        synthDialog.show();
        synthProgress = synthDialog.findViewById(R.id.calverel_synth_progress);
        synthState = synthDialog.findViewById(R.id.calverel_synth_state);
        FFmpegHelper helper = FFmpegHelper.getInstance();
        try {
            // Stream copy: -c copy takes the streams as they are without re-encoding, and -y
            // overwrites an existing output.
            helper.ffmpeg.execute(new String[]{"-i", frontPath, "-c", "copy", "-y", output},
                    new FFmpegCommandCallback(helper, new FileParseCallback(this, output)));
        } catch (Exception e) {
            // Only an exception thrown by execute itself is handled here.
            synthDialog.dismiss();
            showToast(this, "文件解析异常!", Toast.LENGTH_SHORT);
        }
        // Runs as soon as execute returns, whether or not the command has finished by then.
        loadLocalFiles();
    }

    /** Puts a copy of the video into the gallery (the shared Movies folder), under its name. */
    public static void addToMediaStore(Activity activity, String filePath) {
        File file = new File(filePath);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // Before Q no bytes are written: the new row only records filePath in DATA.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.DATA, filePath);
            activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            return;
        }
        // From Q the row is placed under Movies, and the file's bytes are copied into it 64 KiB at
        // a time.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
        ContentResolver resolver = activity.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        // No row means nothing is copied and no error is reported.
        if (uri == null) return;
        try (InputStream input = new FileInputStream(file); OutputStream output = resolver.openOutputStream(uri)) {
            byte[] buffer = new byte[65536];
            for (int read; (read = input.read(buffer)) != -1; ) output.write(buffer, 0, read);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void showToast(CamOverviewActivity activity, String message, int length) {
        Toast.makeText(activity, message, length).show();
    }

    /** The seconds an ffmpeg progress line has reached ("time=00:01:05.20" gives 65). */
    public static long parseProgressTime(CamOverviewActivity activity, String message) {
        // Only the first time= match counts, and only its whole seconds: 01:00:00.50 gives 3600.
        Matcher matcher = Pattern.compile("time=(\\d+):(\\d+):(\\d+)").matcher(message);
        // A line without time= gives 0, which callers read as no progress yet.
        if (!matcher.find()) return 0L;
        return Long.parseLong(matcher.group(1)) * 3600 + Long.parseLong(matcher.group(2)) * 60
                + Long.parseLong(matcher.group(3));
    }

    private void showDeleteDialog() {
        UsbCleanDialog dialog = new UsbCleanDialog(this, R.style.calverel_file_progress_dialog);
        TextView status = dialog.findViewById(R.id.calverel_clean_status);
        ProgressBar progress = dialog.findViewById(R.id.calverel_clean_progress);
        Button confirm = dialog.findViewById(R.id.calverel_clean_confirm);
        Button cancel = dialog.findViewById(R.id.calverel_clean_cancel);
        TextView countdown = dialog.findViewById(R.id.calverel_clean_countdown);
        // Confirm starts disabled, and the countdown (3000 ms in 1000 ms ticks) is given the
        // countdown text and this button.
        confirm.setEnabled(false);
        confirm.setOnClickListener(new DeleteClickListener(this, status, progress, dialog, confirm, cancel));
        cancel.setOnClickListener(new CamDismissListener(this, dialog));
        dialog.show();
        new CamOverviewCountdownTimer(this, 3000, 1000, countdown, confirm).start();
    }

    public void setMountedState(boolean mounted) {
        // Posted to the UI thread, so background tasks may call it.
        runOnUiThread(() -> mountedText.setText(mounted ? "U盘已连接" : "未检测到U盘"));
    }

    public void resetUsbUi() {
        // Also posted to the UI thread, since the list's adapter may only be told of changes
        // there.
        runOnUiThread(() -> {
            usbFiles.clear();
            usbAdapter.notifyDataSetChanged();
        });
    }

    /** No clip is playing here; clips play in CamReviewActivity. */
    public void releasePlayers() {
        if (exportThread != null) {
            // interrupt() only sets the thread's flag; the copy stops only if the task checks it
            // or is blocked in an interruptible call.
            exportThread.interrupt();
            exportThread = null;
        }
    }

    /** Deletes a folder of the drive with everything in it. */
    public void deleteRecursively(UsbFile file) throws IOException {
        if (file.isDirectory()) {
            for (UsbFile child : file.listFiles()) {
                // Children go first, so each folder is already empty when it is deleted; an
                // IOException stops the walk and leaves the rest.
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    @Override
    public void onDeviceAttached(UsbDevice usbDevice) {
        // The returned disks are ignored; the listing waits for onPermissionGranted.
        usbHelper.requestUsbPermissions();
    }

    @Override
    public void onPermissionGranted(UsbDevice usbDevice) {
        loadUsbFiles();
    }

    @Override
    public void onPermissionDenied(UsbDevice usbDevice) {
        showToast(this, "未获得U盘权限", Toast.LENGTH_SHORT);
    }

    @Override
    public void onDeviceDetached(UsbDevice usbDevice) {
        // Shows the unmounted text and empties the drive list; the phone list stays as it is.
        setMountedState(false);
        resetUsbUi();
    }
}
