/*
 * Shows a prompt that cannot be cancelled, built from ImageButtonBinding, at 80% of the screen
 * width on a transparent window. The button runs the callback lambda and then dismisses; the icon
 * image only dismisses. All wiring happens in onViewCreated, after onCreateView has assigned
 * dataBinding.
 */
package vehicle.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ImageButtonBinding

class VehicleNoPublicKeyDialog(
    private val callback: () -> Unit
) : DialogFragment() {
    private lateinit var dataBinding: ImageButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = ImageButtonBinding.inflate(
            inflater,
            container,
            false
        )
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With cancelling and outside-touch dismissal turned off, only the click handlers below
        // can close the dialog.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val lp = view.layoutParams
        lp.width = (requireContext().resources.displayMetrics.widthPixels * 0.8).toInt()
        view.layoutParams = lp
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dataBinding.iconImage.setOnClickListener {
            dialog?.dismiss()
        }
        dataBinding.button.setOnClickListener {
            callback()
            dialog?.dismiss()
        }
        // A View holds a single click listener, so this replaces the one set earlier on iconImage;
        // both only dismiss.
        dataBinding.iconImage.setOnClickListener {
            dialog?.dismiss()
        }
    }
}
