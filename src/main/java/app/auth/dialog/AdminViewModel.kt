/*
 * Exposes the signed-in user's info from the AuthManager singleton and runs the app update check
 * for the auth dialog. updateApp starts SettingViewModelUpdateAppClosure in viewModelScope, so a
 * pending check is cancelled when this ViewModel is cleared. AdminMapper turns a possibly null
 * UserInfo into an admin flag.
 */
package app.auth.dialog

import android.app.Application
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.taldavan.ui.activity.setting.SettingViewModelUpdateAppClosure
import kotlinx.coroutines.launch

class AdminViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Read once at construction, so every observer of this ViewModel watches the LiveData that
     * AuthManager.getInstance() returned at that time.
     */
    val userInfo: LiveData<UserInfo?> = AuthManager.getInstance().userInfo

    init {
        Transformations.map(
            userInfo,
            AdminMapper()
        )
    }

    /** Checks the app config for a newer version; [callBack] gets (isForceUpdate, url, description, versionName). */
    fun updateApp(callBack: (Boolean, String, String, String) -> Unit) {
        // The closure is invoked with the launched coroutine's scope as its argument, and callBack
        // runs from inside that coroutine.
        viewModelScope.launch { SettingViewModelUpdateAppClosure(callBack)(this) }
    }

    class AdminMapper : Function<UserInfo?, Boolean> {
        override fun apply(input: UserInfo?): Boolean {
            // A null user counts as not admin, so a signed-out state maps to false.
            return input != null && input.isAdmin
        }
    }
}
