/*
 * Forwards AliPlayManager playback callbacks into one AliyunPlayViewModel's observable flags. Most
 * handlers act only when the event's cacheKey equals the view model's cacheKey, so one shared
 * manager can serve many listeners without one view reacting to another's player. onPrepared and
 * the pausing step in onStarted run for every key.
 */
package app.aliyun.view

import com.aliyun.player.bean.InfoBean
import com.blankj.utilcode.util.ToastUtils
import com.taldavan.ui.view.AliyunPlayView
import com.taldavan.utils.aliyun.AliPlayManager

class PlayerListener(
    val viewModel: AliyunPlayView.AliyunPlayViewModel
) : AliPlayManager.Listener {
  override fun onCompletion(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    // A completion from another cached player is ignored; a matching one resets the whole view
    // model.
    if (cacheKey == viewModel.cacheKey) {
      viewModel.reset()
    }
  }

  override fun onRenderStart(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    if (cacheKey == viewModel.cacheKey) {
      viewModel.isPlayingError.set(false)
      viewModel.isCompleted.set(false)
    }
  }

  override fun onLoadingStart(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    if (cacheKey == viewModel.cacheKey) {
      viewModel.isPlayingError.set(false)
      viewModel.isCompleted.set(true)
    }
  }

  override fun onSeekComplete(cacheKey: String, video: AliPlayManager.PlayerEntry) {}

  override fun onSeekStart(cacheKey: String, video: AliPlayManager.PlayerEntry) {}
  override fun onPrepared(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    // There is no cacheKey check here, so a prepare event from any player clears this view's
    // loading flag.
    viewModel.loading.set(false)
  }

  override fun onStopped(cacheKey: String, video: AliPlayManager.PlayerEntry) {}

  override fun onInfo(cacheKey: String, video: AliPlayManager.PlayerEntry, infoBean: InfoBean) {
    if (cacheKey == viewModel.cacheKey) {
      // Only ordinal 3 is handled; position is copied just while the inner model is not prepared.
      when (infoBean.code?.ordinal) {
        3 -> {
          if (!viewModel.playView.viewModel.prepared) {
            viewModel.playView.viewModel.position.set(infoBean.extraValue.toInt())
          }
        }
        else -> {}
      }
    }
  }

  /**
   * On release the loading and playing flags drop, and the inner view's duration is refreshed from
   * the entry's player, truncated with toInt.
   */
  override fun onReleased(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    if (cacheKey == viewModel.cacheKey) {
      viewModel.loading.set(false)
      viewModel.isPlaying.set(false)
      // video.player is read without a null check here.
      viewModel.playView.viewModel.duration.set(video.player.duration.toInt())
    }
  }

  override fun onPaused(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    if (cacheKey == viewModel.cacheKey) {
      viewModel.loading.set(false)
    }
  }

  override fun onStarted(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    // pause every other cached player
    AliPlayManager.instance.entries.filterKeys { it != cacheKey }.forEach { it.value.player.pause() }
    // The other entries are paused before the key check, so every listener that receives the event
    // pauses them, not just the matching one.
    if (cacheKey == viewModel.cacheKey) {
      viewModel.isPlayingError.set(false)
      viewModel.isCompleted.set(false)
    } else {
      // isCompleted is cleared even when another player started, while isPlayingError keeps its
      // value.
      viewModel.isCompleted.set(false)
    }
  }

  override fun onError(cacheKey: String, video: AliPlayManager.PlayerEntry) {
    if (cacheKey == viewModel.cacheKey) {
      try {
        // ToastUtils failures are caught and printed, so they cannot escape the error callback.
        ToastUtils.showShort("播放异常,请重试")
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }
}
