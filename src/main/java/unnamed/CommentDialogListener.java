/*
 * Handles a button in a dialog raised from the comment screen, which is reached through the
 * CommunityComment.Click in this$0; kind decides whether the comment screen closes or keeps the
 * focus.
 */
package unnamed;

import android.content.DialogInterface;

import com.taldavan.ui.fragment.community.CommunityComment;

import com.blankj.utilcode.util.KeyboardUtils;
/* Kind 0 closes the comment dialog, kind 1 returns the focus to the comment input. */
public final class CommentDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object this$0;

    public CommentDialogListener(int i2, Object obj) {
        this.kind = i2;
        this.this$0 = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = this.kind;
        if (i3 != 0) {
            if (i3 != 1) {
                throw null;
            } else {
                // The dialog is closed first, then focus goes back to the input field so typing
                // can go on.
                dialogInterface.dismiss();
                CommunityComment.getBinding(((CommunityComment.Click) this.this$0).comment).inputEdit.requestFocus();
            }
        } else {
            dialogInterface.dismiss();
            // The keyboard is hidden through requireActivity before the comment screen itself is
            // dismissed.
            KeyboardUtils.hideSoftInput(((CommunityComment.Click) this.this$0).comment.requireActivity());
            ((CommunityComment.Click) this.this$0).comment.dismiss();
        }
    }
}
