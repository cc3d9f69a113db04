/*
 * Shows a bottom sheet that lists the given login URL entries and passes the chosen entry's name
 * back through the callback. onViewCreated connects a SelectAdapter to the list and fills it with
 * urls. An item click maps the clicked position back into urls to read the name, then dismisses
 * the sheet. The close button only dismisses and never invokes the callback.
 */
package vehicle.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import com.taldavan.ext.binding
import app.databinding.ImageListBinding
import app.databinding.LabelBinding2
import app.graphql.TeslaLoginGoToUrlQuery
import com.chad.library.adapter.base.listener.OnItemClickListener

class VehicleAuthSelectDialog(
    private val urls: List<TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl?>,
    private val callback: Function1<String, Unit>,
) : BottomSheetDialogFragment() {
    private lateinit var dataBinding: ImageListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the sheet with the app's TransparentBottomSheetStyle_NoDrag theme instead of the
        // fragment's default dialog.
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle_NoDrag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_vehicle_auth_select,
            container,
            false
        )
        // Passes this fragment to the layout's binding variable so that layout expressions can
        // refer to the dialog.
        dataBinding.setDialog(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.closeButton.setOnClickListener {
            dialog?.dismiss()
        }
        val selectAdapter = SelectAdapter()
        // The position indexes urls directly, because the adapter holds the same entries in the
        // same order. A null entry or a null name becomes an empty string, so the callback always
        // receives a non-null String.
        selectAdapter.setOnItemClickListener { _, _, position ->
            val selected = urls[position]?.name ?: ""
            callback(selected)
            dialog?.dismiss()
        }
        with(dataBinding.list) {
            layoutManager = LinearLayoutManager(this@VehicleAuthSelectDialog.context)
            adapter = selectAdapter
        }
        // Copies urls into a new mutable list typed Any?. Null entries stay in place, which keeps
        // adapter positions aligned with urls for the click handler.
        selectAdapter.setNewInstance(urls.toMutableList<Any?>())

    }

    /**
     * Binds each row of item_dialog_vehicle_select. Items are typed Any? and are cast back to
     * TeslaLoginGoToUrl? in convert.
     */
    class SelectAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_dialog_vehicle_select) {
        init {
            // Registers R.id.content for child clicks; row selection itself goes through the item
            // click listener set in onViewCreated.
            addChildClickViewIds(R.id.content)
        }

        override fun convert(holder: BaseViewHolder, item: Any?) {
            val data = item as TeslaLoginGoToUrlQuery.TeslaLoginGoToUrl?
            val binding = holder.binding<LabelBinding2>()
            // If the holder has no LabelBinding2, nothing is bound. A null item sets the label
            // text to null.
            binding?.run {
                executePendingBindings()
                labelText.text = data?.display
            }
        }
    }
}
