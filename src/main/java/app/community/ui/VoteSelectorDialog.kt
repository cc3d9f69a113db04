/*
 * Dialog fragment whose layout binds to a VoteViewModel that is created fresh in each
 * onCreateView. The model is an inner class, so it holds the dialog and exposes it through its
 * dialog property. Listeners built for the model, such as one that removes an option input, reach
 * the dialog's binding this way; because binding is internal, classes in the same module can read
 * it.
 */
package app.community.ui

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import app.databinding.VehicleContainerBaseBinding
import app.imagepreview.DismissGuardDialogFragment
import com.taldavan.App

class VoteSelectorDialog : DismissGuardDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws.
     */
    internal lateinit var binding: VehicleContainerBaseBinding
    private lateinit var viewModel: VoteViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resize mode lets the keyboard shrink the window instead of covering the inputs.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = VehicleContainerBaseBinding.inflate(inflater)
        // Built directly rather than through a ViewModelProvider, so it is not kept across
        // configuration changes and a new one replaces it each time the view is created.
        viewModel = VoteViewModel(App.instance)
        binding.model = viewModel
        return binding.root
    }

    inner class VoteViewModel(application: Application) : AndroidViewModel(application) {
        /**
         * Starts at 0; the ObservableInt lets the layout follow changes to it.
         */
        var selection = ObservableInt(0)

        // Gives listeners created for this model access to the enclosing dialog.
        val dialog: VoteSelectorDialog
            get() = this@VoteSelectorDialog
    }
}
