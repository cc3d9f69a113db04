/*
 * Builds its observable title by calling the subclass's createTitle during construction.
 */
package app.discount.model

import androidx.databinding.ObservableField

abstract class TitleBarModel {

  val title: ObservableField<String> = createTitle()

  abstract fun close()

  abstract fun createTitle(): ObservableField<String>
}
