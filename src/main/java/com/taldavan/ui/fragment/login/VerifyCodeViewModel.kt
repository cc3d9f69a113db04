/*
 * load starts a job that counts countdownData down once per second, and timerTextData derives its
 * label from that count. initState cancels the job and sets the count to zero. countdownJob keeps
 * at most one job running. The job lives in viewModelScope, so it ends when the view model is
 * cleared.
 */
package com.taldavan.ui.fragment.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.taldavan.ui.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The verify-code screen's wait before another code may be requested.
 */
class VerifyCodeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Seconds left before another code may be requested; at 0 the timer text can be tapped to
     * resend.
     */
    @JvmField
    val countdownData: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * The timer text: the seconds left, or the resend prompt once they have run out.
     */
    @JvmField
    val timerTextData: LiveData<String> = Transformations.map(countdownData) { seconds ->
        if (seconds > 0) "${seconds}s后重新获取" else "重新获取验证码"
    }

    /**
     * The running countdown, kept so that a restart or a reset can cancel it first.
     */
    private var countdownJob: Job? = null

    /**
     * Starts the wait after a code was sent; a new start replaces a running one.
     */
    fun load() {
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {
            // Sets 60, 59, and so on down to 0, pausing one second after every value except the
            // last. So 0 arrives 60 seconds after load, and then the job ends.
            for (seconds in COUNTDOWN_SECONDS downTo 0) {
                countdownData.value = seconds
                if (seconds > 0) delay(1000L)
            }
        }
    }

    /**
     * Clears the wait, so a code can be requested at once.
     */
    fun initState() {
        // The job is cancelled first so the running loop cannot overwrite this 0 with its next
        // value.
        countdownJob?.cancel()
        countdownData.value = 0
    }

    companion object {
        /**
         * The length of the wait in seconds, and the first value countdownData shows after load.
         */
        const val COUNTDOWN_SECONDS = 60
    }
}
