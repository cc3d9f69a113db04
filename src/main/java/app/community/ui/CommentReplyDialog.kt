/*
 * Bottom sheet for writing a reply to a comment. It opens fully expanded, and back presses and
 * outside touches can't cancel it. onCreate reads the objectId and nickName arguments, and once
 * the view exists the nickname is put into the input hint. The layout binds a ClickHandler that
 * exposes this dialog, and the picture selector launcher shows a preview of the chosen image, then
 * focuses the input again and shows the keyboard. getBinding gives static callers access to the
 * private binding.
 */
package app.community.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.entity.LocalMedia
import com.taldavan.R
import com.taldavan.ui.fragment.community.CommunityCommentDialogPictureSelectorLauncherClosure1x1x1
import app.databinding.InputFormBinding
import app.ui.util.PictureSelectContract
import com.blankj.utilcode.util.KeyboardUtils
import com.taldavan.ext.show
import com.taldavan.ext.loadImage
import com.taldavan.ext.mediaPath
class CommentReplyDialog : BottomSheetDialogFragment() {
    /**
     * Exposed as a plain field; onCreate overwrites it with the argument, which is null when the
     * argument is missing.
     */
    @JvmField
    var objectId: String? = ""
    /**
     * Null after onCreate if no nickName argument was given; the hint then keeps its layout
     * default.
     */
    var nickName: String? = ""

    private lateinit var binding: InputFormBinding

    @JvmField
    var listener: ReplyListener? = null

    /**
     * Carries a reply out of the dialog: the dialog itself, the typed text, an optional picture
     * and the target objectId.
     */
    interface ReplyListener {
        fun onReplySubmitted(replyDialog: CommentReplyDialog, content: String, pictureData: LocalMedia?, objectId: String?)
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, which the
     * activity result API requires. Only the first returned item is used; a null or empty result
     * leaves the preview hidden but still refocuses the input and shows the keyboard.
     */
    private val pictureSelectorLauncher = registerForActivityResult(PictureSelectContract()) { medias ->
        val media: LocalMedia? = medias?.firstOrNull()
        if (media != null) {
            binding.contentLayout.show()
            binding.coverView.loadImage(media.mediaPath(), CommunityCommentDialogPictureSelectorLauncherClosure1x1x1)
        }
        binding.inputEdit.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog from this style.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Light_BottomSheetDialog_Keyboard)
        objectId = arguments?.getString("objectId")
        nickName = arguments?.getString("nickName")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sets the fragment's flag, which stops back presses and outside touches from
            // dismissing the sheet.
            this@CommentReplyDialog.isCancelable = false
            if (this is BottomSheetDialog) {
                // With skipCollapsed set, the sheet never stops at the collapsed height.
                behavior.skipCollapsed = true
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_community_reply, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = ClickHandler()
        // Resize mode shrinks the window for the keyboard so the input stays above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return binding.root
    }

    /**
     * Bound as the layout's viewModel so binding expressions can reach this fragment.
     */
    inner class ClickHandler {
        /** The dialog this handler acts on. */
        @JvmField val dialog: CommentReplyDialog = this@CommentReplyDialog
    }

    companion object {
        /**
         * Throws if called before onCreateView has set the binding.
         */
        @JvmStatic
        fun getBinding(dialog: CommentReplyDialog): InputFormBinding = dialog.binding
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputEdit.requestFocus()
        nickName?.let {
            binding.inputEdit.hint = String.format(getString(R.string.comment_input_reply_hint), it)
        }
    }
}
