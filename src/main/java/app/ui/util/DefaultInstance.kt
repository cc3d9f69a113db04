/*
 * Value-less DefaultArgBase singleton; it is typed Any? rather than generic over T.
 */
package app.ui.util

object DefaultInstance : DefaultArgBase<Any?>()
