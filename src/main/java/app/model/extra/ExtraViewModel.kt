/*
 * Adds nothing to BaseViewModel; exists as a separate view model type.
 */
package app.model.extra

import android.app.Application
import com.taldavan.ui.BaseViewModel

class ExtraViewModel(application: Application) : BaseViewModel(application)
