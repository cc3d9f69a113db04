/*
 * Handles a charge-port choice picked in a SelectDialog. Entries missing display or name are
 * refused with a toast and the dialog stays open for another pick. Valid entries write display
 * into the activity's view model and close the dialog.
 */
package app.gartevex

import com.blankj.utilcode.util.ToastUtils
import app.graphql.ChoicesQuery
import app.widget.dialog.SelectDialog
import com.taldavan.ui.activity.chargingpile.GarteVexDetailsActivity

class GarteVexOptionListener(private val activity: GarteVexDetailsActivity) :
    SelectDialog.SelectListener<ChoicesQuery.ChargePortChoice> {

    override fun onSelect(dialog: SelectDialog<ChoicesQuery.ChargePortChoice>, menu: SelectDialog.SelectItem<ChoicesQuery.ChargePortChoice>, value: ChoicesQuery.ChargePortChoice) {
        val data = value as ChoicesQuery.ChargePortChoice
        if (data.display == null || data.name == null) {
            // Any exception from showing the toast is caught and printed, so it cannot escape the
            // selection callback.
            try {
                ToastUtils.showShort("选项有误,请选择其他选项")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        // The form shows and saves the port type through power.
        activity.viewModel.power.set(value.display)
        dialog.dismiss()
    }
}
