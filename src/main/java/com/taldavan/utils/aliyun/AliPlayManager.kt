/*
 * Keeps one Aliyun player per cache key and fetches the video id and play auth through a GraphQL
 * query before a player can be prepared. queryVideoInfo builds a PlayerEntry, which creates its
 * own AliPlayer and hooks error, info and state listeners to it, and stores it in entries.
 * startPrepare reuses a stored entry or queries first, then bindAndPrepare attaches the player to
 * a tagged SurfaceView and prepares it. start picks between resuming the player and preparing it
 * again, based on the entry's state. One shared manager is exposed through the companion object.
 */
package com.taldavan.utils.aliyun

import android.view.SurfaceView
import app.graphql.AliyunVideoQuery
import app.aliyun.PlayerErrorListener
import app.aliyun.PlayerInfoListener
import app.aliyun.PlayerStateListener
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.bean.InfoBean
import com.aliyun.player.source.VidAuth
import com.taldavan.App
import com.taldavan.ext.xtCollect
import com.taldavan.utils.ShowToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import com.taldavan.ext.toFlow

class AliPlayManager {

    /**
     * Every callback has an empty default body, so an implementer overrides only the events it
     * needs; each one gets the cache key and the entry concerned.
     */
    interface Listener {
        fun onRenderStart(key: String, entry: PlayerEntry) {}
        fun onError(key: String, entry: PlayerEntry) {}
        fun onStarted(key: String, entry: PlayerEntry) {}
        fun onPaused(key: String, entry: PlayerEntry) {}
        fun onStopped(key: String, entry: PlayerEntry) {}
        fun onReleased(key: String, entry: PlayerEntry) {}
        fun onCompletion(key: String, entry: PlayerEntry) {}
        fun onSeekComplete(key: String, entry: PlayerEntry) {}
        fun onSeekStart(key: String, entry: PlayerEntry) {}
        fun onLoadingStart(key: String, entry: PlayerEntry) {}
        fun onPrepared(key: String, entry: PlayerEntry) {}
        fun onUnknown(key: String, entry: PlayerEntry) {}
        fun onIdle(key: String, entry: PlayerEntry) {}
        fun onInitialized(key: String, entry: PlayerEntry) {}
        fun onInfo(key: String, entry: PlayerEntry, info: InfoBean) {}

    }

    /**
     * 当前播放的实体
     */
    internal var currentEntry: PlayerEntry? = null

    /**
     * Constructing an entry creates an AliPlayer with App.instance as context, so an entry always
     * owns a player even before anything is prepared.
     */
    class PlayerEntry(
        val cacheKey: String,
        val objectId: String,
        val videoId: String,
        val playAuth: String
    ) {
        val player: AliPlayer = AliPlayerFactory.createAliPlayer(App.instance)
        /**
         * Starts at 0, which is in the list start checks, so a fresh entry goes through prepare
         * rather than a direct start.
         */
        var state: Int = 0
        var listener: Listener? = null

        val listeners: ArrayList<Listener> = arrayListOf()

        /**
         * Each listener object is constructed with this entry, so its callbacks can reach the
         * entry and its player.
         */
        init {
            player.setOnErrorListener(PlayerErrorListener(this))
            player.setOnInfoListener(PlayerInfoListener(this))
            player.setOnStateChangedListener(PlayerStateListener(this))
        }
    }

    /**
     * Maps each cache key to its entry; queryVideoInfo and bindAndPrepare both write here under
     * the same key.
     */
    internal val entries = mutableMapOf<String, PlayerEntry>()
    internal val pendingEntries = mutableMapOf<String, PlayerEntry>()

    /** The entry a detached view parked under cacheKey, if any. */
    fun getPendingEntry(cacheKey: String): PlayerEntry? = pendingEntries[cacheKey]

    companion object {

        val instance = AliPlayManager()

        /**
         * Returns null when nothing was stored for the key.
         */
        fun getEntry(cacheKey: String): PlayerEntry? = instance?.entries?.get(cacheKey)

        /**
         * Does nothing when the key has no entry; otherwise hands the block the entry and its
         * player.
         */
        fun runOnEntry(cacheKey: String, method: (PlayerEntry, AliPlayer) -> Unit) {
            instance?.let {
                val entry = it.entries[cacheKey] ?: return
                method(entry, entry.player)
            }
        }
    }

    /**
     * 暂停所有播放器
     */
    fun pauseAll() {
        // Pauses every stored player, whatever its state.
        entries.forEach { (_, entry) ->
            entry.player.pause()
        }
    }

    suspend fun queryVideoInfo(
        cacheKey: String,
        objectId: String,
        isShowError: Boolean = true,
        error: (String) -> Unit = {},
        onSuccess: (PlayerEntry) -> Unit
    ) {
        // Failures are caught: a toast is shown only when isShowError is set, then error gets the
        // message. A result without both videoId and playAuth calls neither callback.
        AliyunVideoQuery(objectId).toFlow()
            .flowOn(Dispatchers.Main).catch {
                if (isShowError) {
                    ShowToast.show(it.message.toString())
                }
                error(it.message.toString())
            }.xtCollect {
                it?.aliyunVideo?.let { video ->
                    if (!video.videoId.isNullOrEmpty() && !video.playAuth.isNullOrEmpty()) {
                        // Replaces any entry already stored under cacheKey with a new one that has
                        // a new player.
                        entries[cacheKey] = PlayerEntry(
                            cacheKey,
                            objectId,
                            video.videoId,
                            video.playAuth ?: ""
                        )
                        entries[cacheKey]?.let {
                            onSuccess.invoke(it)
                        }
                    }
                }
            }
    }


    suspend fun addData(cacheKey: String) {
        val entry = entries[cacheKey]
        // Queries only when there is no entry or its videoId is empty, using cacheKey as the
        // object id and showing no toast.
        if (entry?.videoId.isNullOrEmpty()) {
            queryVideoInfo(
                cacheKey, cacheKey, false, onSuccess = {}
            )
        }
    }

    /**
     * 请求开始播放
     * @param cacheKey 缓存key
     * @param objectId 请求的ID
     * @param playerView 要重新准备时绑定的画面
     */
    suspend fun start(cacheKey: String, objectId: String, playerView: SurfaceView? = null) {
        val entry = entries[cacheKey]
        if (entry != null) {
            // In these player states the entry is prepared again instead of being started directly
            if (!listOf(7, 1, -1, 0).contains(entry.state)) {
                entry.player.start()
            } else {
                // startPrepare returns Unit, so this is null only when there is no current entry
                // or no objectId. When a current entry exists, its objectId is used and the
                // objectId passed in is ignored.
                if (currentEntry?.objectId?.let { startPrepare(cacheKey, it, playerView) } == null) {
                    if (cacheKey.isNotEmpty()) {
                        startPrepare(cacheKey, objectId, playerView)
                    } else {
                        ShowToast.show(
                            msg = "当前没有播放资源",
                            ShowToast.Type.Warning,
                            gravity = ShowToast.Gravity.TOP
                        )
                    }
                }
            }
        } else {
            // With no entry for the key, an empty key only shows a warning, and any other key
            // fetches the info and prepares.
            if (cacheKey.isNotEmpty()) {
                startPrepare(cacheKey, objectId, playerView)
            } else {
                ShowToast.show(
                    msg = "当前没有播放资源",
                    ShowToast.Type.Warning,
                    gravity = ShowToast.Gravity.TOP
                )
            }
        }
    }

    suspend fun startPrepare(
        cacheKey: String,
        playId: String,
        playerView: SurfaceView? = null,
        error: (String) -> Unit = {},
        onSuccess: (PlayerEntry) -> Unit = {},
    ) {
        val localEntry = entries[cacheKey]
        // Queries when the entry is missing or lacks credentials. On that path onSuccess runs
        // before binding; on the cached path it runs after.
        if (localEntry == null || localEntry.videoId.isNullOrEmpty() || localEntry.playAuth.isNullOrEmpty()) {
            queryVideoInfo(
                cacheKey,
                playId,
                onSuccess = { entry ->
                    entries[cacheKey]?.let {
                        onSuccess.invoke(it)
                    }
                    bindAndPrepare(cacheKey, entry, playerView)
                },
                error = error
            )
            // Returning keeps the incomplete entry from being bound.
            return
        }
        localEntry.let {
            bindAndPrepare(cacheKey, it, playerView)
            onSuccess.invoke(it)
        }

    }

    fun bindAndPrepare(cacheKey: String, entry: PlayerEntry, playerView: SurfaceView?) {
        // Acts only when the view is non-null, its tag equals cacheKey and it has a holder. A view
        // tagged "a" with cacheKey "b" stores and prepares nothing.
        playerView.takeIf { it?.tag == cacheKey }?.holder?.let { holder ->
            entries[cacheKey] = entry
            // The data source and display are set before prepare is called.
            entry.player.setDataSource(VidAuth().apply {
                setVid(entry.videoId)
                setPlayAuth(entry.playAuth)
            })
            entry.player.setDisplay(holder)
            entry.player.redraw()
            entry.player.prepare()
        }
    }

}
