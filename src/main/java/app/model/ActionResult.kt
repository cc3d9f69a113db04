/*
 * Generic outcome wrapper pairing a success flag, optional message and payload.
 */
package app.model

data class ActionResult<out T>(
    val isOk: Boolean,
    val message: String?,
    val body: T
)
