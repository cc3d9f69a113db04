/*
 * Gives the PrefStore singleton the application context and sets authReady during App Startup.
 */
package com.taldavan.initializer

import android.content.Context
import androidx.startup.Initializer
import app.manager.PrefStore

class PrefStoreManagerInitializer: Initializer<Any> {
  override fun create(context: Context): Any {
    return PrefStore.getInstance().apply {
      this.context = context.applicationContext
      authReady = true
    }
  }

  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    // Has no dependencies. AuthManagerInitializer depends on this one.
    return mutableListOf()
  }
}
