/*
 * Records each player state change on its entry. It then maps the numeric state to a named
 * callback, first on the entry's main listener and then on each listener in its list, passing the
 * cacheKey and the entry.
 */
package app.aliyun

import com.aliyun.player.IPlayer
import com.taldavan.utils.aliyun.AliPlayManager

class PlayerStateListener(private val player: AliPlayManager.PlayerEntry) : IPlayer.OnStateChangedListener {

    override fun onStateChanged(newState: Int) {
        // Stored before any callback runs, so listeners that read player.state see the new value.
        player.state = newState
        // 按播放器状态码 -1 到 7 分发给对应的回调
        player.listener?.run {
            // Codes outside -1..7 match no branch and fire nothing.
            when (newState) {
                -1 -> onUnknown(player.cacheKey, player)
                0  -> onIdle(player.cacheKey, player)
                1  -> onInitialized(player.cacheKey, player)
                2  -> onPrepared(player.cacheKey, player)
                3  -> {
                    // This sits inside listener?.run, so an entry with no main listener never
                    // becomes currentEntry when it starts.
                    AliPlayManager.instance.currentEntry = player
                    onStarted(player.cacheKey, player)
                }

                4  -> onPaused(player.cacheKey, player)
                5  -> onStopped(player.cacheKey, player)
                6  -> onCompletion(player.cacheKey, player)
                7  -> onError(player.cacheKey, player)
            }
        }
        player.listeners.forEach {
            it?.run {
                when (newState) {
                    -1 -> onUnknown(player.cacheKey, player)
                    0  -> onIdle(player.cacheKey, player)
                    1  -> onInitialized(player.cacheKey, player)
                    2  -> onPrepared(player.cacheKey, player)
                    3  -> onStarted(player.cacheKey, player)
                    4  -> onPaused(player.cacheKey, player)
                    5  -> onStopped(player.cacheKey, player)
                    6  -> onCompletion(player.cacheKey, player)
                    7  -> onError(player.cacheKey, player)
                }
            }
        }
    }
}
