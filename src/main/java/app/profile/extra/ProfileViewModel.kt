/*
 * An empty view model that inherits everything from BaseViewModel.
 */
package app.profile.extra

import android.app.Application
import com.taldavan.ui.BaseViewModel

class ProfileViewModel(app:Application) : BaseViewModel(app){
}
