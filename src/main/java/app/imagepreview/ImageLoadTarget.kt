/*
 * A Glide target that receives a downloaded image file and shows it in the subsampling long-image
 * view. When the file arrives, the plain ImageView is hidden and the long-image view is shown in
 * its place.
 */
package app.imagepreview

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.request.target.ImageViewTarget
import io.rong.imkit.picture.widget.longimage.ImageSource
import io.rong.imkit.picture.widget.longimage.SubsamplingScaleImageView
import java.io.File
import com.taldavan.ext.hide
import com.taldavan.ext.show

class ImageLoadTarget(
        private val imageView: ImageView,
        private val longImageView: SubsamplingScaleImageView,
        view: ImageView
) : ImageViewTarget<File>(view) {
    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
    }

    /**
     * A null resource leaves both views unchanged. Otherwise the file is passed to the long-image
     * view as a file Uri.
     */
    override fun setResource(resource: File?) {
        if (resource != null) {
            imageView.hide()
            longImageView.show()
            longImageView.setImage(ImageSource.uri(Uri.fromFile(resource)))

        }
    }
}
