// Stands in for the Aliyun player's video source (com.aliyun.player.source.VidAuth): a VOD video id with
// its play authorisation.
package com.aliyun.player.source

class VidAuth {
    private var vid: String? = null
    private var playAuth: String? = null

    fun setVid(vid: String?) {
        this.vid = vid
    }

    fun setPlayAuth(playAuth: String?) {
        this.playAuth = playAuth
    }
}
