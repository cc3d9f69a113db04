/*
 * One fetched page with page numbers, payload, optional paging info and next cursor.
 */
package app.model

import app.comment.graphql.PageInfo

data class PageResult<out T>(
    val currentPage: Int = 0,
    val nextPage: Int = 0,
    val result: T,
    var hasNext: Boolean? = null,
    var pageInfo: PageInfo? = null,
    val nextCursor: String = ""
)
