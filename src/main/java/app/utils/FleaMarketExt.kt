/*
 * Maps a GraphQL flea-market node onto FleaMarketResultBean's positional constructor, so the
 * argument order must match the bean's parameters. Null lists become empty, null images are
 * dropped, the literal false and 0 are fixed values, and the user falls back to an empty UserInfo.
 */
package app.utils

import app.graphql.FleaMarketQuery
import com.taldavan.pojo.FleaMarketResultBean
import com.taldavan.pojo.Image
import com.taldavan.pojo.UserInfo
import com.taldavan.utils.ViewUtils.toUserInfo

/**
 * 列表里的闲置帖子转为详情页的[FleaMarketResultBean]; 缺少的字段取空值
 */
fun FleaMarketQuery.Node.toResultBean(): FleaMarketResultBean = FleaMarketResultBean(
    objectId ?: "",
    description ?: "",
    updatedAt ?: 0L,
    images?.filterNotNull()?.map {
        // A missing height or width becomes 0 and a missing fileId becomes "". url passes through
        // as it is.
        Image(height = it.height ?: 0, objectId = it.fileId ?: "", url = it.url, width = it.width ?: 0)
    } ?: arrayListOf(),
    imageUrls?.filterNotNull() ?: arrayListOf(),
    false,
    isSoldOut ?: false,
    createdAt ?: 0L,
    isPostFree ?: false,
    title ?: "",
    isHide ?: false,
    region?.filterNotNull() ?: arrayListOf(),
    0,
    (price ?: 0.0).toFloat(),
    contact ?: "",
    user?.fragments?.userInfo?.toUserInfo() ?: UserInfo(),
    isNew = isNew ?: false,
    tagId = tag?.objectId,
    tagName = tag?.name,
    wearAndTear = wearAndTear
)
