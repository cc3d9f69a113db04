package app.gartevex

import com.blankj.utilcode.util.ToastUtils
import app.graphql.ChoicesQuery
import app.widget.dialog.SelectDialog
import com.taldavan.ui.activity.chargingpile.GarteVexDetailsActivity

class GarteVexOptionListener(private val activity: GarteVexDetailsActivity) :
    SelectDialog.SelectListener {

    override fun onSelect(dialog: SelectDialog, menu: SelectDialog.SelectItem, value: Any?) {
        // Unchecked cast; a value of another type throws ClassCastException.
        val data = value as ChoicesQuery.ChargePortChoice
        // An incomplete choice keeps the dialog open so another option can be picked.
        if (data.display == null || data.name == null) {
            // Toast failures are caught so the early return still happens.
            try {
                ToastUtils.showShort("选项有误,请选择其他选项")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        activity.viewModel.display.set(value.display)
        activity.viewModel.name.set(value.name)
        dialog.dismiss()
    }
}
