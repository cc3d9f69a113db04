/*
 * Click handler that navigates the conversation list fragment back, whatever view was clicked.
 */
package app.chat.ui

import android.view.View

import com.taldavan.chat.view.ChatConversationListFragment

internal class ConversationListClickListener(private val fragment: ChatConversationListFragment): View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigateBack()
    }
}
