/*
 * Bottom sheet with a text input and two check boxes, succ and error, that act as a pair of
 * mutually exclusive choices. onViewCreated attaches one CheckedChangeListener per box, told apart
 * by kind. Each listener flips the other box and sets the input hint to the text for whichever
 * choice is now on. The sheet opens fully expanded with ADJUST_RESIZE so the keyboard leaves the
 * input visible. It shares CommunityCommentViewModel with its layout through data binding.
 */
package com.taldavan.ui.fragment.community

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CommentEditBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R

class CommunityComment2(
    var listener: CheckChangeListener? = null
) : BottomSheetDialogFragment() {

    private val viewModel: CommunityCommentViewModel by viewModels()

    /**
     * Assigned in onCreateView; CheckedChangeListener and getBinding read it and fail if they run
     * before then.
     */
    internal lateinit var dataBinding: CommentEditBinding
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_Light_BottomSheetDialog_Keyboard)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        if (dialog is BottomSheetDialog) {
            // Skipping the collapsed state opens the sheet fully expanded, matching the other
            // reply sheet.
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = DataBindingUtil.inflate<CommentEditBinding>(
            inflater,
            R.layout.layout_community_reply2,
            container, false
        ).apply {
            lifecycleOwner = this@CommunityComment2
            viewModel = this@CommunityComment2.viewModel
            clickHandler = Click()
        }
        this.dataBinding = binding
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.inputEdit.requestFocus()
        // Kind 0 belongs to succ and kind 1 to error; the number picks the branch in
        // CheckedChangeListener.
        dataBinding.succ.setOnCheckedChangeListener(CheckedChangeListener(0, this))
        dataBinding.error.setOnCheckedChangeListener(CheckedChangeListener(1, this))
    }

    /**
     * Exposes the sheet to whatever the binding calls on this handler.
     */
    inner class Click {
        /** The sheet this handler acts on. */
        val fragment: CommunityComment2 get() = this@CommunityComment2
    }

    companion object {
        @JvmStatic
        fun getBinding(fragment: CommunityComment2): CommentEditBinding = fragment.dataBinding
    }

    interface CheckChangeListener {
        fun onCheckChanged(path: String, error: Boolean)
    }

    /**
     * The fragment must have its binding set.
     */
    class CheckedChangeListener(private val kind: Int, private val fragment: CommunityComment2) :
        CompoundButton.OnCheckedChangeListener {
        /**
         * Example: checking succ sets error to false, which fires error's listener with false.
         * That listener sets succ to true, which is already its state, so no further callback
         * fires and the exchange ends. The hint ends as charge_succ.
         */
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            when (kind) {
                0 -> {
                    fragment.dataBinding.error.isChecked = !isChecked
                    fragment.dataBinding.inputEdit.hint = fragment
                        .getString(if (isChecked) R.string.charge_succ else R.string.charge_error)
                }
                1 -> {
                    fragment.dataBinding.succ.isChecked = !isChecked
                    fragment.dataBinding.inputEdit.hint = fragment
                        .getString(if (isChecked) R.string.charge_error else R.string.charge_succ)
                }
                else -> throw NullPointerException()
            }
        }
    }

}
