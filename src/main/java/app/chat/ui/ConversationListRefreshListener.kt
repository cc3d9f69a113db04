/*
 * Swipe-to-refresh handler that reloads the fragment's conversations each time the pull gesture
 * fires.
 */
package app.chat.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.taldavan.chat.view.ChatConversationListFragment

internal class ConversationListRefreshListener(private val fragment: ChatConversationListFragment): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.loadConversations()
    }
}
