package com.taldavan.initializer

import android.content.Context
import androidx.startup.Initializer
import app.chat.MessageHandler
import cn.leancloud.im.v2.AVIMMessageManager
import com.taldavan.chat.ChatClient
import com.taldavan.db.AppDatabase

class ChatClientInitializer : Initializer<Any> {
  override fun create(context: Context): Any {
    return ChatClient.instance.apply {
      // Application context keeps the database from holding a short-lived Context.
      userDao = AppDatabase.getInstance(context.applicationContext).cacheDao()
      initialized = true
      // The handler is registered only after userDao is set and initialized is true, so it can
      // use both.
      AVIMMessageManager.registerDefaultMessageHandler(MessageHandler(this))
    }
  }

  /**
   * Runs after AuthManagerInitializer so the chat client starts with auth state available.
   */
  override fun dependencies(): MutableList<Class<out Initializer<*>>> {
    return mutableListOf(AuthManagerInitializer::class.java)
  }
}
