/*
 * On any player error, removes that player's entry from AliPlayManager's map by its cacheKey and
 * ignores the error details.
 */
package app.aliyun

import com.aliyun.player.IPlayer
import com.aliyun.player.bean.ErrorInfo
import com.taldavan.utils.aliyun.AliPlayManager

class PlayerErrorListener(private val player: AliPlayManager.PlayerEntry) : IPlayer.OnErrorListener {
    override fun onError(error: ErrorInfo?) {
        AliPlayManager.instance.entries.remove(player.cacheKey)
    }
}
