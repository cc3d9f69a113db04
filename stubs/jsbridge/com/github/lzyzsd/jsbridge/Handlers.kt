// Stands in for JsBridge's handler types (com.github.lzyzsd.jsbridge): a handler answers a call the
// page makes by name, through the function it is given.
package com.github.lzyzsd.jsbridge

fun interface BridgeHandler {
    fun handler(data: String?, function: CallBackFunction)
}

fun interface CallBackFunction {
    fun onCallBack(data: String?)
}
