/*
 * Holds the main screen's state as LiveData: the selected tab, the popup ad media, the menu item,
 * and login, car-type and profile-count values derived from AuthManager's authInfo and userInfo.
 * Each derived value goes through a Function mapper and then distinctUntilChanged, so observers
 * are notified only when the mapped result actually differs. The profile texts start from a
 * placeholder and then follow userInfo through emitSource. setGifState reads gifInfo, which the
 * companion closure fills, to report an ad event. Notification and private-message data are built
 * lazily on first access.
 */
package com.taldavan.ui.activity

import android.app.Application
import androidx.annotation.DrawableRes
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import app.graphql.AdStateMutation
import app.graphql.PopupAdQuery.Media
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.graphql.type.AdEventAction
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import com.taldavan.pojo.UserInfo
import com.taldavan.pojo.UserMsg
import com.taldavan.ui.BaseViewModel
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import com.taldavan.ext.toFlow

class MainViewModel(
    application: Application
) : BaseViewModel(application) {

    data class OnMenuChanged(
        @JvmField val lable: String,
        @JvmField @DrawableRes val icon: Int,
        @JvmField val callback: () -> Unit
    )

    /**
     * Starts at tab 0 until the UI posts another index.
     */
    var tabIndex = MutableLiveData(0)
    var gifInfo = MutableLiveData<Media>()
    fun setGifState(action: AdEventAction) {
        GlobalScope.launch {
            // Uses the id of whatever media gifInfo currently holds, falling back to an empty
            // string when none has been loaded yet.
            val request = AdStateMutation(eventAction = action, id = gifInfo.value?.id ?: "").toFlow()
            // Flow.catch only handles exceptions from upstream, so a failure thrown inside the
            // collector still reaches the outer catch below.
            try {
                request.catch(RequestExtXtCollectClosure4())
                    .collect(GifStateCollector())
            } catch (e: Exception) {
                // The logging sits in its own try so that a failure while logging cannot escape
                // the launched coroutine.
                try {
                    LogUtils.e("@AppError:\u9ed8\u8ba4\u7684xtCollect\u5f02\u5e38\u62e6\u622a---->" + e.message)
                    print("@AppError: \u6700\u540e\u7684xtCollect\u5f02\u5e38\u62e6\u622a " + e.message)
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        }
    }

    var menuItemsData = MutableLiveData<OnMenuChanged>()
    val authInfo = AuthManager.getInstance().authInfo
    /**
     * Maps to true only when a session token is present and non-empty, so a null authInfo gives
     * false.
     */
    val loggedIn = Transformations.map(authInfo, SessionTokenMapper()).distinctUntilChanged()

    val userInfo = AuthManager.getInstance().userInfo
    val carType = Transformations.map(userInfo, CarTypeMapper()).distinctUntilChanged()
    /**
     * Chained off carType, so a null userInfo or a missing car type yields "" and therefore false.
     */
    val hasCarType = Transformations.map(carType, NonEmptyStringMapper()).distinctUntilChanged()

    /**
     * Shows "..." until the first userInfo mapping arrives, then keeps following userInfo.
     */
    val nickname: LiveData<String> = liveData {
        emit("...")
        emitSource(Transformations.map(userInfo, NicknameMapper()))
    }.distinctUntilChanged()

    /**
     * The count texts start at "0", so the profile shows a number before user data is available.
     */
    val publishedCountText: LiveData<String> = liveData {
        emit("0")
        emitSource(Transformations.map(userInfo, CommunitiesCountMapper()))
    }.distinctUntilChanged()

    val likeCountText: LiveData<String> = liveData {
        emit("0")
        emitSource(Transformations.map(userInfo, LikeCountMapper()))
    }.distinctUntilChanged()

    val followsCountText: LiveData<String> = liveData {
        emit("0")
        emitSource(Transformations.map(userInfo, FollowsCountMapper()))
    }.distinctUntilChanged()

    val followersCountText: LiveData<String> = liveData {
        emit("0")
        emitSource(Transformations.map(userInfo, FollowersCountMapper()))
    }.distinctUntilChanged()

    /**
     * Each lazy builds its LiveData once, on first read of the matching getter below, and returns
     * that same instance on every later read.
     */
    private val notificationsLazy = lazy(MainViewModelNotificationsDataClosure2(this))
    private val privateMessageLazy = lazy(MainViewModelPrivateMessageDataClosure2(this))


    val notificationsData: MutableLiveData<Int>
        get() = notificationsLazy.value

    val privateMessageData: MutableLiveData<List<UserMsg>>
        get() = privateMessageLazy.value

    /**
     * Used by loggedIn: a token of "" counts as logged out, just like a null token.
     */
    private class SessionTokenMapper : Function<AuthInfo?, Boolean> {
        override fun apply(info: AuthInfo?): Boolean {
            val sessionToken = info?.sessionToken
            return !(sessionToken == null || sessionToken.isEmpty())
        }
    }

    private class CarTypeMapper : Function<UserInfo?, String> {
        override fun apply(info: UserInfo?): String {
            return info?.carType ?: ""
        }
    }

    private class NonEmptyStringMapper : Function<String, Boolean> {
        override fun apply(input: String): Boolean {
            return input.isNotEmpty()
        }
    }

    private class FollowsCountMapper : Function<UserInfo?, String> {
        override fun apply(info: UserInfo?): String {
            // A missing userInfo or stats object counts as 0, so the text becomes "0" rather than
            // empty.
            val count: Int = info?.stats?.followees ?: 0
            return String.format("%d", count)
        }
    }

    private class FollowersCountMapper : Function<UserInfo?, String> {
        override fun apply(info: UserInfo?): String {
            val count: Int = info?.stats?.followers ?: 0
            return String.format("%d", count)
        }
    }
}
