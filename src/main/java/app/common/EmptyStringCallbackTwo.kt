/*
 * A second JS bridge callback that also ignores the returned value.
 */
package app.common

import com.github.lzyzsd.jsbridge.CallBackFunction

object EmptyStringCallbackTwo : CallBackFunction {
    override fun onCallBack(value: String?) {
    }
}
