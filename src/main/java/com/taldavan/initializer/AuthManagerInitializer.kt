/*
 * Sets up the AuthManager singleton at startup by attaching permanent observers to its authInfo
 * and userInfo, which share two boolean flags.
 */
package com.taldavan.initializer

import android.content.Context
import androidx.startup.Initializer
import app.manager.AuthInfoObserver
import app.manager.UserInfoObserver
import com.taldavan.manager.AuthManager
import kotlin.jvm.internal.Ref

class AuthManagerInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    return AuthManager.getInstance().apply {
      context.applicationContext
      // flags shared by both observers
      val authFlag = Ref.BooleanRef()
      authFlag.element = false
      val userFlag = Ref.BooleanRef()
      userFlag.element = false
      authInfo.observeForever(AuthInfoObserver(this, authFlag, userFlag))
      // The argument order is crossed: the userInfo observer gets userFlag first, and the authInfo
      // observer gets authFlag first.
      userInfo.observeForever(UserInfoObserver(this, userFlag, authFlag))
    }
  }

  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    // PrefStoreManagerInitializer runs before this one.
    return mutableListOf(PrefStoreManagerInitializer::class.java)
  }

}
