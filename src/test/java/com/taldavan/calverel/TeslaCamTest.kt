/*
 * Drives the TeslaCam screens against a USB drive that is really a temporary folder filled with
 * ffmpeg-made clips in TeslaCam's folder layout. The folder's path reaches UsbMassStorageDevice
 * through a system property set before each test and cleared after it. Each test places the device
 * in the shadowed UsbManager, with or without permission, then starts CalveRelActivity or
 * CamOverviewActivity and checks the counts and rows they draw. It also checks the files these
 * screens write, reading the gallery's MediaStore rows and the picture size that ffprobe reports.
 * The drive folder, the device and the `start` helper belong to one test instance, and tearDown
 * removes all three.
 */
package com.taldavan.calverel

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.widget.ListView
import android.widget.TextView
import calverel.ui.dialog.SynthCompleteDialog
import com.github.mjdev.libaums.UsbMassStorageDevice
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.tapWord
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Files

/**
 * The TeslaCam screens on a USB drive: the drive is a folder of small clips that ffmpeg makes here,
 * in TeslaCam's folders and names, served by the libaums stand-in as the drive's partition.
 * CalveRelActivity is started by its intent, as the system starts it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class TeslaCamTest {
    private val start = AndroidStart()
    /**
     * JUnit builds a new instance for each test, so every test gets its own empty drive folder,
     * which tearDown deletes.
     */
    private val drive: File = Files.createTempDirectory("drive").toFile()
    /**
     * A getter, so the service is looked up from the current application each time it is read.
     */
    private val usb get() = start.app.getSystemService(UsbManager::class.java)
    /**
     * The device has one configuration whose only interface has the mass-storage class, which is
     * the kind of interface a drive reader opens; its serial comes from the reader stub below.
     */
    private val stick: UsbDevice = UsbDevice.Builder("/dev/bus/usb/001/002", 0x0781, 0x5567, 0, 0, 0, "SanDisk", "Cruzer", "1.00",
        arrayOf(UsbConfiguration(1, "drive", 0x80, 50).apply {
            setInterfaces(arrayOf(UsbInterface(0, 0, "storage", UsbConstants.USB_CLASS_MASS_STORAGE, 6, 80)))
        }), "4C530001", false, false, false, false, false)
        .build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "4C530001" })

    @Before
    fun setUp() {
        // Must run before any activity starts, since the drive reader finds the folder through
        // this property.
        System.setProperty(UsbMassStorageDevice.DRIVE, drive.path)
        start.installProviders()
    }

    @After
    fun tearDown() {
        // Clearing the property and stopping `start` come before deleting the folder, so nothing
        // is still reading the drive while it is removed.
        System.clearProperty(UsbMassStorageDevice.DRIVE)
        start.stop()
        drive.deleteRecursively()
    }

    @Test
    fun attachedDriveIsAskedForAndOpened() {
        teslaCam()
        val dash = start.start(Intent(start.app, CalveRelActivity::class.java)) as CalveRelActivity
        // The device is added without permission, so the attach broadcast makes the screen request
        // it instead of reading the drive.
        shadowOf(usb).addOrUpdateUsbDevice(stick, false)
        start.app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, stick))
        start.idle()
        // FLAG_NO_CREATE returns null unless a PendingIntent with an equal intent (same action and
        // package) already exists, so a non-null result shows that the screen made the request.
        val asked = PendingIntent.getBroadcast(start.app, 0, Intent(PERMISSION).setPackage(start.app.packageName),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_MUTABLE)
        assertNotNull("the screen asks to read the drive", asked)
        // With no permission yet, nothing has been read, so the count is still zero.
        assertEquals("0", text(dash, R.id.calverel_clip_count))

        // Permission is granted in the UsbManager first, then the screen's own PendingIntent is
        // fired with a granted result, which is how the system answers the request.
        usb.grantPermission(stick)
        asked!!.send(start.app, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, stick).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
        // The drive is read off the main thread, so the count is polled instead of read once.
        start.waitUntil { text(dash, R.id.calverel_clip_count) == "9" }
        assertEquals("9", text(dash, R.id.calverel_clip_count))
        start.shoot(dash, "teslacam-drive")
    }

    @Test
    fun scanListsTheClipsByTime() {
        teslaCam()
        val dash = openDash()
        start.tapWord(dash.rootDirLayout, "TeslaCam")
        // Both subfolders are listed in name order.
        assertEquals(listOf("RecentClips", "SavedClips"), shown(dash.findViewById(R.id.calverel_file_list)))
        tap(dash.findViewById(R.id.calverel_file_list), 0)
        // The expected names are every minute paired with every camera, sorted; because each name
        // starts with its minute, the order is by time first and then by camera, for example
        // 10-00-00-back before 10-00-00-front before 10-01-00-back.
        assertEquals(MINUTES.flatMap { m -> CAMERAS.map { "$m-$it.mp4" } }.sorted(), dash.fileList.map { it.getName() })
        // The drawn rows carry minute names without a camera suffix, unlike the per-camera files
        // in fileList.
        assertEquals("2024-05-01_10-00-00.mp4", shown(dash.findViewById(R.id.calverel_file_list))[1])
        assertEquals(listOf("RecentClips", "Root/TeslaCam/RecentClips/"), listOf(dash.navTitle, dash.navSmallTitle).map { it.text.toString() })
        start.shoot(dash, "teslacam-clips")

        // A saved event's folder shows its path under SavedClips.
        dash.onBackPressed()
        start.tapWord(dash.rootDirLayout, "TeslaCam")
        // Row 1 is SavedClips in the name order checked above, and its row 0 is the single event
        // folder.
        tap(dash.findViewById(R.id.calverel_file_list), 1)
        tap(dash.findViewById(R.id.calverel_file_list), 0)
        assertEquals(CAMERAS.map { "2024-05-01_09-59-00-$it.mp4" }.sorted(), dash.fileList.map { it.getName() })
        assertEquals("Root/TeslaCam/SavedClips/2024-05-01_09-59-00/", dash.navSmallTitle.text.toString())
        start.shoot(dash, "teslacam-event")

        // The drive is unplugged: no clips are listed or counted.
        shadowOf(usb).removeUsbDevice(stick)
        // Both steps are needed: the shadow forgets the device, and the broadcast is what the
        // screen reacts to.
        start.app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, stick))
        start.idle()
        assertEquals(emptyList<String>(), shown(dash.findViewById(R.id.calverel_file_list)))
        assertEquals(listOf("0", "0.0MB"), listOf(text(dash, R.id.calverel_clip_count), text(dash, R.id.calverel_usb_storage)))
        // The zeroed count stays visible rather than being hidden with the list.
        assertTrue(dash.findViewById<TextView>(R.id.calverel_clip_count).isShown)
        start.shoot(dash, "teslacam-unplugged")
    }

    @Test
    fun driveWithoutTeslaCamShowsNoClips() {
        File(drive, "Music").mkdirs()
        // A clip outside TeslaCam must not be counted, so the expected count passed below is "0".
        File(drive, "Music/song.mp4").writeBytes(clip.readBytes())
        val dash = openDash("0")
        start.tapWord(dash.rootDirLayout, "TeslaCam")
        assertEquals(emptyList<String>(), shown(dash.findViewById(R.id.calverel_file_list)))
    }

    @Test
    fun threeCamerasMergeIntoOneVideoInTheGallery() {
        teslaCam()
        val dash = openDash()
        // The copy of the picked minute starts here; the three-channel wait below covers the
        // front, left and right cameras.
        pickFront(dash)
        start.waitUntil { dash.finishedChannels == 3 }
        for (player in listOf(dash.frontPlayer, dash.leftPlayer, dash.rightPlayer)) assertTrue(player.isPlaying)
        assertEquals(dash.frontOutputPath, shadowOf(dash.frontPlayer).videoPath)
        // The copy of the right camera's clip is byte-for-byte, so its size equals the source
        // clip's size.
        assertEquals(clip.length(), File(dash.rightOutputPath).length())
        start.shoot(dash, "teslacam-playing")

        tap(dash.findViewById<TextView>(R.id.calverel_synth_button))
        start.waitUntil { ShadowDialog.getLatestDialog() is SynthCompleteDialog }
        // The source clips are 160x120, so this size shows that the file is the merge and not a
        // single copy.
        assertEquals("640x480", probe(gallery(dash, "taldavan-20240501100000.mp4")))
        start.shoot(dash, "teslacam-merged")

        // The merged video is with the clips on the phone, and plays there.
        val overview = start.start(Intent(start.app, CamOverviewActivity::class.java)) as CamOverviewActivity
        val local = overview.findViewById<ListView>(R.id.calverel_local_list)
        // The list on the phone holds only the merged file; the raw copies are not listed.
        assertEquals(listOf("taldavan-20240501100000.mp4"), shown(local))
        tap(local, 0)
        val review = start.next() as CamReviewActivity
        val player = review.findViewById<PlayerView>(R.id.calverel_playerView).player!!
        start.waitUntil { player.playbackState == Player.STATE_READY }
        assertEquals(Player.STATE_READY, player.playbackState)
        // The merge keeps the one-second length of the clips, which the player reports as 1000 ms.
        assertEquals(1000L, player.duration)
    }

    @Test
    fun cancelledCopyPlaysNothing() {
        teslaCam()
        val dash = openDash()
        // idle = false returns before the copy runs, so the dialog can be cancelled while the copy
        // is still going.
        pickFront(dash, idle = false)
        // The copy from a drive takes a while on a phone: its threads wait to report to the main thread
        // (whose queue they post to) while the dialog is drawn and the user taps its cancel.
        synchronized(Looper.getMainLooper().queue) {
            start.idle(50)
            tap(dash.copyProgressDialog.findViewById<TextView>(R.id.calverel_progress_cancel))
        }
        // After the lock is released, the held-back reports run; none of them may start playback.
        start.idle(1000)
        assertFalse(dash.copyProgressDialog.isShowing)
        assertFalse(dash.frontPlayer.isPlaying)
        tap(dash.findViewById<TextView>(R.id.calverel_synth_button))
        // With nothing picked, the merge button only shows a toast.
        assertEquals("请先选择视频", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun overviewExportsAClipToTheGallery() {
        teslaCam()
        // Permission is given up front, so the overview reads the drive as soon as it opens.
        shadowOf(usb).addOrUpdateUsbDevice(stick, true)
        val overview = start.start(Intent(start.app, CamOverviewActivity::class.java)) as CamOverviewActivity
        val drives = overview.findViewById<ListView>(R.id.calverel_usb_list)
        assertEquals("U盘已连接", text(overview, R.id.calverel_mounted_state))
        assertEquals(listOf("TeslaCam"), shown(drives))
        tap(drives, 0)
        // After TeslaCam is opened, row 1 is SavedClips.
        tap(drives, 1)
        assertEquals(listOf("2024-05-01_09-59-00"), shown(drives))
        tap(drives, 0)
        // The row is found by its drawn name rather than by a fixed position.
        tap(drives, shown(drives).indexOf("2024-05-01_09-59-00.mp4"))
        start.waitUntil { ShadowDialog.getLatestDialog() is SynthCompleteDialog }
        // The export is the only cache file with that prefix, and its name is then looked up in
        // the gallery.
        val exported = overview.cacheDir.list()!!.single { it.startsWith("taldavan-") }
        // A single camera is exported unmerged, so the clip's own 160x120 size is kept.
        assertEquals("160x120", probe(gallery(overview, exported)))
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(listOf("export.mp4"), shown(overview.findViewById(R.id.calverel_local_list)))
        start.shoot(overview, "teslacam-overview")
    }

    @Test
    fun cleanDeletesTheTeslaCamFolder() {
        teslaCam()
        // A sibling folder checks that cleaning removes only TeslaCam.
        File(drive, "Music").mkdirs()
        shadowOf(usb).addOrUpdateUsbDevice(stick, true)
        val overview = start.start(Intent(start.app, CamOverviewActivity::class.java)) as CamOverviewActivity
        tap(overview.findViewById<TextView>(R.id.calverel_delete_button))
        val dialog = ShadowDialog.getLatestDialog()
        val confirm = dialog.findViewById<TextView>(R.id.calverel_clean_confirm)
        // The confirm button starts disabled, so a tap made at once would do nothing.
        assertFalse(confirm.isEnabled)
        // Advancing the clock gives the confirm button time to become enabled before it is tapped.
        start.idle(3500)
        tap(confirm)
        start.waitUntil { !dialog.isShowing }
        assertFalse(File(drive, "TeslaCam").exists())
        assertTrue(File(drive, "Music").exists())
        assertEquals("删除完毕，重新插入U盘以识别", ShadowToast.getTextOfLatestToast())
        // After deletion the screen shows the drive as not detected, matching the toast's request
        // to reinsert it.
        assertEquals("未检测到U盘", text(overview, R.id.calverel_mounted_state))
    }

    /** TeslaCam's folders: two recent minutes, and a saved event of one minute; four cameras each. */
    private fun teslaCam() {
        // Two minutes times four cameras makes eight RecentClips files; the saved event adds four
        // more.
        for (minute in MINUTES) for (camera in CAMERAS) put("TeslaCam/RecentClips/$minute-$camera.mp4")
        for (camera in CAMERAS) put("TeslaCam/SavedClips/2024-05-01_09-59-00/2024-05-01_09-59-00-$camera.mp4")
    }

    /**
     * Each file is a copy of the same generated clip; mkdirs creates the nested TeslaCam folders
     * first.
     */
    private fun put(path: String) = File(drive, path).apply { parentFile!!.mkdirs() }.writeBytes(clip.readBytes())

    /** The drive is in and allowed; CalveRelActivity reads it when it opens. */
    private fun openDash(clips: String = "9"): CalveRelActivity {
        // Granting permission here lets the activity read the drive at launch without asking.
        shadowOf(usb).addOrUpdateUsbDevice(stick, true)
        val dash = start.start(Intent(start.app, CalveRelActivity::class.java)) as CalveRelActivity
        // The wait ends when the drive has been read and the count reaches the expected text; a
        // wrong count fails as a timeout.
        start.waitUntil { text(dash, R.id.calverel_clip_count) == clips }
        assertEquals(clips, text(dash, R.id.calverel_clip_count))
        return dash
    }

    /** Opens RecentClips and taps the front camera of its first minute. */
    private fun pickFront(dash: CalveRelActivity, idle: Boolean = true) {
        start.tapWord(dash.rootDirLayout, "TeslaCam")
        tap(dash.findViewById(R.id.calverel_file_list), 0)
        // The row index comes from fileList, and `idle` is passed through so the caller can act
        // before the copy work runs.
        tap(dash.findViewById(R.id.calverel_file_list), dash.fileList.indexOfFirst { it.getName() == "2024-05-01_10-00-00-front.mp4" }, idle)
    }

    /** The file the gallery keeps under [name]. */
    private fun gallery(activity: Activity, name: String): File = activity.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        arrayOf(MediaStore.Video.Media.DATA), "${MediaStore.Video.Media.DISPLAY_NAME} = ?", arrayOf(name), null)!!
        .use { assertTrue("$name is in the gallery", it.moveToFirst()); File(it.getString(0)) }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** The names the list's drawn rows show. */
    private fun shown(list: ListView): List<String> {
        // Idles first so that pending adapter changes are laid out; only children that have been
        // drawn are read, so rows scrolled out of view are not included.
        start.idle()
        // A list that is hidden, such as one under a closed folder, counts as showing nothing.
        if (!list.isShown) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.calverel_tv_file_name).text.toString() }
    }

    /** Taps the row the list drew for [index]. */
    private fun tap(list: ListView, index: Int, idle: Boolean = true) {
        start.idle()
        // Scrolling to the index makes the row a laid-out child; the child index is then offset by
        // the first visible position, for example index 7 with position 3 first visible gives
        // child 4.
        list.setSelection(index)
        start.idle()
        val row = list.getChildAt(index - list.firstVisiblePosition)
        assertTrue("row $index is shown", row.isShown)
        // The click goes through the list's item-click path, as a real tap on the row would.
        list.performItemClick(row, index, list.getItemIdAtPosition(index))
        if (idle) start.idle()
    }

    /** The size of the video's picture, as ffprobe reads it. */
    private fun probe(video: File): String = ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
        "-show_entries", "stream=width,height", "-of", "csv=s=x:p=0", video.path).start().inputStream.bufferedReader().readText().trim()

    private companion object {
        // The action the screen's permission PendingIntent uses; the lookup with FLAG_NO_CREATE
        // matches only an intent with this action and the app's package.
        const val PERMISSION = "com.taldavan.permission.USB_PERMISSION"
        val MINUTES = listOf("2024-05-01_10-00-00", "2024-05-01_10-01-00")
        val CAMERAS = listOf("front", "back", "left_repeater", "right_repeater")

        /** One second of ffmpeg's test pattern, as a camera's clip. */
        val clip: File by lazy {
            File.createTempFile("clip", ".mp4").also {
                // Ten frames per second for one second gives ten 160x120 frames; inheritIO sends
                // ffmpeg's errors to the test output.
                val ffmpeg = ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10",
                    "-pix_fmt", "yuv420p", it.path).inheritIO().start()
                // A missing ffmpeg or a failed encode stops the test here instead of leaving an
                // empty clip.
                check(ffmpeg.waitFor() == 0) { "ffmpeg could not make a clip" }
                it.deleteOnExit()
            }
        }
    }
}
