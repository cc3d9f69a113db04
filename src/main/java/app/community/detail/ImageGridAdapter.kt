/*
 * Backs a grid of picked photos or videos that ends with an add button and holds at most nine
 * cells. Each item is an AdapterItemValue: type 0 is the add button and type 1 wraps a LocalMedia,
 * and each type has its own binder. New media goes in before the button, and ensureAddButton
 * appends the button again while there is room. Selected media is kept in a set and redrawn with a
 * "select" payload, so only the overlay changes.
 */
package app.community.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.ImageItemBinding
import app.databinding.ItemCreateMomentImgAddBinding
import app.main.ui.adapter.AdapterItem
import app.main.ui.adapter.AdapterItem.AdapterItemValue
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.ui.activity.community.CreateMomentImgAdapterImageContentBinderConvertClosure
import com.taldavan.ui.adapter.ItemBinder
import com.taldavan.ext.hide
import com.taldavan.ext.show
import com.taldavan.ext.loadImage
import com.taldavan.ext.mediaPath

class ImageGridAdapter(var isVideo: Boolean) : AdapterItem() {

    /**
     * Media marked by selectMedia. The content binder shows the cover overlay for each member,
     * matched by LocalMedia equality.
     */
    val selectedMedia = mutableSetOf<LocalMedia>()

    init {
        addItemBinder(0, AddButtonBinder(isVideo))
        addItemBinder(1, ContentBinder())
        // Clicks on these views go to the adapter's child click listener. Only imageView also
        // reports long clicks.
        addChildClickViewIds(R.id.addBtn, R.id.cover, R.id.imageView, R.id.removeImg)
        addChildLongClickViewIds(R.id.imageView)
    }

    var selecting = false

    // New media goes before the trailing add button; at 9 items the last slot is replaced
    fun addImages(lists: Collection<LocalMedia>) {
        // Assumes the add button is last. With 3 items (2 media and the button), new media goes in
        // at index 2. At 8 items the next media fills the grid to 9. After that, each further
        // media overwrites index 8: first the button, then the media put there before.
        lists.forEach {
            if (items.size < 9) {
                addData(items.size - 1, AdapterItemValue(1, it))
            } else if (items.size == 9) {
                setData(8, AdapterItemValue(1, it))
            }
        }
    }

    // Appends the add button (type 0) when there is room and none is present
    fun ensureAddButton() {
        // At 9 items the grid is full, so no button is added.
        if (items.size < 9) {
            var addBtnItem: AdapterItemValue<*>? = null
            for (item in items) {
                // Unchecked at runtime; only the type is read.
                @Suppress("UNCHECKED_CAST")
                item as AdapterItemValue<LocalMedia>
                if (item.type == 0) {
                    addBtnItem = item
                    break
                }
            }
            // The value 0 is a placeholder, because the add button binder never reads its data.
            if (addBtnItem == null) addData(AdapterItemValue(0, 0))
        } else return
    }

    fun clearSelection() {
        selectedMedia.clear()
        // Rebinds every row, so each cover overlay is hidden again.
        notifyItemRangeChanged(0, items.size)
    }

    /**
     * Empties the grid: the picked media and the selection are dropped, leaving the add button.
     */
    fun reset() {
        selectedMedia.clear()
        // Clears every item, including the add button, which ensureAddButton then appends again.
        setList(null)
        ensureAddButton()
    }

    fun getMediaList(): List<LocalMedia> {
        // Drops the add button and unwraps the media in grid order.
        return items.filter { (it as AdapterItemValue<*>).type == 1 }.map { ((it as AdapterItemValue<*>).value) as LocalMedia }
    }

    /**
     * Returns the selection size after the add. Choosing the same media twice leaves the count
     * unchanged, because selectedMedia is a set. idx must point at a media item, or the cast to
     * LocalMedia throws.
     */
    fun selectMedia(idx: Int): Int {
        val selected = items[idx] as AdapterItemValue<*>
        selectedMedia.add((selected.value) as LocalMedia)
        notifyItemChanged(idx, "select")
        return selectedMedia.size
    }

    inner class ContentBinder : ItemBinder<Any, BaseViewHolder>() {

        override fun convert(holder: BaseViewHolder, data: Any) {
            val it = data as LocalMedia
            val binding = ImageItemBinding.bind(holder.itemView)
            // A full bind loads the thumbnail from the media path and then sets the overlay.
            binding.imageView.loadImage(it.mediaPath(), CreateMomentImgAdapterImageContentBinderConvertClosure)
            updateSelection(binding, it)
        }

        override fun convert(holder: BaseViewHolder, dat: Any, payloads: List<Any>) {

            super.convert(holder, dat, payloads)
            val binding = ImageItemBinding.bind(holder.itemView)
            // A "select" payload refreshes only the overlay and leaves the loaded image as it is.
            if (payloads.contains("select"))
                updateSelection(binding, dat as LocalMedia)
        }

        fun updateSelection(binding: ImageItemBinding, media: LocalMedia) {
            // The cover overlay marks media in the selection.
            if (media in selectedMedia) {
                binding.coverImage.show()
            } else {
                binding.coverImage.hide()
            }

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_create_moment_img_content, parent, false)
            return BaseViewHolder(ImageItemBinding.bind(view).root)
        }
    }

    class AddButtonBinder(var isVideo: Boolean) : ItemBinder<Any, BaseViewHolder>() {

        override fun convert(holder: BaseViewHolder, data: Any) {
            val imageView = holder.getView<ImageView>(R.id.addBtn)
            // The flag is read on each bind, so video mode shows the video picker icon and photo
            // mode shows the picture one.
            if (isVideo) imageView.setBackgroundResource(R.drawable.ic_video_choice)
            else imageView.setBackgroundResource(R.drawable.bg_picture_choice)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_create_moment_img_add, parent, false)
            return BaseViewHolder((ItemCreateMomentImgAddBinding.bind(view).root))
        }
    }

}
