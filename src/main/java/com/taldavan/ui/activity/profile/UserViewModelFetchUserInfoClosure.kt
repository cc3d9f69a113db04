/*
 * Maps the GraphQL user-info response onto a UserInfo and assigns it to userInfoData, which feeds
 * userInfo, summary and the follow error handlers of UserViewModel. The assignment uses LiveData's
 * value setter rather than postValue, so invoke has to run on the main thread.
 */
package com.taldavan.ui.activity.profile

import app.graphql.GetUserInfoByUserId2Query
import com.taldavan.pojo.RegionBean
import com.taldavan.pojo.UserInfo

/**
 * Converts the GraphQL user data into a [UserInfo] and publishes it.
 */
class UserViewModelFetchUserInfoClosure(
    private val viewModel: UserViewModel
) : suspend (GetUserInfoByUserId2Query.Data?) -> Unit {

    /**
     * A null response clears userInfoData instead of keeping the previous user. Signature and the
     * role and vflag image fields stay null. An absent gender becomes "", which SummaryMapper
     * treats like an unknown gender and leaves out, so only the region is shown.
     */
    override suspend fun invoke(result: GetUserInfoByUserId2Query.Data?) {
        // Missing fields fall back to defaults: strings to "", counts to 0, lists to empty.
        viewModel.userInfoData.value = result?.let { data ->
            UserInfo(
                objectId = data.user?.objectId ?: "",
                avatarUrl = data.user?.avatarUrl ?: "",
                carType = data.user?.vehicleTypeDisplay ?: "",
                isFollowing = data.user?.isFollowing ?: false,
                nickname = data.user?.nickname ?: "",
                region = RegionBean(
                    city = data.user?.region?.city,
                    district = data.user?.region?.district,
                    province = data.user?.region?.province
                ),
                signature = data.user?.signature,
                stats = UserInfo.Stats(
                    communities = data.userStatistics?.communities ?: 0,
                    followees = data.userStatistics?.followees ?: 0,
                    followers = data.userStatistics?.followers ?: 0,
                    likes = data.userStatistics?.likes ?: 0
                ),
                vflags = data.user?.vflags ?: arrayListOf(),
                gender = data.user?.gender ?: "",
                roleDisplay = data.user?.roleDisplay,
                roleDisplayImageUrl = data.user?.roleDisplayImageUrl,
                roleShortImageUrl = data.user?.roleShortImageUrl,
                vflagImageUrl = data.user?.vflagImageUrl,
                vflagSmallImageUrl = data.user?.vflagSmallImageUrl
            )
        }
    }
}
