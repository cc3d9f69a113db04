package com.taldavan.ext

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import cn.leancloud.im.v2.AVIMConversation
import com.taldavan.chat.ChatClient
import com.taldavan.chat.view.ChatActivity
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.activity.community.CommunityDetail2Activity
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

/**
 * 打开用户主页并接收返回的用户信息; 未返回(取消)时不回调
 */
fun ActivityResultCaller.registerUserInfoLauncher(callback: ActivityResultCallback<UserInfo>): ActivityResultLauncher<UserInfo> {
    val launcher = registerForActivityResult(UserActivity.UserActivityContract()) { result ->
        if (result != null) callback.onActivityResult(result)
    }
    @Suppress("UNCHECKED_CAST")
    return launcher as ActivityResultLauncher<UserInfo>
}

/**
 * 打开帖子详情并接收返回的帖子; 未返回(取消)时不回调
 */
fun ActivityResultCaller.registerCommunityLauncher(callback: ActivityResultCallback<CommunityDataBean>): ActivityResultLauncher<CommunityDataBean> {
    return registerForActivityResult(CommunityDetail2Activity.CommunityDetailContract()) { result ->
        if (result != null) callback.onActivityResult(result)
    }
}
