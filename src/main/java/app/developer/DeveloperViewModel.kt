/*
 * A view model with no state beyond what BaseViewModel provides.
 */
package app.developer

import android.app.Application
import com.taldavan.ui.BaseViewModel

class DeveloperViewModel(application: Application) : BaseViewModel(application)
