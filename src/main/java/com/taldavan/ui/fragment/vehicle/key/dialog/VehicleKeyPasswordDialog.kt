/*
 * Collects a password in a bottom sheet and remembers the last non-empty one in the default MMKV
 * store under KEY. The companion show either opens the sheet or skips it and hands the saved value
 * straight to ok. Inside the sheet, the eye toggle switches the field between plain and masked
 * text, and attachButton submits. An empty field first asks for confirmation and may call ok with
 * an empty string; a non-empty one is saved, passed to ok, and the sheet closes. sendButton runs
 * cancel and dismisses.
 */
package com.taldavan.ui.fragment.vehicle.key.dialog

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.databinding.InputBarBinding2
import app.ext.flowText
import app.imagepreview.BaseBottomSheetDialogFragment
import app.vehicle.key.adapter.DefaultKeyAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.ext.hide
import com.taldavan.ext.show

class VehicleKeyPasswordDialog(
    private var theme: Int,
    private var ok: (String) -> Unit,
    private var cancel: () -> Unit,
) : BaseBottomSheetDialogFragment() {
    lateinit var binding: InputBarBinding2

    private val adapter by lazy { DefaultKeyAdapter() }

    /**
     * True means the password is shown as plain text; starting at false makes the first observer
     * pass mask the field.
     */
    private val checked = MutableLiveData(false)


    init {
        bottomOffset = theme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_key_password, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.inputLayout.setOnClickListener {
            checked.value = !checked.value!!
        }

        checked.observe(this) {
            if (it) {
                Glide.with(binding.clearIcon).load(R.drawable.ic_eye_nor).into(binding.clearIcon)
                binding.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
                // Moves the cursor back to the end of the current text after the input type
                // changes.
                binding.inputEdit.setSelection(binding.inputEdit.text.toString().length)
            } else {
                Glide.with(binding.clearIcon).load(R.drawable.ic_eye_sel).into(binding.clearIcon)
                binding.inputEdit.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.inputEdit.setSelection(binding.inputEdit.text.toString().length)

            }
        }

        // The show/hide toggle is visible only while the field has text, so an empty field offers
        // no toggle.
        binding.inputEdit.flowText {
            if (it.isNotEmpty()) {
                binding.inputLayout.show()
            }else{
                binding.inputLayout.hide()
            }
        }

        binding.sendButton.setOnClickListener {
            cancel.invoke()
            dialog?.dismiss()
        }
        binding.attachButton.setOnClickListener {
            val pwd = binding.inputEdit.text.toString()
            if (pwd.isEmpty()) {

                MaterialDialog(requireContext()).apply {
                    title(text = "确定")
                    message(text = "没有密码，我们将无法为您的共享钥匙开启车辆「启动权限」")
                    positiveButton(text = "否") {
                        it.dismiss()
                    }
                    // Only this choice goes on with an empty password: ok gets "" and nothing is
                    // written to MMKV, so a later show call still finds nothing saved and opens
                    // the sheet again.
                    negativeButton(text = "是") {
                        it.dismiss()
                        this@VehicleKeyPasswordDialog.ok.invoke("")
                        this@VehicleKeyPasswordDialog.dialog?.dismiss()
                    }
                    cancelOnTouchOutside(true)
                    cancelable(true)

                    // Binds the confirmation dialog to this sheet's lifecycle.
                    lifecycleOwner(this@VehicleKeyPasswordDialog)
                }.show()
                // Ends the click here, so the save and callback below run only for a non-empty
                // password.
                return@setOnClickListener
            }

            //保存到sp
            val key = binding.inputEdit.text.toString()
            // Replaces any earlier password, so show will pass this value to ok next time unless
            // forceInput is set.
            MMKV.defaultMMKV()?.putString(KEY, key)

            //回调数据
            this.ok.invoke(binding.inputEdit.text.toString())
            dialog?.dismiss()
        }
    }

    override fun isSkipCollapsed(): Boolean {
        return true
    }

    companion object {
        private const val KEY = "VehicleKeyPasswordDialog--"

        // Uses the saved password unless none is stored or input is forced
        fun show(fragmentManager: FragmentManager, theme: Int, ok: (String) -> Unit, cancel: () -> Unit, forceInput: Boolean) {
            // A null default MMKV instance falls back to "", which counts as nothing saved.
            val text = MMKV.defaultMMKV()?.getString(KEY, "") ?: ""

            // hasValue is true when nothing is saved or input is forced. For example, a saved
            // "abc" with forceInput false skips the sheet and calls ok("abc"), while an empty
            // store always opens the sheet.
            val hasValue = text.isEmpty() || forceInput
            if (hasValue) {
                VehicleKeyPasswordDialog(theme, ok, cancel)
                    .show(fragmentManager, "VehicleKeyPasswordDialog")
            } else {
                ok.invoke(MMKV.defaultMMKV()?.getString(KEY, "") ?: "")
            }
        }

    }
}
