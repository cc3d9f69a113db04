package app.community.ui

import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * Clicking removes this input layout from the dialog's option input group.
 */
class RemoveInputLayoutListener(
    private val layout: TextInputLayout,
    private val owner: VoteSelectorDialog.VoteViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Goes through the model to the dialog's binding, so it must run after onCreateView set
        // it.
        owner.dialog.binding.inputGroup.removeView(layout)
    }
}
