/*
 * Shows a dialog with two buttons: one runs the held OnConfirmListener and then closes the dialog,
 * the other only closes it. onCreateView inflates the layout and builds a DialogEditBinding from
 * views that must exist. onViewCreated then sizes the card, clears the window background and gives
 * each button a DialogClickListener. A dialog restored from saved state closes itself in onCreate,
 * because the constructor used on restore holds a callback that does nothing.
 */
package app.vehicle.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import app.databinding.DialogEditBinding
import com.taldavan.R

class DeleteHistoryDialogFragment(val callback: OnConfirmListener) : DialogFragment() {
    /** The fragment manager makes the dialog again this way after a rotation or a restore; its callback is gone then, so it closes (onCreate). */
    constructor() : this(object : OnConfirmListener { override fun onConfirm() {} })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Set in onCreateView. Reading it before then throws UninitializedPropertyAccessException, so
     * onViewCreated relies on onCreateView having run first.
     */
    lateinit var binding: DialogEditBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.delete_dirving_history_fragment_dialog, container, false)
        // Looks up a view of the layout and fails with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Arguments follow DialogEditBinding's constructor order. The layout root must be a
        // CardView, or the cast throws ClassCastException.
        binding = DialogEditBinding(
            view as CardView,
            findRequired(R.id.cancel),
            findRequired(R.id.input),
            findRequired(R.id.open),
            findRequired(R.id.title),
            findRequired(R.id.title2)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val lp = view.layoutParams
        val metrics = requireContext().resources.displayMetrics
        // The card takes 80% of the screen width, for example 1080 px gives 864 px.
        lp.width = (metrics.widthPixels * 0.8).toInt()
        view.layoutParams = lp
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the card itself drawn, with no window
        // backdrop around it.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.cancelButton.setOnClickListener(DialogClickListener(0, this))
        binding.confirmButton.setOnClickListener(DialogClickListener(1, this))
    }

    interface OnConfirmListener {
        fun onConfirm()
    }

    // type 0: confirm and dismiss, 1: dismiss only
    class DialogClickListener(
        val type: Int,
        val target: DeleteHistoryDialogFragment
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Only types 0 and 1 are handled; any other value throws.
            when (type) {
                0 -> {
                    target.callback.onConfirm()
                    target.dismiss()
                }
                1 -> {
                    target.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }
}
