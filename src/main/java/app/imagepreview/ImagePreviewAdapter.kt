package app.imagepreview

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import e.l.a.c
import e.l.a.s.e_2
import io.rong.imkit.picture.widget.longimage.SubsamplingScaleImageView

class ImagePreviewAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image_display) {

    init {
        g(R.id.photoView)
        g(R.id.photoView2)
        h(R.id.photoView)
        h(R.id.photoView2)

    }


    override fun convert(holder: BaseViewHolder, item: String) {
        val longImageView: SubsamplingScaleImageView = holder.getView(R.id.photoView)
        val imageView: ImageView = holder.getView(R.id.photoView2)
        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
        longImageView.setMinimumDpi(50)
        val request = c.e(context).d().V(item)
        request.O(ImageLoadTarget(imageView, longImageView, imageView), null, request, e_2.a)


    }
}
