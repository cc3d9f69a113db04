/*
 * Reads a custom map style file from assets and hands its bytes to a callback. Nothing is called
 * when the file can't be read.
 */
package com.taldavan.ext

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import java.io.IOException

/** The app's custom AMap style (assets/map_style/style.data), read and handed to [onLoaded]. */
fun Context.loadMapStyle(onLoaded: (ByteArray) -> Unit) = readMapStyle("map_style/style.data", onLoaded)

/** The extra part of the custom style (assets/map_style/style_extra.data), handed to [onLoaded]. */
fun Context.loadMapStyleExtra(onLoaded: (ByteArray) -> Unit) = readMapStyle("map_style/style_extra.data", onLoaded)

private fun Context.readMapStyle(name: String, onLoaded: (ByteArray) -> Unit) {
    val bytes = try {
        // use closes the stream both after a full read and after a failed one.
        assets.open(name).use { it.readBytes() }
    } catch (e: IOException) {
        // Without the file the map keeps AMap's own style
        LogUtils.w("map style $name: $e")
        return
    }
    // The call sits outside the try, so onLoaded runs only with bytes that were fully read, and an
    // IOException it throws is not caught here.
    onLoaded(bytes)
}
