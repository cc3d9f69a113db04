/*
 * Forwards each player info event, with the entry's cacheKey, first to its single listener and
 * then to each non-null listener in its list.
 */
package app.aliyun

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
import com.taldavan.utils.aliyun.AliPlayManager

class PlayerInfoListener(private val player: AliPlayManager.PlayerEntry) : IPlayer.OnInfoListener {
    override fun onInfo(info: InfoBean) {
        player.listener?.onInfo(player.cacheKey, player, info)
        player.listeners.forEach { listener ->
            listener?.onInfo(player.cacheKey, player, info)
        }
    }
}
