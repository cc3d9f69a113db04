/*
 * Reply sheet where the user types a comment and may attach one picture. onCreate copies the
 * objectId and nickName arguments into CommunityCommentViewModel before any view exists, and
 * onViewCreated reads the nickname back to build the input hint. Picture results come in through
 * either the activity-result launcher or the selector callback class. Each stores the first item
 * in imageData, shows and fills the preview, then returns focus and the keyboard to the input.
 */
package com.taldavan.ui.fragment.community

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.KeyboardUtils
import app.databinding.CommunityCommentBinding6
import app.ui.util.PictureSelectContract
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.taldavan.R
import com.taldavan.ext.show
import com.taldavan.ext.loadImage
import com.taldavan.ext.mediaPath
import com.taldavan.ext.withPlaceholder

class CommunityComment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /** The sheet's binding, as its binding class's click handling reads it. */
        @JvmStatic
        fun getBinding(comment: CommunityComment): CommunityCommentBinding6 = comment.dataBinding
    }

    /**
     * Scoped to this fragment by viewModels(), so its values survive view recreation for as long
     * as the fragment lives.
     */
    private val viewModel: CommunityCommentViewModel by viewModels()

    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var dataBinding: CommunityCommentBinding6
        private set

    @JvmField var listener: ImageSelectListener? = null

    /**
     * Registered at construction, since registering after the fragment is created throws
     * IllegalStateException. An empty result leaves the preview untouched but still refocuses the
     * input and shows the keyboard.
     */
    private val pictureSelectorLauncher = registerForActivityResult(PictureSelectContract()) {
        it.firstOrNull()?.also {
            viewModel.imageData.value = it
            dataBinding.imageArea.show()
            dataBinding.imageView.loadImage(it.mediaPath()) {
                centerCrop().withPlaceholder()
            }
        }
        dataBinding.inputEdit.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_App_Light_BottomSheetDialog_Keyboard)
        // Missing arguments leave these values null; a null nickname keeps the layout's own hint.
        viewModel.replyObjectId.value = arguments?.getString("objectId")
        viewModel.replyName.value = arguments?.getString("nickName")
    }




    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        if (dialog is BottomSheetDialog) {
            // Skipping the collapsed state opens the sheet fully expanded instead of partly
            // peeking.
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

        val binding = DataBindingUtil.inflate<CommunityCommentBinding6>(
            inflater,
            R.layout.layout_community_reply,
            container, false
        ).apply {
            lifecycleOwner = this@CommunityComment
            viewModel = this@CommunityComment.viewModel
            handler = Click()
        }
        this.dataBinding = binding
        // ADJUST_RESIZE shrinks the window for the keyboard so the input stays visible above it.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        dataBinding.inputEdit.requestFocus()
        viewModel.replyName.value?.also {
            // Example: nickname user1 with a pattern such as "Reply %s" gives the hint "Reply
            // user1".
            dataBinding.inputEdit.hint = String.format(getString(R.string.comment_input_reply_hint), it)
        }

    }

    inner class Click {
        @JvmField val comment: CommunityComment = this@CommunityComment
    }

    interface ImageSelectListener {
        fun onImageSelected(fragment: CommunityComment, content: String, image: LocalMedia?, objectId: String?)

    }


    /**
     * Selector callback that repeats the launcher's handling; a null or empty result still
     * restores focus and the keyboard.
     */
    inner class CommunityCommentClickClickImageClosure2(private val click: Click) :
        OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            result?.firstOrNull()?.also {
                viewModel.imageData.value = it
                dataBinding.imageArea.show()
                dataBinding.imageView.loadImage(it.mediaPath()) {
                    centerCrop().withPlaceholder()
                }
            }
            dataBinding.inputEdit.requestFocus()
            KeyboardUtils.showSoftInput()
        }

        /**
         * Cancelling does nothing, so neither focus nor the keyboard is requested again.
         */
        override fun onCancel() = Unit
    }

}
