package com.taldavan.ui.activity.profile

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import com.taldavan.ext.requestFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

class UserViewModel(application: Application) : BaseViewModel(application) {
    val userInfoData: MutableLiveData<UserInfo> = MutableLiveData()

    /** The shown user (userInfoData), as the profile binding reads it. */
    @JvmField
    val userInfo: LiveData<UserInfo> = userInfoData
    /**
     * Recomputed on every user info change, e.g. gender "男" and region "上海" give "男 · 上海".
     */
    val summary: LiveData<String> = Transformations.map(userInfoData, SummaryMapper())
    val currentUserInfo: LiveData<UserInfo?> = AuthManager.instance.userInfo
    /**
     * Must be assigned before communities are fetched or a follow is sent, otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userId: String
    /**
     * Starts at 1 and only moves forward after a page has been delivered.
     */
    var nextPage = 1
    val communityResult: MutableLiveData<MutableList<CommunityDataBean>> by lazy { MutableLiveData() }
    val communityLoadError: MutableLiveData<Throwable> by lazy { MutableLiveData() }

    /** Loads a page of the user's posts into communityResult; null continues with nextPage. */
    fun fetchCommunities(page: Int? = null) {
        viewModelScope.launch(block = UserViewModelFetchCommunitiesClosure(this, page))
    }

    /** [currentUserId] follows the viewed user; on failure the following flag is put back. */
    fun follow(currentUserId: String): Flow<Any?> =
        requestFlow(UserViewModelFollowClosure(this, currentUserId)).catch(UserViewModelFollowClosure2(this))

    /** [currentUserId] unfollows the viewed user; on failure the following flag is put back. */
    fun unfollow(currentUserId: String): Flow<Any?> =
        requestFlow(UserViewModelUnfollowClosure(this, currentUserId)).catch(UserViewModelUnfollowClosure2(this))

    /**
     * Builds the "gender · region" line shown under the user name; an unknown gender is left out.
     */
    private class SummaryMapper : Function<UserInfo, String> {
        override fun apply(input: UserInfo): String {
            // A null, empty or "未知" gender is dropped, leaving only the region or an empty string.
            return if (input.gender.isNullOrEmpty() || input.gender?.contains("未知") == true) {
                if ("${input.region}".isNotEmpty()) {
                    "" + "${input.region}"
                } else ""
            } else {
                ("" + input.gender).let {
                    if ("${input.region}".isNotEmpty()) {
                        "$it · ${input.region}"
                    } else it
                }
            }
        }
    }
}
