/*
 * Shows a list of named choices in a bottom sheet and reports the tapped one to a listener.
 * Callers fill items and set listener before the view is created, since the adapter is built in
 * onViewCreated with the items list. Each row shows the item's name, and its click is handled by a
 * closure that gets this dialog and the row's item. SelectItem pairs a display name with a value
 * of any type, and two items are equal when both name and value match.
 */
package app.widget.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RecyclerViewBinding5
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.widget.dialog.CSelectDialogCSelectDialogAdapterConvertClosure
import com.taldavan.ext.onClick

class SelectDialog<T> : BottomSheetDialogFragment() {

    private lateinit var binding: RecyclerViewBinding5
    /**
     * Handed to the adapter when the view is created, so it must be filled before then.
     */
    var items: MutableList<SelectItem<T>> = ArrayList()

    var listener: SelectListener<T>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerViewBinding5.inflate(inflater, container, false)
        // Exposes this fragment to the layout's data-binding variable.
        binding.v = this
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = SelectAdapter()
    }

    inner class SelectAdapter : BaseQuickAdapter<SelectItem<T>, BaseViewHolder>(
        R.layout.dialog_select_common_item,
        items
    ) {
        override fun convert(holder: BaseViewHolder, item: SelectItem<T>) {
            holder.setText(R.id.content, item.name)
            holder.itemView.onClick(block = CSelectDialogCSelectDialogAdapterConvertClosure(this@SelectDialog, item))
        }

    }

    fun interface SelectListener<T> {
        /**
         * Receives the dialog too, so the listener can dismiss it after handling the choice.
         */
        fun onSelect(dialog: SelectDialog<T>, item: SelectItem<T>, value: T)
    }


    class SelectItem<T>(val name: String, val value: T) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectItem<*>) return false

            if (name != other.name) return false
            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            // A null value hashes as 0 through Kotlin's nullable hashCode, keeping hashCode in
            // line with equals.
            result = 31 * result + value.hashCode()
            return result
        }

        override fun toString(): String {
            return "SelectMenu(name=$name, value=${value})"
        }
    }

}
