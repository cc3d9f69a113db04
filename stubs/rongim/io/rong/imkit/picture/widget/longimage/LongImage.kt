// Stands in for IMKit's long-image view (io.rong.imkit.picture.widget.longimage), a zoomable view of big
// images. A renderer: a plain image view that shows the image; zoom settings are taken and not kept.
package io.rong.imkit.picture.widget.longimage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ImageSource private constructor(val uri: Uri?, val bitmap: Bitmap?) {
    companion object {
        @JvmStatic
        fun uri(uri: Uri): ImageSource = ImageSource(uri, null)

        @JvmStatic
        fun bitmap(bitmap: Bitmap): ImageSource = ImageSource(null, bitmap)
    }
}

class ImageViewState(val scale: Float, val center: PointF, val orientation: Int)

class SubsamplingScaleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * The state is ignored, while the library restores the scale and center from it.
     */
    @JvmOverloads
    fun setImage(source: ImageSource, state: ImageViewState? = null) {
        if (source.bitmap != null) setImageBitmap(source.bitmap) else setImageURI(source.uri)
    }

    fun setMinimumScaleType(scaleType: Int) {}

    fun setMinScale(scale: Float) {}

    fun setMaxScale(scale: Float) {}

    fun setDoubleTapZoomStyle(style: Int) {}

    fun setMinimumDpi(dpi: Int) {}

    companion object {
        const val ZOOM_FOCUS_CENTER = 2
    }
}
