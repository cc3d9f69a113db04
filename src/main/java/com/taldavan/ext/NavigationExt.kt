/*
 * Opens the app's screens: chat, a user's page, a post, route planning, phone binding and the
 * scanner. The register helpers must be called while the fragment or activity is being created, as
 * the Activity Result API requires, and they return launchers that start the page later. Those
 * helpers drop a null result, so callbacks see only pages that returned a value.
 */
package com.taldavan.ext

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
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
import androidx.fragment.app.Fragment
import com.taldavan.pojo.StationBean
import com.taldavan.ui.activity.route.DrivingRouteActivity
import com.taldavan.ui.activity.login.MobileLoginActivity2

/** 打开与[userInfo]的私信 */
fun Context.startChat(userInfo: UserInfo) {
    // The partner travels under the extra key "user_info".
    startActivity(Intent(this, ChatActivity::class.java).putExtra("user_info", userInfo))
}

/** 打开[user]的主页 */
fun Context.startUserInfo(user: UserInfo) {
    // This extra key is "user", which differs from startChat's "user_info".
    startActivity(Intent(this, UserActivity::class.java).putExtra("user", user))
}

/** 单聊会话中对方的id */
fun AVIMConversation.label(): String? {
    // With no signed-in client, self is null, so the first member is returned. An empty member
    // list gives null.
    val self = ChatClient.instance.client?.clientId
    return members.firstOrNull { it != self }
}

/**
 * 打开用户主页并接收返回的用户信息; 未返回(取消)时不回调
 */
fun ActivityResultCaller.registerUserInfoLauncher(callback: ActivityResultCallback<UserInfo>): ActivityResultLauncher<UserInfo> {
    // The contract turns the page's result into a nullable value, and a cancelled page yields
    // null, which never reaches callback.
    val launcher = registerForActivityResult(UserActivity.UserActivityContract()) { result ->
        if (result != null) callback.onActivityResult(result)
    }
    // This is an unchecked cast to a launcher that takes UserInfo, the type callers pass to
    // launch.
    @Suppress("UNCHECKED_CAST")
    return launcher as ActivityResultLauncher<UserInfo>
}

/**
 * 打开帖子详情并接收返回的帖子; 未返回(取消)时不回调
 */
fun ActivityResultCaller.registerCommunityLauncher(callback: ActivityResultCallback<CommunityDataBean>): ActivityResultLauncher<CommunityDataBean> {
    // This works like registerUserInfoLauncher, but with the post contract, and its launcher type
    // needs no cast.
    return registerForActivityResult(CommunityDetail2Activity.CommunityDetailContract()) { result ->
        if (result != null) callback.onActivityResult(result)
    }
}

/** Opens the post objectId in the post page, shown as contentType (HTML, TEXT, ...). */
fun openCommunityPage(context: Context, objectId: String, contentType: String) {
    // The post id and display type travel under the extra keys "id" and "content-type".
    context.startActivity(
        Intent(context, CommunityDetail2Activity::class.java)
            .putExtra("id", objectId)
            .putExtra("content-type", contentType)
    )
}

/** Opens route planning from the user's location to station (no destination yet when null). */
fun Fragment.showRoute(station: StationBean?) {
    // requireContext throws if the fragment is not attached. The station goes under
    // "StationBeanExtra", even when it is null.
    startActivity(Intent(requireContext(), DrivingRouteActivity::class.java).putExtra("StationBeanExtra", station))
}

/** Opens the phone-number screen to bind a phone, for the sign-in kind smsCodeType (wechat_app, ...). */
fun startBindPhone(context: Context, smsCodeType: String) {
    // The sign-in kind goes under the extra key "sms_code_type".
    context.startActivity(Intent(context, MobileLoginActivity2::class.java).putExtra("sms_code_type", smsCodeType))
}

/** Registers for the scanner page's result; [callback] gets it when the page closes. */
fun Fragment.registerBarcodeScanner(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }
