/*
 * Shows a confirmation dialog that cannot be cancelled, at 80% of the screen width on a
 * transparent window. The action button calls Callback.onConfirm before dismissing, while the icon
 * image dismisses without calling back.
 */
package vehicle.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ActionDialogBinding

class VehicleNoPermissionDialog(
    private val callback: Callback
) : DialogFragment() {
    private lateinit var binding: ActionDialogBinding

    interface Callback {
        fun onConfirm()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps are disabled, so the icon and the action button are the
        // only ways to close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = view.layoutParams
        // This is 80% of the display width in pixels, truncated to Int; for example, 1440 px gives
        // 1152 px.
        lp.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
        view.layoutParams = lp
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.iconImage.setOnClickListener {
            dismiss()
        }
        binding.actionButton.setOnClickListener {
            callback.onConfirm()
            dialog?.dismiss()
        }
    }
}
