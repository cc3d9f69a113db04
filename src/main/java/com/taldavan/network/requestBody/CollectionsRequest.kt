/*
 * A body naming one target; the factories set one id and leave the other null, so callers don't
 * pass null themselves.
 */
package com.taldavan.network.requestBody

import com.squareup.moshi.JsonClass

/**
 * Body of the add/remove collection calls: the moment (community) or the article to collect; the
 * other id stays null.
 */
@JsonClass(generateAdapter = true)
data class CollectionsRequest(
    val communityId: String?,
    val articleId: String?
) {
    /**
     * Prefer these factories to the constructor, which allows both ids or neither.
     */
    companion object {
        fun withCommunityId(communityId: String) = CollectionsRequest(communityId, null)

        fun withArticleId(articleId: String) = CollectionsRequest(null, articleId)
    }
}
