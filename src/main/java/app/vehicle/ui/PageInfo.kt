package app.vehicle.ui

/**
 * Paging info whose cursors are nullable.
 */
data class PageInfo(
    var `__typename`: String,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
)
