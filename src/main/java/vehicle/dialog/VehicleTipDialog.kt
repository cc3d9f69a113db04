/*
 * Shows a tip in a bottom sheet and fills four text views with the title, count, unit and bottom
 * strings given at construction. newInstance only forwards those four strings to the constructor.
 * Tapping the icon closes the sheet. Unlike the NoDrag sheets in this package, this one uses
 * TransparentBottomSheetStyle.
 */
package vehicle.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R
import app.databinding.TextImageBinding

class VehicleTipDialog(
    private val title: String,
    private val count: String,
    private val unit: String,
    private val bottom: String) : BottomSheetDialogFragment() {
    private lateinit var dataBinding: TextImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_tip, container, false)
        // Passes this fragment to the layout's binding variable so that layout expressions can
        // refer to it.
        dataBinding.setDialog(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.icon.setOnClickListener {
            dismiss()
        }
        // These assignments run after super.onViewCreated, once onCreateView has set dataBinding.
        // Note that title is shown in the view named tip.
        dataBinding.unit.text = unit
        dataBinding.count.text = count
        dataBinding.tip.text = title
        dataBinding.bottom.text = bottom
    }

    companion object {
        /**
         * JvmStatic lets Java callers write VehicleTipDialog.newInstance(...) without going
         * through Companion.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            count: String,
            unit: String,
            bottom: String
        ) = VehicleTipDialog(title, count, unit, bottom)
    }
}
