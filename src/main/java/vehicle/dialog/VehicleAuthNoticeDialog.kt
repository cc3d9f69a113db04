/*
 * Shows a notice dialog that cannot be cancelled, sized to 80% of the screen width over a
 * transparent window background. It has two tap targets: the image only closes it, while the
 * button first calls Callback.onConfirm and then closes it. The caller supplies the callback when
 * it constructs the dialog.
 */
package vehicle.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ButtonImageBinding

class VehicleAuthNoticeDialog(private val callback: Callback) : DialogFragment() {
    private lateinit var binding: ButtonImageBinding

    interface Callback {
        fun onConfirm()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ButtonImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot close it, so only the two click listeners below
        // dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = view.layoutParams
        // The width is 80% of the display width, truncated to Int; for example, a screen 1080 px
        // wide gives 864 px.
        lp.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
        view.layoutParams = lp
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.image.setOnClickListener {
            dismiss()
        }
        binding.button.setOnClickListener {
            callback.onConfirm()
            dismiss()
        }
    }
}
