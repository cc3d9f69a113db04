/*
 * Works with UserInfoObserver through two shared BooleanRef flags: each observer sets its own flag
 * and checks the other's, so authReady becomes true when the later of the two first values
 * arrives.
 */
package app.manager

import androidx.lifecycle.Observer
import com.taldavan.manager.AuthManager
import com.taldavan.pojo.AuthInfo
import kotlin.jvm.internal.Ref

/**
 * Keeps AuthManager's cached auth info current. The first value marks auth as loaded; once user
 * info has loaded too, the manager is ready.
 */
class AuthInfoObserver(
    private val manager: AuthManager,
    private val authFlag: Ref.BooleanRef,
    private val userFlag: Ref.BooleanRef,
) : Observer<AuthInfo?> {
    override fun onChanged(value: AuthInfo?) {
        manager.cachedAuthInfo = value
        authFlag.element = true
        if (userFlag.element) {
            manager.authReady = true
        }
    }
}
