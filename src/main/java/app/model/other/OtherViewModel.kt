/*
 * A view model type that only inherits BaseViewModel's behaviour.
 */
package app.model.other

import android.app.Application
import com.taldavan.ui.BaseViewModel

class OtherViewModel(application: Application) : BaseViewModel(application)
