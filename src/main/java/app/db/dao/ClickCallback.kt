package app.db.dao

/**
 * Marker interface with no members; implementers add nothing required.
 */
interface ClickCallback
