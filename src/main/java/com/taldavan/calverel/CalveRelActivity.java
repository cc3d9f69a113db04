/*
 * A drive scan runs on a Timer thread at start and after permission. deleteFileTree fills
 * rootFiles with the TeslaCam folder's entries, from which the counts and the root listing are
 * drawn. Tapping through folders refills fileList; tapping a front-camera file starts three copy
 * threads, and onSynthesisFinished counts each finished camera in finishedChannels. At 3 the
 * players start from the fixed cache paths. Only then does showOutputLayoutDialog hand those files
 * and the clip's timestamp to FFmpegHelper, for one video in the app's Movies folder. A cancel
 * resets the count and deletes the copies.
 */
package com.taldavan.calverel;

import android.app.Activity;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.github.mjdev.libaums.UsbMassStorageDevice;
import com.github.mjdev.libaums.fs.UsbFile;
import com.taldavan.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import app.calverel.export.CalveRelCountdownTimer;
import app.calverel.export.CalveRelRefreshAction;
import app.calverel.export.CancelSynthClickListener;
import app.calverel.export.DashDismissListener;
import app.calverel.export.ExportChannelOneTask;
import app.calverel.export.ExportChannelThreeTask;
import app.calverel.export.ExportChannelTwoTask;
import app.calverel.export.FFmpegHelper;
import app.calverel.export.FileItemClickListener;
import app.calverel.export.SeekBarSyncListener;
import app.calverel.export.UsbFileCopier;
import app.calverel.export.UsbScanClickListener;
import calverel.ui.adapter.RemoteFileAdapter;
import calverel.ui.dialog.FileProgressDialog;
import calverel.ui.dialog.SynthCompleteDialog;
import calverel.ui.dialog.SynthingDialog;
import calverel.ui.dialog.UsbCleanDialog;

/**
 * The dash cam's USB drive: its folders and clips, the three cameras of a clip played side by
 * side, and the clip put together into one video (grid or perspective layout) in the gallery.
 */
public class CalveRelActivity extends Activity implements USBBroadcastReceiver.UsbEventListener {

    /**
     * Copier of the drive's files; its openEntries and openStreams are what a cancel empties.
     */
    public UsbFileCopier usbHelper;
    public FileProgressDialog copyProgressDialog;
    /**
     * Entries of the folder now listed and the adapter's data; always cleared and refilled in
     * place, never reassigned, before notifyDataSetChanged.
     */
    public List<UsbFile> fileList = new ArrayList<>();
    /**
     * File name of the combined video; empty means taldavan.mp4.
     */
    public String outputFileName = "";
    /**
     * Fixed cache paths shared by every clip: the players read them, the merge takes them as its
     * inputs, and a cancel deletes them.
     */
    public String frontOutputPath;
    public String leftOutputPath;
    public String rightOutputPath;
    public ProgressBar progressBar1;
    public ProgressBar progressBar2;
    public ProgressBar progressBar3;
    public TextView stateText1;
    public TextView stateText2;
    public TextView stateText3;
    public VideoView frontPlayer;
    public VideoView leftPlayer;
    public VideoView rightPlayer;
    /**
     * "root" while the root layout is shown, otherwise the name of the folder listed; back
     * navigation tests it.
     */
    public String currentDirName = "root";
    public View videoListContainer;
    public View rootDirLayout;
    public ImageView navIcon;
    public TextView navTitle;
    public TextView navSmallTitle;

    /**
     * Entries of the drive's TeslaCam folder as last read; the root entry, the clip count and the
     * storage size all come from it.
     */
    public List<UsbFile> rootFiles = new ArrayList<>();
    /**
     * Text handed to composeVideo with the clips; updateTimestamp sets it.
     */
    public String timestamp = "";
    /**
     * Cameras of the current clip already copied, 0 to 3; at 3 playback starts and the merge is
     * allowed.
     */
    public int finishedChannels = 0;
    private final USBBroadcastReceiver usbReceiver = new USBBroadcastReceiver();
    private RemoteFileAdapter fileAdapter;
    private TextView clipCountText;
    private TextView storageText;
    private SeekBar seekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calverel_activity_dash);
        // The external cache when it is available, the internal one otherwise.
        File cache = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        frontOutputPath = new File(cache, "front.mp4").getPath();
        leftOutputPath = new File(cache, "left.mp4").getPath();
        rightOutputPath = new File(cache, "right.mp4").getPath();
        usbHelper = new UsbFileCopier(this);
        copyMergeAssets();
        FFmpegHelper.getInstance().init(this);

        videoListContainer = findViewById(R.id.calverel_video_list_container);
        rootDirLayout = findViewById(R.id.calverel_root_dir_layout);
        navIcon = findViewById(R.id.calverel_nav_icon);
        navTitle = findViewById(R.id.calverel_nav_title);
        navSmallTitle = findViewById(R.id.calverel_nav_small_title);
        clipCountText = findViewById(R.id.calverel_clip_count);
        storageText = findViewById(R.id.calverel_usb_storage);
        frontPlayer = findViewById(R.id.calverel_front_player);
        leftPlayer = findViewById(R.id.calverel_left_player);
        rightPlayer = findViewById(R.id.calverel_right_player);
        seekBar = findViewById(R.id.calverel_seek_bar);
        seekBar.setOnSeekBarChangeListener(new SeekBarSyncListener(this));

        ListView listView = findViewById(R.id.calverel_file_list);
        fileAdapter = new RemoteFileAdapter(this, fileList);
        listView.setAdapter(fileAdapter);
        listView.setOnItemClickListener(new FileItemClickListener(this));
        rootDirLayout.setOnClickListener(v -> showDirectory("TeslaCam"));
        findViewById(R.id.calverel_nav_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.calverel_scan_button).setOnClickListener(v -> showScanDialog());
        findViewById(R.id.calverel_synth_button).setOnClickListener(v -> new CalveRelRefreshAction(this).invoke());

        // The listener is set before registering, so the first broadcast already has somewhere to
        // go.
        usbReceiver.listener = this;
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        filter.addAction("com.taldavan.permission.USB_PERMISSION");
        registerReceiver(usbReceiver, filter);
        // The first drive scan runs at once, on the Timer's own thread rather than the UI thread.
        new Timer().schedule(new app.calverel.export.UsbScanTask(this, new UsbCleanDialog(this, R.style.calverel_file_progress_dialog)), 0);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(usbReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back from any folder depth returns straight to the root layout in one step; only at root
        // does it leave the screen.
        if ("root".equals(currentDirName)) {
            super.onBackPressed();
        } else {
            currentDirName = "root";
            videoListContainer.setVisibility(View.GONE);
            rootDirLayout.setVisibility(View.VISIBLE);
            navTitle.setText("U盘目录");
            navSmallTitle.setText("Root/");
        }
    }

    /** The font and the watermark the merge draws, from the app's assets to where FFmpegHelper finds them. */
    private void copyMergeAssets() {
        File documents = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        for (String name : new String[]{"Arial.ttf", "taldavan_watermark_logo.png"}) {
            File file = new File(documents, name);
            // An existing file is kept as it is, so each asset is copied only while it is missing.
            if (file.exists()) continue;
            try (InputStream input = getAssets().open(name); OutputStream output = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies 8 KiB at a time until read reports the end with -1.
                for (int read; (read = input.read(buffer)) != -1; ) output.write(buffer, 0, read);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Asks to read the drive; its folders are read once the drive is allowed. */
    private void showScanDialog() {
        UsbCleanDialog dialog = new UsbCleanDialog(this, R.style.calverel_file_progress_dialog);
        TextView status = dialog.findViewById(R.id.calverel_clean_status);
        ProgressBar progress = dialog.findViewById(R.id.calverel_clean_progress);
        Button confirm = dialog.findViewById(R.id.calverel_clean_confirm);
        Button cancel = dialog.findViewById(R.id.calverel_clean_cancel);
        TextView countdown = dialog.findViewById(R.id.calverel_clean_countdown);
        // Confirm starts disabled; the countdown below (3000 ms in 1000 ms ticks) is handed the
        // countdown text and this button.
        confirm.setEnabled(false);
        confirm.setOnClickListener(new UsbScanClickListener(this, status, progress, dialog, confirm, cancel));
        cancel.setOnClickListener(new DashDismissListener(this, dialog));
        dialog.show();
        new CalveRelCountdownTimer(this, 3000, 1000, countdown, confirm).start();
    }

    /** Reads the TeslaCam folder's clip folders into the root list. */
    public void deleteFileTree(UsbFile teslaCam) {
        try {
            // A new list on each read; if listing throws, rootFiles keeps what it held before.
            rootFiles = new ArrayList<>(Arrays.asList(teslaCam.listFiles()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void updateClipCounts() {
        int clips = 0;
        for (UsbFile dir : rootFiles) {
            try {
                // A folder counts its direct entries and a loose file counts as one: folders of 3
                // and 6 files plus one loose file give 10. A folder that fails to list adds
                // nothing.
                clips += dir.isDirectory() ? dir.listFiles().length : 1;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        clipCountText.setText(clips + "");
    }

    /** The size of the TeslaCam clips on the drive. */
    public void updateUsbStorageSize() {
        long bytes = 0L;
        for (UsbFile dir : rootFiles) {
            try {
                // Sums the lengths of each folder's direct entries, or of the loose file itself; a
                // folder that fails partway keeps the lengths added before the failure.
                for (UsbFile file : dir.isDirectory() ? dir.listFiles() : new UsbFile[]{dir}) {
                    bytes += file.getLength();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // 1048576 bytes per MB with one decimal, in the default locale: 157286400 bytes show as
        // 150.0MB.
        storageText.setText(String.format("%.1fMB", bytes / 1048576f));
    }

    private void showDirectory(String name) {
        currentDirName = name;
        // Whatever the name, the list shown is rootFiles; the name only labels the bar and the
        // path.
        fileList.clear();
        fileList.addAll(rootFiles);
        fileAdapter.notifyDataSetChanged();
        rootDirLayout.setVisibility(View.GONE);
        videoListContainer.setVisibility(View.VISIBLE);
        navIcon.setImageResource(R.drawable.calverel_ic_dcm_dir_image);
        navTitle.setText(name);
        navSmallTitle.setText("Root/" + name + "/");
    }

    /** The clip's time, from a name like 2023-01-31_08-15-00-front.mp4. */
    public void updateTimestamp(String name) {
        int end = name.lastIndexOf("-front");
        // Keeps everything before the last "-front", with underscores turned into spaces:
        // cam_1-front.mp4 gives "cam 1". A name without "-front", or starting with it, is kept
        // whole.
        timestamp = end > 0 ? name.substring(0, end).replace('_', ' ') : name;
    }

    /**
     * A folder opens; a clip's three cameras are copied from the drive and then played.
     */
    public static void onVideoItemSelected(CalveRelActivity activity, UsbFile file) {
        // A folder replaces the listing with its own entries, going one level deeper.
        if (file.isDirectory()) {
            try {
                activity.currentDirName = file.getName();
                activity.fileList.clear();
                activity.fileList.addAll(Arrays.asList(file.listFiles()));
                activity.fileAdapter.notifyDataSetChanged();
                activity.navTitle.setText(file.getName());
                // The path of the folder listed: the one it was opened from, and its name.
                activity.navSmallTitle.setText(activity.navSmallTitle.getText() + file.getName() + "/");
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        String name = file.getName();
        // Only a front-camera file starts playback; tapping a name without "front", such as a left
        // or right file, does nothing.
        int front = name.lastIndexOf("front");
        if (front < 0) return;
        // The shared start of the three names: T-front.mp4 gives T-, and T-left… and T-right… are
        // then looked for in the same listing. With several matches the last one wins.
        String prefix = name.substring(0, front);
        UsbFile left = null;
        UsbFile right = null;
        for (UsbFile other : activity.fileList) {
            if (other.getName().startsWith(prefix + "left")) left = other;
            if (other.getName().startsWith(prefix + "right")) right = other;
        }
        if (left == null || right == null) {
            Toast.makeText(activity, "缺少左右摄像头的视频", Toast.LENGTH_SHORT).show();
            return;
        }
        // Restarts the count for this clip, so onSynthesisFinished needs three new completions.
        activity.finishedChannels = 0;
        activity.copyProgressDialog = new FileProgressDialog(activity, R.style.calverel_file_progress_dialog);
        activity.copyProgressDialog.show();
        // The dialog's bars and texts are kept as fields of the activity, which is what each copy
        // task is given.
        activity.progressBar1 = activity.copyProgressDialog.findViewById(R.id.calverel_progress_front);
        activity.progressBar2 = activity.copyProgressDialog.findViewById(R.id.calverel_progress_left);
        activity.progressBar3 = activity.copyProgressDialog.findViewById(R.id.calverel_progress_right);
        activity.stateText1 = activity.copyProgressDialog.findViewById(R.id.calverel_state_front);
        activity.stateText2 = activity.copyProgressDialog.findViewById(R.id.calverel_state_left);
        activity.stateText3 = activity.copyProgressDialog.findViewById(R.id.calverel_state_right);
        activity.copyProgressDialog.findViewById(R.id.calverel_progress_cancel)
                .setOnClickListener(new CancelSynthClickListener(activity));
        // The three cameras are copied in parallel, one thread each, with no fixed order of
        // completion.
        new Thread(new ExportChannelOneTask(activity, file)).start();
        new Thread(new ExportChannelTwoTask(activity, left)).start();
        new Thread(new ExportChannelThreeTask(activity, right)).start();
    }

    /** One camera is copied; once all three are, the clip plays. A cancelled copy plays nothing. */
    public static void onSynthesisFinished(CalveRelActivity activity) {
        // Once the dialog is closed, a late completion neither counts nor starts playback.
        if (!activity.copyProgressDialog.isShowing()) return;
        activity.finishedChannels++;
        // The first and second completions only count; the third goes on to playback.
        if (activity.finishedChannels < 3) return;
        activity.copyProgressDialog.dismiss();
        activity.frontPlayer.setVideoPath(activity.frontOutputPath);
        activity.leftPlayer.setVideoPath(activity.leftOutputPath);
        activity.rightPlayer.setVideoPath(activity.rightOutputPath);
        // Once the front video is prepared, the seek bar spans its length in milliseconds.
        activity.frontPlayer.setOnPreparedListener(mp -> activity.seekBar.setMax(mp.getDuration()));
        activity.frontPlayer.start();
        activity.leftPlayer.start();
        activity.rightPlayer.start();
    }

    /** A cancelled copy leaves no half-copied clip behind. */
    public static void resetAfterCancel(CalveRelActivity activity) {
        activity.finishedChannels = 0;
        activity.usbHelper.openEntries.clear();
        activity.usbHelper.openStreams.clear();
        // With the count back at 0 and these files gone, showOutputLayoutDialog refuses to merge
        // until a new clip is copied.
        new File(activity.frontOutputPath).delete();
        new File(activity.leftOutputPath).delete();
        new File(activity.rightOutputPath).delete();
    }

    /** Puts the played clip's three cameras into one video in the gallery. */
    public void showOutputLayoutDialog() {
        // Nothing to merge until all three cameras of a clip are in place.
        if (finishedChannels < 3) {
            Toast.makeText(this, "请先选择视频", Toast.LENGTH_SHORT).show();
            return;
        }
        // Kept with the clips on the phone that CamOverviewActivity lists and plays, and copied to the gallery.
        File movies = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        // The same name is reused for every merge unless outputFileName is set.
        String output = new File(movies, outputFileName.isEmpty() ? "taldavan.mp4" : outputFileName).getPath();
        SynthingDialog dialog = new SynthingDialog(this, R.style.calverel_file_progress_dialog);
        dialog.show();
        ProgressBar synthProgress = dialog.findViewById(R.id.calverel_synth_progress);
        TextView synthState = dialog.findViewById(R.id.calverel_synth_state);
        // Inputs go in the order left, front, right, together with the clip's timestamp.
        FFmpegHelper.getInstance().composeVideo(0, timestamp, leftOutputPath, frontOutputPath, rightOutputPath, output,
                new FFmpegHelper.FFmpegCallback() {
                    @Override
                    public void onSuccess(String message) {
                        dialog.dismiss();
                        CamOverviewActivity.addToMediaStore(CalveRelActivity.this, output);
                        new SynthCompleteDialog(CalveRelActivity.this, R.style.calverel_file_progress_dialog).show();
                    }

                    @Override
                    public void onFailure(String message) {
                        dialog.dismiss();
                        Toast.makeText(CalveRelActivity.this, "文件解析异常!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onProgress(String message) {
                        long total = FFmpegHelper.getInstance().duration;
                        // Seconds reached by the progress line, or 0 when it has no time= field.
                        long progress = CamOverviewActivity.parseProgressTime(null, message);
                        // A zero on either side leaves the bar and the text as they were, which
                        // also keeps the division below from dividing by zero.
                        if (total != 0 && progress != 0) {
                            synthProgress.setMax((int) total);
                            synthProgress.setProgress((int) progress);
                            // With a duration of 60 and a line at time=00:00:15, the bar is set to
                            // 15 of 60 and the text to 25%.
                            synthState.setText(progress * 100 / total + "%");
                        }
                    }
                });
    }

    @Override
    public void onDeviceAttached(UsbDevice usbDevice) {
        // The returned disks are not used here; the scan waits for onPermissionGranted.
        usbHelper.requestUsbPermissions();
    }

    @Override
    public void onPermissionGranted(UsbDevice usbDevice) {
        // Scans again on a Timer thread, as onCreate does.
        new Timer().schedule(new app.calverel.export.UsbScanTask(this, new UsbCleanDialog(this, R.style.calverel_file_progress_dialog)), 0);
    }

    @Override
    public void onPermissionDenied(UsbDevice usbDevice) {
        Toast.makeText(this, "未获得U盘权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDeviceDetached(UsbDevice usbDevice) {
        rootFiles.clear();
        fileList.clear();
        fileAdapter.notifyDataSetChanged();
        // The drive's clips are gone from the screen with it.
        updateClipCounts();
        updateUsbStorageSize();
        // At root this ends the activity through super.onBackPressed; inside a folder it returns
        // to the root layout.
        onBackPressed();
    }
}
