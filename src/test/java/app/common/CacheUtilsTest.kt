/*
 * Robolectric provides a real cache directory, so the test writes files of known size there and
 * checks getCacheSizeText before and after deleteDirectory.
 */
package app.common

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** The cache size shown by the crash-recovery screen, and clearing it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheUtilsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun cacheSizeIsShownInTheLargestUnitAndClearingEmptiesIt() {
        File(context.cacheDir, "images").mkdirs()
        File(context.cacheDir, "images/a.jpg").writeBytes(ByteArray(1024))
        File(context.cacheDir, "b.json").writeBytes(ByteArray(512))
        // The external cache is emptied so that only the 1536 bytes written here count.
        context.externalCacheDir?.let { deleteDirectory(it) }

        // 1024 + 512 = 1536 bytes, and 1536 / 1024 = 1.5, shown with two decimals.
        assertEquals("1.50KB", getCacheSizeText(context))

        deleteDirectory(context.cacheDir)
        assertFalse(File(context.cacheDir, "images/a.jpg").exists())
        // An empty cache shows one decimal and the unit Byte.
        assertEquals("0.0Byte", getCacheSizeText(context))
    }
}
