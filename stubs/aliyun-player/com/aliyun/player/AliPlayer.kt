// Stands in for the Aliyun player SDK (com.aliyun.player, AliyunPlayer), not served here and native in
// reality. A video engine: a plain stand-in that keeps the player's state and reports each change of it
// as the SDK does (0 idle, 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped), without decoding
// or drawing any video.
package com.aliyun.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.SurfaceHolder
import com.aliyun.player.bean.ErrorInfo
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.VidAuth

interface IPlayer {
    fun interface OnStateChangedListener {
        fun onStateChanged(newState: Int)
    }

    fun interface OnInfoListener {
        fun onInfo(info: InfoBean)
    }

    fun interface OnErrorListener {
        fun onError(error: ErrorInfo?)
    }

    enum class SeekMode { Accurate, Inaccurate }

    fun pause()
}

class AliPlayer internal constructor() : IPlayer {
    private val main = Handler(Looper.getMainLooper())
    private var stateListener: IPlayer.OnStateChangedListener? = null
    private var source: VidAuth? = null

    var isLoop = false

    /** Length of the video in milliseconds; nothing is decoded here, so none is known. */
    val duration: Long = 0

    fun setOnStateChangedListener(listener: IPlayer.OnStateChangedListener?) {
        stateListener = listener
    }

    /**
     * Drops the listener, so no info or error ever arrives, unlike the SDK.
     */
    fun setOnInfoListener(listener: IPlayer.OnInfoListener?) {}

    fun setOnErrorListener(listener: IPlayer.OnErrorListener?) {}

    fun setDataSource(source: VidAuth) {
        this.source = source
    }

    fun setDisplay(holder: SurfaceHolder?) {}

    fun redraw() {}

    /**
     * Posts state 1 then 2 at once with no loading between them, and reports nothing at all
     * without a source.
     */
    fun prepare() {
        if (source == null) return
        changeState(1)
        changeState(2)
    }

    fun start() = changeState(3)

    override fun pause() = changeState(4)

    fun stop() = changeState(5)

    /** Frees the player: it takes no source and tells no listener any more. */
    fun release() {
        source = null
        stateListener = null
    }

    fun reset() {
        source = null
        changeState(0)
    }

    fun seekTo(position: Long, mode: IPlayer.SeekMode) {}

    private fun changeState(state: Int) {
        main.post { stateListener?.onStateChanged(state) }
    }
}

object AliPlayerFactory {
    @JvmStatic
    fun createAliPlayer(context: Context): AliPlayer = AliPlayer()
}
