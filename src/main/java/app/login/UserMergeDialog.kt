/*
 * A bottom sheet showing the two accounts named in a phone-binding result, the current user and
 * the target user, with "未知" standing in for any missing nickname. The caller must set data before
 * the view is created. onConfirm is an optional callback that runs with the dialog as receiver and
 * takes a phone number.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ModelBinding
import app.graphql.BindMobilePhoneBySmsMutation
import app.imagepreview.BaseBottomSheetDialogFragment

class UserMergeDialog : BaseBottomSheetDialogFragment() {

    lateinit var binding: ModelBinding

    /**
     * Read in onViewCreated, so it must be assigned before the dialog is shown, or the lateinit
     * access throws.
     */
    lateinit var data: BindMobilePhoneBySmsMutation.BindMobilePhoneBySms

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ModelBinding.inflate(inflater, container, false)
        // The layout gets the fragment itself as handler and a ClickHandler as model.
        binding.handler = this
        binding.model = ClickHandler()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each null link in the chain, whether userMerging, the user or the nickname, falls back
        // to the same "未知" text.
        binding.username1.text = data.userMerging?.user?.nickname ?: "未知"
        binding.username2.text = data.userMerging?.targetUser?.nickname ?: "未知"
    }

    /**
     * Because the dialog is the receiver, the callback can call dialog members such as dismiss
     * directly. It stays null until a caller assigns it.
     */
    var onConfirm: (UserMergeDialog.(phoneNumber: String) -> Unit)? = null

    inner class ClickHandler {
        /** The dialog this handler serves. */
        val dialog: UserMergeDialog
            get() = this@UserMergeDialog

    }
}
