/*
 * Transaction body that hides the given fragment, if any, then adds a new ChatMessageFragment to
 * the conversation container.
 */
package com.taldavan.chat.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.taldavan.R

private class ShowMessageTransaction(private val fragment: Fragment?) : (FragmentTransaction) -> Unit {
  override fun invoke(ft: FragmentTransaction) {
    fragment?.let {
      ft.hide(it)
    }
    ft.add(R.id.conversation, ChatMessageFragment())
  }
  
}
