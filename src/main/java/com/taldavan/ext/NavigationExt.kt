package com.taldavan.ext

import android.content.Context
import android.content.Intent
import cn.leancloud.im.v2.AVIMConversation
import com.taldavan.chat.ChatClient
import com.taldavan.chat.view.ChatActivity
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.profile.UserActivity

/** 打开与[userInfo]的私信 */
fun Context.startChat(userInfo: UserInfo) {
    startActivity(Intent(this, ChatActivity::class.java).putExtra("user_info", userInfo))
}

/** 打开[user]的主页 */
fun Context.startUserInfo(user: UserInfo) {
    startActivity(Intent(this, UserActivity::class.java).putExtra("user", user))
}

/** 单聊会话中对方的id */
fun AVIMConversation.label(): String? {
    val self = ChatClient.instance.client?.clientId
    return members.firstOrNull { it != self }
}
