/*
 * A JS bridge callback that ignores any value returned by the page.
 */
package app.common

import com.github.lzyzsd.jsbridge.CallBackFunction

object EmptyStringCallbackOne : CallBackFunction {
    override fun onCallBack(value: String?) {
    }
}
