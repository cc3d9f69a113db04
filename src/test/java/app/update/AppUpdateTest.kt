/*
 * Puts the apk's bytes on AndroidStart's local server and the version fields into its app config
 * before starting MainActivity. It then waits for the fragment tagged appUpdate, checks its texts,
 * taps the update button and waits for the installer intent.
 */
package app.update

import android.content.Intent
import com.taldavan.start.AndroidStart
import com.taldavan.start.tapWord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The update check at start: the server's app config names a newer version than the app's 959, so
 * MainActivity shows AppUpdateFragment; its download fetches the apk the config names (OkDownload,
 * ApkDownloadListener) and hands it to the package installer through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class AppUpdateTest {

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.files["taldavan-2.12.0.apk"] = "the 2.12.0 package"
            // 960 is above the app's 959. The download url points back at this server's /files
            // path, where the apk was put under the same name.
            data.appConfig += mapOf(
                "androidAppVersionCode" to "960", "androidAppVersionName" to "2.12.0", "androidAppRequireMinCode" to "900",
                "androidAppDescription" to "1、新增优惠券核销", "androidAppDownloadUrl" to "${start.server.url}/files/taldavan-2.12.0.apk",
            )
            val main = start.main()
            // Polls until the fragment is added; the lookup is repeated after because waitUntil
            // returns no value.
            start.waitUntil { main.supportFragmentManager.findFragmentByTag("appUpdate") != null }
            val update = main.supportFragmentManager.findFragmentByTag("appUpdate") as AppUpdateFragment
            start.idle()
            assertEquals(listOf("版本更新v2.12.0", "1、新增优惠券核销"), listOf(update.dataBinding.title.text, update.dataBinding.describe.text).map { it.toString() })
            start.shoot(main, "app-update")

            // The user taps the button that reads "update now"; the other one puts the update off.
            assertEquals(listOf("稍后", "立即更新"), listOf(update.dataBinding.actionButton.text, update.dataBinding.retryButton.text).map { it.toString() })
            start.tapWord(update.requireView(), "立即更新")
            var install: Intent? = null
            // nextStartedActivity removes the intent it returns, so the lambda keeps the first
            // non-null one.
            start.waitUntil { shadowOf(start.app).nextStartedActivity?.let { install = it } != null }
            assertEquals(Intent.ACTION_VIEW, install?.action)
            assertEquals("application/vnd.android.package-archive", install?.type)
            assertEquals("com.taldavan.fileProvider", install?.data?.authority)
            assertEquals("taldavan-2.12.0.apk", install?.data?.lastPathSegment)
            // The saved file holds the bytes the server served, in the external cache or in the
            // internal one when there is none.
            assertEquals("the 2.12.0 package", File(start.app.externalCacheDir ?: start.app.cacheDir, "taldavan-2.12.0.apk").readText())
        } finally {
            // Placed in finally, so stop runs even when an assertion fails.
            start.stop()
        }
    }
}
