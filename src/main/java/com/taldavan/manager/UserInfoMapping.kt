/*
 * Builds the app's UserInfo from a user-info query answer in one expression, reaching each part
 * through safe calls so that an absent part only leaves its fields at fallbacks. objectId becomes
 * an empty string, each boolean is true only when the server sent true, roles lose null entries
 * and become an empty list when absent, and region, level and stats become null when their source
 * is missing.
 */
package com.taldavan.manager

import app.graphql.GetUserInfoByUserIdQuery
import com.taldavan.pojo.RegionBean
import com.taldavan.pojo.UserInfo

/**
 * The user info the app keeps, from the server's answer: the profile of [GetUserInfoByUserIdQuery.Data.user],
 * the account flags of its currentUser and the counts of its userStatistics.
 */
fun GetUserInfoByUserIdQuery.Data.asUserInfo(): UserInfo = UserInfo(
    objectId = user?.objectId.orEmpty(),
    avatarUrl = user?.avatarUrl,
    nickname = user?.nickname,
    gender = user?.gender,
    signature = user?.signature,
    region = user?.region?.let { RegionBean(city = it.city, district = it.district, province = it.province) },
    isFollowing = user?.isFollowing == true,
    vflags = user?.vflags,
    roleDisplay = user?.roleDisplay,
    roleDisplayImageUrl = user?.roleDisplayImageUrl,
    roleShortImageUrl = user?.roleShortImageUrl,
    vflagImageUrl = user?.vflagImageUrl,
    vflagSmallImageUrl = user?.vflagSmallImageUrl,
    roles = currentUser?.roles?.filterNotNull().orEmpty(),
    infoFilled = currentUser?.isProfileFilled == true,
    isBindWechat = currentUser?.isWechatBound == true,
    isBindMobilePhone = currentUser?.mobilePhoneVerified == true,
    isTeslaAuthBound = currentUser?.isTeslaAuthBound == true,
    teslaGranted = currentUser?.isTeslaAuthGranted == true,
    ownerCertified = currentUser?.isVehicleBound == true,
    level = currentUser?.level?.let { UserInfo.Level(it.icon) },
    stats = userStatistics?.let {
        // An existing userStatistics turns each absent count into 0, while a missing
        // userStatistics leaves stats null, so "no counts" and "zero counts" stay distinct.
        UserInfo.Stats(
            communities = it.communities ?: 0,
            followees = it.followees ?: 0,
            followers = it.followers ?: 0,
            likes = it.likes ?: 0,
        )
    },
)
