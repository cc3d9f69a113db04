/*
 * Helpers for map screens: marker-sized bitmaps, code that runs only in one theme, and an AMap
 * input tip turned into a PoiItem.
 */
package app.ui.common.ext.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Tip
import com.taldavan.ext.dpToPx

/** The drawable [id] drawn into a square bitmap 70dp on a side, the size of a map marker icon. */
fun bitmap70dp(context: Context, @DrawableRes id: Int): Bitmap {
    // size is the pixel count that dpToPx gives for 70. It is used for both the width and the
    // height.
    val size = context.dpToPx(70)
    // The !! throws if the id resolves to no drawable.
    return ContextCompat.getDrawable(context, id)!!.toBitmap(size, size)
}

/**
 * Masks uiMode down to its night bits. Only UI_MODE_NIGHT_YES counts as night, so NO and UNDEFINED
 * both make runInLightMode run its block.
 */
private fun isNightMode(context: Context): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK ==
        Configuration.UI_MODE_NIGHT_YES

/** Runs [block] only while [context] shows the light theme. */
fun runInLightMode(context: Context, block: () -> Unit) {
    if (!isNightMode(context)) block()
}

/** Runs [block] only while [context] shows the dark theme. */
fun runInDarkMode(context: Context, block: () -> Unit) {
    if (isNightMode(context)) block()
}

/** The input tip as a POI: its id, point, name and address, with its area and type codes. */
fun toPoiItem(tip: Tip): PoiItem =
    PoiItem(tip.poiID, tip.point, tip.name, tip.address).apply {
        // The area code and type code are not constructor arguments, so they are set after
        // construction.
        adCode = tip.adcode
        typeCode = tip.typeCode
    }
