/*
 * Holds the selected conversation, the conversation list and a LiveData view of ChatClient's
 * message flow. Through asLiveData, that flow is collected only while lastMessage has active
 * observers.
 */
package app.chat.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData

import com.taldavan.chat.ChatClient
import com.taldavan.ui.BaseViewModel

import app.chat.model.MessageObj
import app.chat.model.XTConversation

class ChatMainViewModel(application: Application): BaseViewModel(application) {
    val selectedConversation = MutableLiveData<XTConversation>()
    val lastMessage: LiveData<MessageObj> = ChatClient.instance.messageFlow.asLiveData()
    val conversations: MutableLiveData<List<XTConversation>> = MutableLiveData()
}
