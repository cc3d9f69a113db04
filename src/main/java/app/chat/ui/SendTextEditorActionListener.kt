/*
 * Sends the editor's current text as a message when the keyboard's send action fires; other
 * actions fall through.
 */
package app.chat.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.taldavan.chat.view.ChatMessageFragment

internal class SendTextEditorActionListener(private val fragment: ChatMessageFragment): TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // The text is passed as is, including when it is empty; this listener does not clear
            // the field.
            fragment.sendTextMessage(view.text.toString())
            // Returning true marks the action consumed, so the default IME handling does not also
            // run.
            return true
        }
        return false
    }
}
