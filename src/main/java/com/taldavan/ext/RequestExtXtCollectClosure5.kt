/*
 * Adapts a suspend lambda into a FlowCollector, handing each emitted value, null included, to
 * action.
 */
package com.taldavan.ext

import kotlinx.coroutines.flow.FlowCollector

class RequestExtXtCollectClosure5(val action: suspend (Any?) -> Unit) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    action(value)
  }
}
