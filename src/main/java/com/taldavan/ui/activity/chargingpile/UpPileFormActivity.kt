/*
 * Collects the pile details form, backed by the same shared UpPileViewModel as the contact screen.
 * initView binds the view model, a form handler and a titled header to the layout. The button
 * bound as cancelButton opens a two-item power-type picker. Whatever the user picks is written
 * into the shared model's powerType, so later steps of the flow read the choice from there.
 */
package com.taldavan.ui.activity.chargingpile

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.UpPileFormBinding2
import com.taldavan.ext.titleBarModel
import app.widget.dialog.SelectDialog
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ext.onClick

class UpPileFormActivity
    : BaseMVVMActivity<UpPileViewModel, UpPileFormBinding2>(R.layout.activity_up_pile_form) {

    // Shared with the other up-pile screens through a common view model store
    private val viewModelLazy: Lazy<UpPileViewModel> = lazy {
        // Same lazy store creation as the contact screen, so the first screen opened decides when
        // the shared store comes into being.
        if (UpPileViewModelStore.instance == null) {
            UpPileViewModelStore.instance = UpPileViewModelStore()
        }
        val store = UpPileViewModelStore.instance as UpPileViewModelStore
        // The key "up_pile" must match the other screens, or this form would get its own empty
        // model.
        ViewModelProvider(
            store,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get("up_pile", UpPileViewModel::class.java)
    }

    override val viewModel: UpPileViewModel

        get() = viewModelLazy.value

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        dataBinding.viewModel = viewModel
        dataBinding.formModel = FormHandler()
        dataBinding.pileInfo = this.titleBarModel("电桩信息")

        // Although bound as cancelButton, this button opens the power-type picker.
        dataBinding.cancelButton.onClick {
            // Each item's label and value are the same string, so powerType stores exactly the
            // text the user saw.
            val selectItems: ArrayList<SelectDialog.SelectItem<String>> =
                arrayListOf(SelectDialog.SelectItem("直流", "直流"), SelectDialog.SelectItem("交流", "交流"))

            SelectDialog<String>()
                .apply {
                    items = selectItems
                    listener = object : SelectDialog.SelectListener<String> {
                        override fun onSelect(
                            dialog: SelectDialog<String>,
                            menu: SelectDialog.SelectItem<String>,
                            value: String,
                        ) {
                            // powerType is an observable field, so the layout refreshes as soon as
                            // it is set.
                            viewModel.powerType.set(value)

                            // The dialog stays open until the listener dismisses it.
                            dialog.dismiss()
                        }
                    }
                }
                .show(supportFragmentManager, "select_dialog_up_pile_type")
        }
    }

    // Bound to the layout as formModel; the commit block reaches the shared view model through its
    // activity field.
    inner class FormHandler {

        // The enclosing activity, for coroutine blocks created by this handler
        @JvmField
        val activity: UpPileFormActivity
            = this@UpPileFormActivity
    }
}
