package app.discount.model

import android.app.Activity
import androidx.databinding.ObservableField

class ActivityTitleBarModel(val activity: Activity, val text: String) : TitleBarModel() {

  override fun close() {
    activity.finish()
  }

  /**
   * Constructor parameters are already assigned when the base initializer calls this, so text is
   * available here.
   */
  override fun createTitle(): ObservableField<String> {
    return ObservableField(text)
  }
}
