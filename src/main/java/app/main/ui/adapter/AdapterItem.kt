package app.main.ui.adapter

import android.util.SparseArray
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 多类型列表: 每项是[AdapterItemValue], 按它的type交给注册的ItemBinder绑定它的value
 */
open class AdapterItem : BaseBinderAdapter() {

    open class AdapterItemValue<T>(val type: Int, var value: T)

    private val binderClasses = SparseArray<Class<*>>()

    /** 类型为[type]的项由[binder]绑定 */
    fun addItemBinder(type: Int, binder: BaseItemBinder<*, *>): AdapterItem {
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
}
