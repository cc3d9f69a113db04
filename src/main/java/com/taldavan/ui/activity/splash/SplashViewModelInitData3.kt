/*
 * Suspends for the given milliseconds; a null, zero or negative value returns at once without
 * delaying.
 */
package com.taldavan.ui.activity.splash

import kotlinx.coroutines.delay

public class SplashViewModelInitData3 {
  public suspend operator fun invoke(it: Long?): Unit {
    val time = if (it != null && it > 0) it else null
    if (time != null) {
      delay(time)
    }
  }
}
