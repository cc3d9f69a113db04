/*
 * DefaultArgBase subtype that carries an explicit value of type T, as opposed to DefaultInstance.
 */
package app.ui.util

class ValueHolder<T>(val value: T) : DefaultArgBase<T>()
