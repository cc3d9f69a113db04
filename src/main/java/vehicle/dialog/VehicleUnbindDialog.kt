/*
 * Asks the user to choose between two actions in a dialog that cannot be cancelled, at 80% of the
 * screen width on a transparent window. Each button reports to a different Callback method and
 * then dismisses, so one tap delivers one of onOpen or onCancel. Back presses and outside taps are
 * disabled, so a choice is needed to close it.
 */
package vehicle.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.DialogButtonsBinding

class VehicleUnbindDialog(
    private val callback: Callback
) : DialogFragment() {
    private lateinit var binding: DialogButtonsBinding

    interface Callback {
        fun onOpen()
        fun onCancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = view.layoutParams
        lp.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
        view.layoutParams = lp
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The binding named negativeButton triggers onOpen, and positiveButton triggers onCancel;
        // callers should match their handling to this mapping.
        binding.negativeButton.setOnClickListener {
            callback.onOpen()
            dismiss()
        }
        binding.positiveButton.setOnClickListener {
            callback.onCancel()
            dismiss()
        }
    }
}
