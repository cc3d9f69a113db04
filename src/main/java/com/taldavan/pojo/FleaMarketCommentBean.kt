package com.taldavan.pojo

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.taldavan.utils.moshi.DefaultString
import kotlinx.parcelize.Parcelize

/**
 * 闲置评论
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class FleaMarketCommentBean(
    val objectId: String,
    val createdAt: Long,
    var updatedAt: Long,

    // 文本内容
    @DefaultString
    var content: String,
    val postObjectId: String,

    // 用户信息
    val user: UserInfo
) : Parcelable
