/*
 * Registers the Apollo singleton with App Startup, calling init with the context and returning the
 * same instance.
 */
package com.taldavan.initializer

import android.content.Context
import androidx.startup.Initializer
import com.taldavan.network.Apollo

class ApolloInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    return Apollo.getInstance().apply {
      init(context)
    }
  }

  /**
   * Makes App Startup create AuthManagerInitializer first.
   */
  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    return mutableListOf(AuthManagerInitializer::class.java)
  }

}
