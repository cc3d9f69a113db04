/*
 * Hooks the AVOSCloudManager singleton into App Startup: create initializes it with the given
 * context and returns it.
 */
package com.taldavan.initializer

import android.content.Context
import androidx.startup.Initializer
import com.taldavan.manager.AVOSCloudManager

class AVOSCloudInitializer: Initializer<Any> {
  override fun create(context: Context): Any {
    return AVOSCloudManager.getInstance().apply {
      initialize(context)
    }
  }

  /**
   * App Startup runs AuthManagerInitializer before this create.
   */
  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    return mutableListOf(AuthManagerInitializer::class.java)
  }
}
