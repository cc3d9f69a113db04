/*
 * Runs as unique one-off work named splash_ad_download, and enqueue's policy decides what happens
 * if such work is already queued. doWork queries with the screen size, downloads missing media one
 * after another, then writes the JSON and stores its path, so the path is stored only once every
 * download has been tried. Any exception retries the whole run, which skips files already on disk.
 */
package com.taldavan.worker

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.graphql.ScreenSplashAdQuery
import app.manager.PrefStore
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toJson
import com.apollographql.apollo.coroutines.await
import com.taldavan.App
import com.taldavan.network.Apollo
import com.blankj.utilcode.util.LogUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.encodeUtf8
import java.io.File

/**
 * Fetches the splash ad, keeps its response in a file whose path is stored under
 * DATA_KEY_SPLASH_MEDIA_PATH, and downloads each ad media file that is not there yet, so the next
 * start shows the ad from disk.
 */
class SplashAdDownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val metrics = applicationContext.resources.displayMetrics
        // Height first, then width, both in pixels.
        val query = ScreenSplashAdQuery(
            Input.fromNullable(metrics.heightPixels), Input.fromNullable(metrics.widthPixels)
        )
        return try {
            // A response without data fails for good with no retry; a thrown error is caught below
            // and retried.
            val data = Apollo.getInstance().query(query).await().data ?: return Result.failure()
            val client = OkHttpClient()
            data.screenSplashAd?.medias?.forEach { media ->
                val url = media?.mediaUrl?.takeIf { it.isNotBlank() } ?: return@forEach
                val file = getAdFile(url)
                // getAdFile names the file by the MD5 hex of the url, so a url already fetched in
                // an earlier run is not fetched again.
                if (!file.exists()) {
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body
                        if (response.isSuccessful && body != null) {
                            // Writing to a .part file and then renaming means the named file only
                            // appears complete; an unsuccessful response is skipped without
                            // failing the work.
                            val part = File(file.path + ".part")
                            part.outputStream().use { body.byteStream().copyTo(it) }
                            part.renameTo(file)
                        }
                    }
                }
            }
            val responseFile = File(adDir(), "screen_splash_ad.json")
            // The query's own JSON form ({"data": ...}), as the splash parses it back.
            responseFile.writeText(data.toJson())
            PrefStore.getInstance().dataStore.edit {
                it[DATA_KEY_SPLASH_MEDIA_PATH] = responseFile.path
            }
            Result.success()
        } catch (e: Exception) {
            LogUtils.log(6, "splash", "splash ad download failed: $e")
            Result.retry()
        }
    }

    companion object {
        val DATA_KEY_SPLASH_MEDIA_PATH = stringPreferencesKey("splash_media_path")

        /**
         * Calls mkdirs on every call, so the directory exists before any file is written in it.
         */
        private fun adDir(): File = File(App.getInstance().filesDir, "splash_ad").apply { mkdirs() }

        /**
         * The local file of an ad media url; it exists once the worker has downloaded it.
         */
        fun getAdFile(url: String): File = File(adDir(), url.encodeUtf8().md5().hex())

        fun enqueue(context: Context, policy: ExistingWorkPolicy) {
            val request = OneTimeWorkRequestBuilder<SplashAdDownloadWorker>().build()
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniqueWork("splash_ad_download", policy, request)
        }
    }
}
