/*
 * A view model with nothing beyond what BaseViewModel already provides.
 */
package app.login

import android.app.Application
import com.taldavan.ui.BaseViewModel

class LoginProfileViewModel2(application: Application) : BaseViewModel(application) {

}
