package app.discount.model

import android.app.Activity
import androidx.databinding.ObservableField

class ActivityTitleBarModel(val activity: Activity, val text: String) : TitleBarModel() {

  override fun close() {
    activity.finish()
  }

  init {
    title.set(text)
  }

  /**
   * The base initializer calls this before constructor parameters are assigned, so text is still
   * null here; the init block above sets it once this class initializes.
   */
  override fun createTitle(): ObservableField<String> {
    return ObservableField(text)
  }
}
