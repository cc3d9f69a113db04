package com.taldavan.utils

// Empty callback for sendAuth.
object WxFactorySendAuthClosure:()->Unit{
    /**
     * Does nothing, so passing it as a callback ignores the result.
     */
    override fun invoke() {
    }

}
