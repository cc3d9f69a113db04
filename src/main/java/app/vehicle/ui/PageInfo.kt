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

/** The page info's type name; the list rewrites it to make an otherwise equal page info count as changed. */
var PageInfo.typeName: String
    get() = `__typename`
    set(value) {
        `__typename` = value
    }
