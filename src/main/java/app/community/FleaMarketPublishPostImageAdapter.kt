/*
 * Feeds the image grid of a post being published. Row type 0 is a single add placeholder, and each
 * type 1 row holds one picked LocalMedia. Picked images are inserted in front of the placeholder
 * so that it stays last, addPlaceholder adds it only when none is present, and selectedImages
 * reads back the type-1 values in grid order. Taps on the add area, the delete icon and the image
 * go to the adapter's child click listener.
 */
package app.community

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.ui.activity.fleamarket.FleaMarketPublishPostImageAdapterImageContentBinderConvertClosure
import com.taldavan.ui.adapter.ItemBinder
import app.databinding.DeleteImageBinding
import app.main.ui.adapter.AdapterItem
import com.taldavan.ext.loadImage
import com.taldavan.ext.mediaPath
class FleaMarketPublishPostImageAdapter(private val maxCount: Int = 9) : AdapterItem() {
    init {
        addItemBinder(0, ImageAddBinder())
        addItemBinder(1, ImageContentBinder())
        addChildClickViewIds(R.id.addll, R.id.delete, R.id.imageView)

    }

    /**
     * Below maxCount, each image is inserted before the last item, which is expected to be the
     * placeholder. At exactly maxCount, the image goes in at index maxCount - 1. Above maxCount, images are
     * dropped.
     */
    fun addImages(images: Collection<LocalMedia>) {
        // items.size is read again for each image because each insert grows it: with maxCount 9
        // and only the placeholder present, four images land at indices 0 to 3 and the placeholder
        // moves to index 4.
        images.forEach { image ->
            if (items.size < maxCount) {
                addData(items.size - 1, AdapterItemValue(1, image))
            } else if (items.size == maxCount){
                addData(maxCount - 1, AdapterItemValue(1, image))
            }
        }
    }

    fun addPlaceholder() {
        // Uses a fixed limit of 9; the find check means a placeholder is appended at the end only
        // when none exists, and its value 0 carries nothing.
        if (items.size < 9) {
            if (items.find { it.type == 0 } == null)
                addData(AdapterItemValue(0, 0))
        }
    }

    val selectedImages: List<LocalMedia>
        get() {
            // Type-1 items built by addImages wrap a LocalMedia, which is what the cast relies on;
            // the order follows the grid.
            return items.filter { it.type == 1 }.map { it.value as LocalMedia }
        }

    class ImageAddBinder : ItemBinder<Any, BaseViewHolder>() {


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val binding = LayoutInflater.from(context).inflate(R.layout.item_flea_market_publish_post_img_add, parent, false)
            // the layout must contain both the add button and its container
            var missingId = R.id.addBtn
            if (binding.findViewById<ImageView>(R.id.addBtn) != null) {
                missingId = R.id.addll
                if (binding.findViewById<RelativeLayout>(R.id.addll) != null) {
                    return BaseViewHolder(binding as ConstraintLayout)
                }
            }
            throw NullPointerException("Missing required view with ID: " + binding.resources.getResourceName(missingId))
        }

        /**
         * The placeholder has no data to show; its taps arrive through the registered addll id.
         */
        override fun convert(holder: BaseViewHolder, data: Any) {
        }

    }

    inner class ImageContentBinder : ItemBinder<LocalMedia, BaseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val inflater = LayoutInflater.from(context)
            val binding = inflater.inflate(R.layout.item_flea_market_publish_post_img_content, parent, false)
            return BaseViewHolder(DeleteImageBinding.bind(binding).root)
        }

        override fun convert(holder: BaseViewHolder, data: LocalMedia) {
            // Binds the view binding over the recycled itemView on every call instead of storing
            // it in the holder, then loads the image from the media's path.
            val binding = DeleteImageBinding.bind(holder.itemView)
            binding.imageView.loadImage(data.mediaPath(), FleaMarketPublishPostImageAdapterImageContentBinderConvertClosure)
        }

    }
}
