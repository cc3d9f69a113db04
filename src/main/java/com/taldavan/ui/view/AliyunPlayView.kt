/*
 * Shows a video whose player lives in AliPlayManager, where each entry is keyed by the video id
 * followed by cacheKeyTag. setDataSource inflates the control layout, binds a fresh inner model
 * and asks it to resume a pending entry. Attaching to a window resumes the entry. Detaching pauses
 * it and, when needed, parks it among the manager's pending entries and then stops them all. The
 * inner model holds observable playback state for data binding and sends play, pause and retry to
 * the manager, while surfaceBinding is assigned only by the prepare block that retry launches.
 */
package com.taldavan.ui.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taldavan.R
import app.aliyun.view.PlayerListener
import com.taldavan.core.callback.databind.StringObservableField
import app.databinding.AliyunPlayControlBinding
import app.databinding.AliyunPlayBinding2
import com.taldavan.utils.aliyun.AliPlayManager
import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.launch
import androidx.fragment.app.FragmentActivity

class AliyunPlayView : FrameLayout {
    internal lateinit var binding: AliyunPlayControlBinding
    lateinit var surfaceBinding: AliyunPlayBinding2
    internal var viewModel = AliyunPlayViewModel()
    /**
     * When true, detaching leaves the player untouched, neither paused nor released.
     */
    var jumpFull = false
    /**
     * When false, detaching only pauses the player and keeps its manager entry active.
     */
    var needDestory = true
    /**
     * Appended to the video id to build manager keys, so id "v1" with tag "_feed" gives the key
     * "v1_feed".
     */
    var cacheKeyTag = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    fun setDataSource(videoId: String, url: String?, addCacheKeyTag: String?) {
        // Clears the previous layout so each call leaves exactly one inflated control tree
        // attached to this view.
        removeAllViews()
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_aliyun_play,
            this,
            true
        )
        // A new model per data source keeps observable flags from an earlier video out of the new
        // binding.
        viewModel = AliyunPlayViewModel()
        (context as? FragmentActivity)?.let {
            // If the context is neither an activity nor a fragment, lifecycleOwner stays null and
            // no lifecycle observer is added below.
            binding.lifecycleOwner = it as LifecycleOwner
        } ?: (context as? Fragment)?.let {
            binding.lifecycleOwner = it.requireActivity()
        }

        binding.viewModel = viewModel
        binding.lifecycleOwner?.lifecycle?.addObserver(AliyunPlayViewInitClosure(this))

        viewModel.videoId.set(videoId)
        viewModel.url.set(url)
        LogUtils.e("@Aliyun setDataSource ..${viewModel.isPlaying.get()}..${viewModel.videoId.get()}..${viewModel.url.get()}")

        // A null tag keeps the previous one, which resume then uses to build its key.
        if (addCacheKeyTag != null) cacheKeyTag = addCacheKeyTag
        viewModel.viewModelScope.launch {
            viewModel.resume(videoId)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val videoId = viewModel.videoId.get()
        if (videoId != null) viewModel.resume(videoId)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Pausing first makes the entry stop before it is reset and parked.
        if (!jumpFull) {
            viewModel.pause()
            if (needDestory) {
                viewModel.viewModelScope.launch {
                    val videoId = viewModel.videoId.get()
                    if (videoId != null) {
                        // Same key format as the model's cacheKey, so it finds the entry this view
                        // played.
                        val cacheKey = "$videoId$cacheKeyTag"
                        val entry = AliPlayManager.getEntry(cacheKey)
                        if (entry != null) {
                            entry.player.reset()
                            entry.listener?.onPaused(cacheKey, entry)
                            // Moves the entry from the active map to the pending map, so the loop
                            // below stops it too.
                            AliPlayManager.instance.pendingEntries[cacheKey] = entry
                            AliPlayManager.instance.entries.remove(cacheKey)
                        }

                        // Every pending entry, including ones parked by other views, is stopped,
                        // detached from its display and reported as completed; then the map is
                        // emptied.
                        AliPlayManager.instance.pendingEntries.forEach {
                            it.value.player.stop()
                            it.value.player.setDisplay(null)
                            it.value.listener?.onCompletion(it.key, it.value)
                        }
                        AliPlayManager.instance.pendingEntries.clear()
                    }
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        val entry = AliPlayManager.instance.currentEntry
        // Restores playback only when the manager's current entry belongs to this view.
        if (entry != null && viewModel.cacheKey == entry.cacheKey) {
            // continue only if the player is in state 4
            if (entry.state == 4) {
                viewModel.play()
            }
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState()
    }

    inner class AliyunPlayViewModel : ViewModel() {
        val isPlaying: ObservableBoolean = ObservableBoolean(false)
        val isPlayingError: ObservableField<Boolean> = ObservableField(false)
        val isCompleted: ObservableField<Boolean> = ObservableField(false)
        var videoId: StringObservableField = StringObservableField()
        var url: StringObservableField = StringObservableField()
        val duration: ObservableInt = ObservableInt(0)
        val position: ObservableInt = ObservableInt(0)
        val bufferedPosition: ObservableInt = ObservableInt(0)
        var loading: ObservableBoolean = ObservableBoolean(false)
        internal var prepared = false
        /**
         * Read on each access, so it reflects the current video id and tag.
         */
        val cacheKey: String get() = this.videoId.get() + cacheKeyTag

        // the view that owns this model
        val playView: AliyunPlayView get() = this@AliyunPlayView

        // resets the state of the view's current model
        internal fun reset() {
            // Writes to the view's current model, which after a new setDataSource may differ from
            // this instance.
            viewModel.isPlaying.set(false)
            viewModel.isPlayingError.set(false)
            viewModel.isCompleted.set(false)
            viewModel.prepared = false
        }

        internal fun bindListener(videoId: String) {
            val entry = AliPlayManager.getEntry("${videoId}${cacheKeyTag}")
            // Replaces the entry's listener with one wrapping this model; does nothing when no
            // entry exists for the key.
            entry?.listener = PlayerListener(this)
        }

        fun pause() {
            // Pausing is ignored while a prepare is in progress.
            if (loading.get()) return
            if (videoId == null) return
            val entry = AliPlayManager.getEntry(viewModel.cacheKey)
            // pause only while the player is in state 3 or 6
            if (entry != null && listOf(
                    3,
                    6
                ).contains(entry.state)
            ) {
                entry.player.pause()
            }
        }

        fun play() {
            // Ignored while loading; before the surface stub is inflated, start receives a null
            // surface.
            if (loading.get()) return
            viewModelScope.launch {
                videoId.get()?.let { id ->
                    AliPlayManager.instance.start(viewModel.cacheKey, id, if (::surfaceBinding.isInitialized) surfaceBinding.suraceView else null)
                }
            }
        }

        /** The play button: pauses a playing video, otherwise starts it. */
        fun togglePlay() {
            if (isPlaying.get()) pause() else play()
        }

        /** The retry button after a failed start: clears the error and prepares the video again. */
        fun retry() {
            val id = videoId.get() ?: return
            isPlayingError.set(false)
            // Runs the prepare block, which inflates the surface if needed and starts preparing
            // under this view's key.
            viewModelScope.launch(block = AliyunPlayViewAliyunPlayViewModelPrepareInlinedLetLambda1(id, this))
        }

        fun resume(videoId: String) {
            val cacheKey = "$videoId${cacheKeyTag}"
            val entry = AliPlayManager.instance.getPendingEntry(cacheKey)
            if (entry != null) {
                // Moves a parked entry back into the active map so it can play again without a new
                // prepare.
                AliPlayManager.instance.entries[cacheKey] = entry
                AliPlayManager.instance.pendingEntries.remove(cacheKey)
            }
            if (entry != null) {
                viewModelScope.launch {
                    // Clears flags, reattaches the listener and display, and redraws so the
                    // existing player shows on this surface again.
                    reset()
                    bindListener(videoId)
                    surfaceBinding.suraceView.let { surfaceView ->
                        entry.player.setDisplay(surfaceView.holder)
                        entry.player.redraw()
                    }
                }
            }
        }
    }

}
