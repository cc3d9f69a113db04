/*
 * Holds one lazily built RoutePlanHelper, created only once even when several threads reach it
 * first.
 */
package com.taldavan.map

import app.manager.ManagerBase

class RoutePlanHelper :ManagerBase(){
    companion object {

        val instance: Lazy<RoutePlanHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                RoutePlanHelper()
            }

    }
}
