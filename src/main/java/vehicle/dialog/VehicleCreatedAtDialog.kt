/*
 * Lets the user pick a date in a bottom sheet and reports it as epoch seconds through time. On
 * confirm, the picker's date is formatted as yyyy-MM-dd and parsed back to milliseconds with
 * TimeUtils. The result is divided down to seconds and passed on, then the sheet closes. The
 * callback runs only from the confirm button, so closing the sheet any other way reports nothing.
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
import app.databinding.DatePickerBinding
import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat

class VehicleCreatedAtDialog(
    private val time: (Long) -> Unit
) : BottomSheetDialogFragment() {
    private lateinit var dataBinding: DatePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TransparentBottomSheetStyle_NoDrag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_created_at, container, false)
        dataBinding.setDialog(this)
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each picker column gets a fixed label through setCompany before the user sees it.
        dataBinding.datePicker.yearPicker.setCompany("\u5e74")
        dataBinding.datePicker.monthPicker.setCompany("\u6708")
        dataBinding.datePicker.dayPicker.setCompany("\u65e5")
        dataBinding.confirmButton.setOnClickListener {
            val date = dataBinding.datePicker.getDate(SimpleDateFormat("yyyy-MM-dd"))
            // Formatting and parsing use the same pattern, so the string carries no time of day
            // and parses to the start of the chosen day. Integer division then truncates; for
            // example, 1700000000999 ms becomes 1700000000 s.
            val millis = TimeUtils.string2Millis(date, "yyyy-MM-dd")
            // the callback receives seconds
            time(millis / 1000)
            dismiss()
        }
    }
}
