// Stands in for React Native's bridge types (com.facebook.react.bridge, react-android), whose engine is
// native code that can't load on the JVM. No JavaScript runs here: a plain stand-in that gives the
// app's native modules their context; events sent to JavaScript are logged.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.Log
import java.lang.reflect.Proxy

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ReactMethod

interface Callback {
    fun invoke(vararg args: Any?)
}

interface ReadableMap {
    fun hasKey(name: String): Boolean
    fun getString(name: String): String?
}

/** A module on the JavaScript side that native code calls into. */
interface JavaScriptModule

class ReactApplicationContext(base: Context) : ContextWrapper(base) {
    /** The activity React Native hosts; none while no React Native screen is shown. */
    var currentActivity: Activity? = null

    fun <T : JavaScriptModule> getJSModule(module: Class<T>): T = module.cast(
        Proxy.newProxyInstance(module.classLoader, arrayOf(module)) { _, method, args ->
            Log.i("ReactNative", "${module.simpleName}.${method.name}${args?.toList() ?: ""}")
            null
        }
    )
}

/**
 * Does not extend BaseJavaModule, so it has none of the library's initialize or invalidate
 * lifecycle.
 */
abstract class ReactContextBaseJavaModule(private val reactContext: ReactApplicationContext) {
    abstract fun getName(): String

    protected fun getReactApplicationContext(): ReactApplicationContext = reactContext

    protected fun getCurrentActivity(): Activity? = reactContext.currentActivity
}
