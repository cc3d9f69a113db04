/*
 * Exercises the splash ad cycle across two launches against the test server. The ad record and its
 * picture are put into the server data, and the first start runs the WorkManager unique work
 * splash_ad_download, which saves the picture to the app's files. The next launch of
 * SplashActivity shows the saved picture. download() reads the last WorkInfo of that unique work,
 * so each new run is told apart by its new id. The second part swaps in an ad whose media the
 * server lacks and checks that the later launch goes straight to the main screen with no picture.
 */
package com.taldavan.ui.activity.splash

import android.graphics.Color
import android.view.View
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.ui.activity.MainActivity
import com.taldavan.ui.activity.web.WebPageActivity
import com.taldavan.worker.SplashAdDownloadWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * With a splash ad on the server, the app downloads its picture to its files after the start; the
 * next start shows the ad with its skip control, and a tap on it opens its page over the main
 * screen. An ad whose picture can't be downloaded is not shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SplashAdTest {

    @Test
    fun downloadedAdShowsOnTheNextStart() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.media["spring.png"] = picture()
            // mediaUrl points at the server's media route, so the worker fetches the bytes stored
            // on the line above.
            data.splashMedias += ad("spring", "${start.server.url}/media/spring.png")
            start.main()
            start.waitUntil { download(start)?.state == WorkInfo.State.SUCCEEDED }
            // The test expects the worker's file under the media URL plus this size query.
            // Comparing its length with a fresh picture() shows the whole picture was written.
            val file = SplashAdDownloadWorker.getAdFile(data.splashMedias[0]["mediaUrl"].toString() + "?w=720&h=1520")
            assertTrue("the ad's picture is in the app's files", file.isFile && file.length() == picture().size.toLong())

            val splash = start.launch() as SplashActivity
            // The content layout turning visible and the action button receiving text together
            // mark that the ad is on screen.
            start.waitUntil { splash.dataBinding.contentLayout.visibility == View.VISIBLE && splash.dataBinding.actionButton.text.isNotEmpty() }
            start.shoot(splash, "splash-ad")
            assertTrue("the ad's picture shows", splash.dataBinding.photoView.drawable != null)
            assertEquals(View.VISIBLE, splash.dataBinding.actionButton.visibility)
            assertTrue(splash.dataBinding.actionButton.text.startsWith("关闭"))

            // The tap opens the main screen and, over it, the ad's page.
            tap(splash.dataBinding.photoView)
            // Two started activities are taken off the shadow's queue. Their order is not
            // asserted, hence the set comparison.
            val opened = List(2) { shadowOf(splash).nextStartedActivity }
            assertEquals(setOf(MainActivity::class.java.name, WebPageActivity::class.java.name), opened.map { it.component!!.className }.toSet())

            // An ad whose picture the server doesn't have is never shown.
            data.splashMedias.clear()
            data.splashMedias += ad("summer", "${start.server.url}/media/summer.png")
            // The previous run's id is kept so that the wait below can tell the new download from
            // the finished one.
            val before = download(start)!!.id
            // Starting the main screen again starts another download run for the new ad list.
            start.start(opened.single { it.component!!.className == MainActivity::class.java.name })
            // The new run must end in SUCCEEDED even though the server has no summer.png, so a
            // failed fetch does not fail the work.
            start.waitUntil { download(start)?.let { it.id != before && it.state == WorkInfo.State.SUCCEEDED } == true }
            val next = start.launch() as SplashActivity
            // With no usable ad file, the splash moves on to MainActivity straight away.
            assertEquals(MainActivity::class.java.name, start.next()!!.javaClass.name)
            assertTrue(next.dataBinding.photoView.drawable == null)
        } finally {
            start.stop()
        }
    }

    /** The latest ad download. */
    private fun download(start: AndroidStart): WorkInfo? =
        WorkManager.getInstance(start.app).getWorkInfosForUniqueWork("splash_ad_download").get().lastOrNull()

    /**
     * Builds a server ad record. startAt is zero and endAt is one day after now, in seconds, so
     * the ad is inside its window. skipableAfterSeconds of 0 lets it be skipped at once.
     */
    private fun ad(uuid: String, url: String) = linkedMapOf<String, Any?>(
        "uuid" to uuid, "mediaUrl" to url, "mediaType" to "image", "gotoType" to "inside",
        "gotoUrl" to "https://promo.example/$uuid", "interval" to 3, "skipableAfterSeconds" to 0,
        "startAt" to 0, "endAt" to System.currentTimeMillis() / 1000 + 86400, "startVersion" to null, "endVersion" to null,
    )

    /**
     * Returns one picture of fixed colour and size. It is called twice, so the stored bytes and
     * the expected size come from the same input.
     */
    private fun picture(): ByteArray = AndroidStart.png(Color.rgb(0x2E, 0x7D, 0x32), 72, 152)
}
