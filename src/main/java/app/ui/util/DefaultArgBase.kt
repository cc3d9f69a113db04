/*
 * Sealed parent of ValueHolder, which carries a value, and of the DefaultInstance object.
 */
package app.ui.util

sealed class DefaultArgBase<T>
