/*
 * Collects contact details for a pile submission, using an UpPileViewModel that other up-pile
 * screens share under the key "up_pile". The model lives in a single global UpPileViewModelStore,
 * which the first screen to read viewModel creates. onCreate records the upType extra on that
 * model. onDestroy clears the store and resets the singleton, unless the activity is only being
 * recreated for a configuration change.
 */
package com.taldavan.ui.activity.chargingpile

import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.discount.model.TitleBarModel
import app.databinding.UpPileFormBinding
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity

class UpPileBeforeFormActivity
    : BaseMVVMActivity<UpPileViewModel, UpPileFormBinding>(R.layout.activity_up_pile_before_form) {

    // Shared with the other up-pile screens through a common view model store
    private val viewModelLazy: Lazy<UpPileViewModel> = lazy {
        // Whichever screen reads viewModel first creates the store; later screens find it already
        // set and reuse it.
        if (UpPileViewModelStore.instance == null) {
            UpPileViewModelStore.instance = UpPileViewModelStore()
        }
        val store = UpPileViewModelStore.instance as UpPileViewModelStore
        // Asking for the fixed key "up_pile" in the shared store returns the same instance to
        // every screen that asks, so values entered here remain visible on the next form.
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
        dataBinding.handler = ContactToolbarHandler()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to 0, which maps to Person.
        val upTypeInt = intent.getIntExtra("upType", 0)
        // Any value except 1 gives Person: 0 gives Person, 1 gives Common, and 7 gives Person.
        viewModel.upType = when (upTypeInt) {
            0 -> UpPileViewModel.UpType.Person
            1 -> UpPileViewModel.UpType.Common
            else -> UpPileViewModel.UpType.Person
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // During a rotation isChangingConfigurations is true, so the shared data survives the
        // recreated activity.
        if (!isChangingConfigurations) UpPileViewModelStore.instance?.let {
            // Clearing the store runs onCleared on every model in it, and nulling the instance
            // makes the next read build a fresh one.
            it.viewModelStore.clear()
            UpPileViewModelStore.instance = null
        }
    }


    inner class ContactToolbarHandler : TitleBarModel() {
        // The enclosing activity, which the layout's click listeners start the map picker from
        @JvmField
        val activity: UpPileBeforeFormActivity = this@UpPileBeforeFormActivity


        override fun close() {
            finish()
        }

        override fun createTitle(): ObservableField<String> {
            return ObservableField("联系方式")
        }
    }
}
