/*
 * Hooks RoutePlanHelper into androidx.startup. When the startup library runs create, it fetches
 * the shared instance, building it on first access, and sets its authReady flag to true. The empty
 * dependencies list means no other initializer has to run first.
 */
package com.taldavan.map

import android.content.Context
import androidx.startup.Initializer

class RoutePlanHelperInitializer :Initializer<Any>{
    override fun create(context: Context): Any {
        return RoutePlanHelper.instance.value.also {
            with(it){
                // fails fast when no application context is available
                val appContext: Context = context.applicationContext
                authReady = true
            }
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return arrayListOf()
    }
}
