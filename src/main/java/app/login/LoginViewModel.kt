package app.login

import android.app.Application
import com.taldavan.ui.BaseViewModel

/**
 * Adds nothing beyond BaseViewModel.
 */
class LoginViewModel(application: Application) : BaseViewModel(application) {


}
