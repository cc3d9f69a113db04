/*
 * Ties the cached player to the host LifecycleOwner. On resume it clears jumpFull and resumes the
 * current videoId, and on destroy it tears down the player stored under cacheKey and removes its
 * entry; other events are ignored.
 */
package com.taldavan.ui.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.taldavan.utils.aliyun.AliPlayManager

class AliyunPlayViewInitClosure(val playView: AliyunPlayView): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                playView.jumpFull = false
                // Resume is skipped while videoId holds null.
                playView.viewModel.videoId.get()?.also { playView.viewModel.resume(it) }
            }

            Lifecycle.Event.ON_DESTROY -> {
                // The block ignores its arguments and looks the entry up again by key.
                AliPlayManager.runOnEntry(playView.viewModel.cacheKey) { _, _ ->
                    // Release the cached player for this view and drop it from the cache
                    val key = playView.viewModel.cacheKey
                    val manager = AliPlayManager.instance
                    val realEntry = manager.entries[key]
                    if (realEntry != null) {
                        // The display is detached before release so the surface is unbound first;
                        // the listener gets onCompletion while the entry is still mapped, then it
                        // is dropped.
                        realEntry.player.stop()
                        realEntry.player.setDisplay(null)
                        realEntry.player.release()
                        realEntry.listener?.onCompletion(key, realEntry)
                        manager.entries.remove(key)
                    }
                }
            }

            else -> Unit
        }
    }
}
