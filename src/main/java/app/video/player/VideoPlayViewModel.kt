/*
 * Observable playback state bound to the video screen. play does nothing until playerHolder is
 * set. isSeeking is raised by the seek bar listener during a drag.
 */
package app.video.player

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.taldavan.ui.BaseViewModel
import com.taldavan.utils.aliyun.AliPlayManager

class VideoPlayViewModel(application: Application) : BaseViewModel(application) {
    val playing = ObservableField(true)
    val loading = ObservableField(false)
    val duration = ObservableInt()
    val position = ObservableInt()
    val bufferProgress = ObservableInt()
    var playerHolder: AliPlayManager.PlayerEntry? = null
    var isSeeking = false

    fun play() {
        playerHolder?.player?.start()
    }
}
