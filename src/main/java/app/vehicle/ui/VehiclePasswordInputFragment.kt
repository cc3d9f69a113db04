/*
 * Collects a password from an on-screen number pad and reports it under the fragment result key
 * "pwd-input". Each pad key appends its label to titleView, and secondaryButton removes the last
 * character. InputWatcher shows secondaryButton and enables primaryButton only while text is
 * present. primaryButton sends the action "activate" with the typed password, and tertiaryButton3
 * sends the action "cancel". requireArguments throws if the fragment was created without an
 * arguments bundle.
 */
package app.vehicle.ui

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import app.databinding.GuidedLayoutBinding
import com.taldavan.R

class VehiclePasswordInputFragment : Fragment() {

    lateinit var binding: GuidedLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.layout_vehicle_password_input, container, false)
        // Looks up a view of the layout and fails with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T = view.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // Arguments follow GuidedLayoutBinding's constructor order. The root view is passed a
        // second time as one of the fields, and the root must be a FrameLayout.
        binding = GuidedLayoutBinding(
            view as FrameLayout,
            findRequired(R.id.activateBtn),
            findRequired(R.id.backspaceBtn),
            findRequired(R.id.cancelBtn),
            findRequired(R.id.coordinator),
            findRequired(R.id.guideEnd),
            findRequired(R.id.guideStart),
            findRequired(R.id.inputDisplay),
            findRequired(R.id.num0),
            findRequired(R.id.num1),
            findRequired(R.id.num2),
            findRequired(R.id.num3),
            findRequired(R.id.num4),
            findRequired(R.id.num5),
            findRequired(R.id.num6),
            findRequired(R.id.num7),
            findRequired(R.id.num8),
            findRequired(R.id.num9),
            findRequired(R.id.numberPad),
            findRequired(R.id.pwd_touch_outside),
            view,
            findRequired(R.id.title)
        )
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            footerLayout.background = ColorDrawable(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBackground
                )
            ).apply {
                // An alpha of 250 out of 255 leaves the background almost opaque.
                alpha = 250
            }
            messageView.text = requireArguments().getString("title")
            // The input is cleared before the watcher is attached, so this clear does not run
            // afterTextChanged. The buttons keep their layout state until the first key press.
            titleView.text = null
            titleView.addTextChangedListener(InputWatcher(this))
            secondaryButton.setOnClickListener(KeypadClickListener(2, this))
            (0 until gridLayout.childCount).map { gridLayout.getChildAt(it) }.forEach {
                it.setOnClickListener(KeypadClickListener(0, binding))
            }
            // A click listener makes the divider clickable, so taps on it are consumed here and do
            // nothing.
            divider.setOnClickListener(NoOpClickListener)
            primaryButton.setOnClickListener(ActivateClickListener(binding, this@VehiclePasswordInputFragment))
            // Cancel gets the fragment as its target because it must call setFragmentResult.
            tertiaryButton3.setOnClickListener(KeypadClickListener(1, this@VehiclePasswordInputFragment))
        }
    }

    class InputWatcher(val binding: GuidedLayoutBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        /**
         * For example, "12" shows the backspace key and enables activate; backspacing down to ""
         * hides it and disables activate.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s?.isNotEmpty() == true) {
                binding.secondaryButton.visibility = View.VISIBLE
                binding.primaryButton.isEnabled = true
            } else {
                binding.secondaryButton.visibility = View.INVISIBLE
                binding.primaryButton.isEnabled = false
            }
        }
    }

    // type 0: number key (target is the binding), 1: cancel (target is the fragment), 2: backspace (target is the binding)
    class KeypadClickListener(val type: Int, val target: Any) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            // Any type other than 0, 1 or 2 throws.
            when (type) {
                0 -> {
                    with(target as GuidedLayoutBinding) {
                        // The key's label comes from its first child. For example, text "12" and
                        // key "3" give "123".
                        val value = (v as FrameLayout).getChildAt(0) as TextView
                        titleView.text = titleView.text.toString() + value.text
                    }
                }
                1 -> {
                    (target as VehiclePasswordInputFragment).setFragmentResult("pwd-input", bundleOf("action" to "cancel"))
                }
                2 -> {
                    with(target as GuidedLayoutBinding) {
                        // dropLast on empty text returns empty text, so backspace with nothing
                        // typed changes nothing.
                        titleView.text = titleView.text.dropLast(1)
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    class ActivateClickListener(
        val binding: GuidedLayoutBinding,
        val fragment: VehiclePasswordInputFragment
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The password is read from titleView at the moment of the click and sent as a string.
            fragment.setFragmentResult(
                "pwd-input",
                bundleOf("action" to "activate", "password" to binding.titleView.text.toString())
            )
        }

    }
    /**
     * Consumes clicks on the divider without doing anything.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }
}
