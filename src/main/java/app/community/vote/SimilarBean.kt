/*
 * Holds one similar-item ad record with its link, media, title and price strings, which
 * SimilarBinder reads to fill a card; every field except __typename may be null.
 */
package app.community.vote

import com.taldavan.graphql.type.AdGotoType
import com.taldavan.graphql.type.AdMediaType

data class SimilarBean(
    val __typename: String,
    val gotoType: AdGotoType?, // 跳转类型
    val gotoUrl: String?, // 跳转地址
    val mediaType: AdMediaType?, // 图片类型
    val mediaUrl: String?, // 图片地址
    val latestPrice: String?, // 当前价格
    val subtitle: String?, // 副标题
    val targs: Any?,
    val title: String?, // 标题
    val originPrice: String?, // 原价
) {}
