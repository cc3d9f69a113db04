/*
 * Builds a multi-type list on BaseBinderAdapter whose data entries are AdapterItemValue wrappers.
 * addItemBinder stores each type's binder class in a SparseArray and registers the binder with the
 * base adapter under that class. getDefItemViewType then maps an item's type, through that class,
 * to the base adapter's view type. The convert overrides and click hooks unwrap the entry, so
 * binders only ever see the value. A binder must be added for a type before items of that type are
 * shown, since a type with no binder has no class to look up.
 */
package app.main.ui.adapter

import android.util.SparseArray
import android.view.View
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 多类型列表: 每项是[AdapterItemValue], 按它的type交给注册的ItemBinder绑定它的value
 */
open class AdapterItem : BaseBinderAdapter() {

    /**
     * value is mutable and convert reads it at each bind, so a changed value appears once the item
     * is rebound.
     */
    open class AdapterItemValue<T>(val type: Int, var value: T)

    private val binderClasses = SparseArray<Class<*>>()

    /** 类型为[type]的项由[binder]绑定 */
    fun addItemBinder(type: Int, binder: BaseItemBinder<*, *>): AdapterItem {
        /**
         * SparseArray.put replaces an earlier entry, so if two binders are added for one type, the
         * last one wins for view-type lookups.
         */
        binderClasses.put(type, binder.javaClass)
        @Suppress("UNCHECKED_CAST")
        addItemBinder(binder.javaClass as Class<Any>, binder as BaseItemBinder<Any, *>, null)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    val items: List<AdapterItemValue<*>>
        get() = data as List<AdapterItemValue<*>>

    override fun getDefItemViewType(position: Int): Int {
        val item = data[position] as AdapterItemValue<*>
        return findViewType(binderClasses[item.type])
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, item: Any) {
        val binder = getItemBinder(holder.itemViewType) as BaseItemBinder<Any?, BaseViewHolder>
        binder.convert(holder, (item as AdapterItemValue<*>).value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        val binder = getItemBinder(holder.itemViewType) as BaseItemBinder<Any?, BaseViewHolder>
        binder.convert(holder, (item as AdapterItemValue<*>).value, payloads)
    }

    /** Item clicks reach the binder with the item's value, as convert does; an adapter-level listener gets the whole item. */
    override fun bindClick(viewHolder: BaseViewHolder) {
        // This is checked when the holder's clicks are wired, so the binder's handlers are
        // attached only if no adapter-level listener was set by then.
        if (getOnItemClickListener() == null) {
            viewHolder.itemView.setOnClickListener { v ->
                valueAt(viewHolder)?.let { (position, value) -> getItemBinder(viewHolder.itemViewType).onClick(viewHolder, v, value, position) }
            }
        }
        // If the holder has no item, the handler returns false, so the long press is not consumed.
        if (getOnItemLongClickListener() == null) {
            viewHolder.itemView.setOnLongClickListener { v ->
                valueAt(viewHolder)?.let { (position, value) -> getItemBinder(viewHolder.itemViewType).onLongClick(viewHolder, v, value, position) } ?: false
            }
        }
    }

    /** Child clicks reach the binder with the item's value too. */
    override fun bindChildClick(viewHolder: BaseViewHolder, viewType: Int) {
        val binder = getItemBinder(viewType)
        if (getOnItemChildClickListener() == null) {
            for (id in binder.getChildClickViewIds()) {
                viewHolder.itemView.findViewById<View>(id)?.setOnClickListener { v ->
                    valueAt(viewHolder)?.let { (position, value) -> binder.onChildClick(viewHolder, v, value, position) }
                }
            }
        }
        if (getOnItemChildLongClickListener() == null) {
            for (id in binder.getChildLongClickViewIds()) {
                viewHolder.itemView.findViewById<View>(id)?.setOnLongClickListener { v ->
                    valueAt(viewHolder)?.let { (position, value) -> binder.onChildLongClick(viewHolder, v, value, position) } ?: false
                }
            }
        }
    }

    /** The data position of [holder]'s item and its value; null while it has none. */
    private fun valueAt(holder: BaseViewHolder): Pair<Int, Any>? {
        // bindingAdapterPosition counts header views, so they are subtracted to index data; with
        // one header, holder position 3 is data index 2. A holder with no position gives a
        // negative index, which getOrNull turns into null.
        val position = holder.bindingAdapterPosition - headerLayoutCount
        // A null value also returns null, so binders are never called with a null value.
        return ((data.getOrNull(position) as AdapterItemValue<*>?)?.value ?: return null).let { position to it }
    }
}
