/*
 * Glide target that decides, once the bitmap arrives, whether to show it in a zoomable subsampling
 * view or in a plain image view. Long images go to the subsampling view, and only one of the two
 * views stays visible. Plain images take their aspect ratio from the Image metadata when it is
 * given.
 */
package app.community.detail

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.luck.picture.lib.utils.MediaUtils
import com.taldavan.pojo.Image
import com.bumptech.glide.request.target.ImageViewTarget
import io.rong.imkit.picture.widget.longimage.ImageSource
import io.rong.imkit.picture.widget.longimage.ImageViewState
import io.rong.imkit.picture.widget.longimage.SubsamplingScaleImageView
import com.taldavan.ext.show

class LongImageTarget(private val longImageView: SubsamplingScaleImageView,
                      private val imageView: ImageView,
                      private val image: Image?,
                      view: ImageView) : ImageViewTarget<Bitmap>(view) {


    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholderDrawable: Drawable?) {
        super.onLoadStarted(placeholderDrawable)
    }

    override fun setResource(resource: Bitmap?) {
        // A null bitmap leaves both views unchanged.
        resource?.let {
            // The long-image test uses the decoded bitmap's size, not the metadata.
            val isLongImage = MediaUtils.isLongImage(it.width, it.height)
            longImageView.visibility = if (isLongImage) View.VISIBLE else View.GONE
            imageView.visibility = if (!isLongImage) View.VISIBLE else View.GONE
            if (isLongImage) {
                longImageView.apply {
                    // Zoom is bounded to the range 1x to 10x. The view opens at scale 1 with
                    // center point (0,0) and orientation 0.
                    setMinimumScaleType(3)
                    setMinScale(1F)
                    setMaxScale(10F)
                    setImage(ImageSource.bitmap(it), ImageViewState(1F, PointF(), 0))
                }
            } else {
                imageView.show()

                // Use the image's own aspect ratio, 16:9 when it is unknown
                val layoutParams = imageView.layoutParams
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    // For an image of 1080 by 1920 the ratio becomes "1080:1920". The ratio is set
                    // only when the view sits in a ConstraintLayout.
                    layoutParams.dimensionRatio = if (image != null) "${image.width}:${image.height}" else "16:9"
                }

                imageView.setImageBitmap(it)
            }
        }
    }

}
