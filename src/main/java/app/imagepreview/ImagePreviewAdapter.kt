/*
 * Binds a list of image addresses, one page per string, to an item layout holding a subsampling
 * long-image view and a plain ImageView. Each item is loaded by Glide as a file into
 * ImageLoadTarget, which swaps which of the two views is visible.
 */
package app.imagepreview

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.bumptech.glide.Glide
import io.rong.imkit.picture.widget.longimage.SubsamplingScaleImageView

class ImagePreviewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_display) {

    /**
     * Both views are registered for clicks and long clicks, so the adapter's listeners fire
     * whichever view is visible.
     */
    init {
        addChildClickViewIds(R.id.photoView)
        addChildClickViewIds(R.id.photoView2)
        addChildLongClickViewIds(R.id.photoView)
        addChildLongClickViewIds(R.id.photoView2)

    }


    override fun convert(holder: BaseViewHolder, item: String) {
        val longImageView: SubsamplingScaleImageView = holder.getView(R.id.photoView)
        val imageView: ImageView = holder.getView(R.id.photoView2)
        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
        // A minimum DPI of 50 limits how far the long-image view can zoom in.
        longImageView.setMinimumDpi(50)
        Glide.with(context).asFile().load(item).into(ImageLoadTarget(imageView, longImageView, imageView))


    }
}
