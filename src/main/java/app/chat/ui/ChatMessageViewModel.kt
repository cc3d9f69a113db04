/*
 * Setting conversationSource drives both derived values: the name comes from
 * ConversationNameMapper, and each new conversation switches userInfo to a fresh fetch, dropping
 * the previous source.
 */
package app.chat.ui

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel

import app.chat.model.XTConversation

class ChatMessageViewModel(application: Application): BaseViewModel(application) {
    val conversationSource = MutableLiveData<XTConversation>()
    val conversationName: LiveData<String> = Transformations.map(conversationSource, ConversationNameMapper())
    val userInfo: LiveData<UserInfo> = Transformations.switchMap(conversationSource, UserInfoSwitchMapper())
}
