/*
 * View model for the conversation list, with no state of its own.
 */
package app.chat.ui

import android.app.Application

import com.taldavan.ui.BaseViewModel

class ChatConversationListViewModel(application: Application): BaseViewModel(application) {
}
