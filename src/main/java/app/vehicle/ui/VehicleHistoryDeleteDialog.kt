/*
 * Shows a confirmation dialog whose two buttons report a Boolean through ResultCallback and then
 * close it. Back presses and outside taps are disabled, the window background is transparent and
 * the root view is sized to 80% of the screen width.
 */
package app.vehicle.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.CardButtonsBinding
import com.taldavan.R

class VehicleHistoryDeleteDialog(
    private val listener: ResultCallback
) : DialogFragment() {

    /**
     * The no-argument constructor passes a callback that ignores the result, for instances the
     * framework creates without arguments.
     */
    constructor() : this(object : ResultCallback {
        override fun onResult(result: Boolean) {}
    })

    interface ResultCallback {
        fun onResult(result: Boolean)
    }

    private lateinit var binding: CardButtonsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.vehicle_history_delete_dialog, container, false).also {
            binding = CardButtonsBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val rootLayoutParam = view.layoutParams
        // On a 1080-pixel-wide screen the root becomes 864 pixels wide.
        rootLayoutParam.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
        view.layoutParams = rootLayoutParam
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // secondButton reports true and firstButton reports false; each dismisses after the
        // callback.
        binding.secondButton.setOnClickListener {
            listener.onResult(true)
            dismiss()
        }
        binding.firstButton.setOnClickListener {
            listener.onResult(false)
            dismiss()
        }
    }
}
