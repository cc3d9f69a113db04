/*
 * Turns a conversation into a LiveData of the peer's user info by fetching it through ChatClient,
 * using the conversation's label as the key.
 */
package app.chat.ui

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.taldavan.chat.ChatClient
import com.taldavan.pojo.UserInfo

import app.chat.model.XTConversation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

import app.log.core.util.Logger
import com.taldavan.ext.label
internal class UserInfoSwitchMapper: Function<XTConversation, LiveData<UserInfo>> {
    override fun apply(input: XTConversation): LiveData<UserInfo> {
        // The label is read from the current conversation, not the cached one
        val label = input.conv.label() ?: ""
        val client = ChatClient.instance
        // A null label is sent as an empty string. Errors are logged and the flow completes
        // without emitting, so the LiveData stays unset. flowOn moves the fetch and the catch onto
        // the main dispatcher.
        return client.fetchUserInfo(label)
            .catch { throwable -> Logger.error("get user failed: $throwable") }
            .flowOn(Dispatchers.Main)
            .asLiveData()
    }
}
