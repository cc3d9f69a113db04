/*
 * Handles a button in a dialog raised from a reply dialog, which is reached through the
 * CommentReplyDialog.ClickHandler in target; kind picks between closing the reply dialog and
 * keeping it.
 */
package unnamed;

import android.content.DialogInterface;

import app.community.ui.CommentReplyDialog;
import com.blankj.utilcode.util.KeyboardUtils;
/* Kind 0 closes the reply dialog, kind 1 returns the focus to the comment input. */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogDismissListener(int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i2) {
        int i3 = this.kind;
        if (i3 != 0) {
            if (i3 != 1) {
                throw null;
            } else {
                // Only the small dialog closes here; the reply dialog stays open and its input
                // field takes the focus again.
                dialogInterface.dismiss();
                CommentReplyDialog.getBinding(((CommentReplyDialog.ClickHandler) this.target).dialog).inputEdit.requestFocus();
            }
        } else {
            dialogInterface.dismiss();
            // Hides the keyboard through the hosting activity, and requireActivity is called
            // before the reply dialog is dismissed.
            KeyboardUtils.hideSoftInput(((CommentReplyDialog.ClickHandler) this.target).dialog.requireActivity());
            ((CommentReplyDialog.ClickHandler) this.target).dialog.dismiss();
        }
    }
}
