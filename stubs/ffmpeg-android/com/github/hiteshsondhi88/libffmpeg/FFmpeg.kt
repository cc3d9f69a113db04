// Stands in for FFmpegAndroid (com.github.hiteshsondhi88.libffmpeg), whose ffmpeg executables are
// Android binaries that can't run here: the commands are handed on to the system's ffmpeg executable
// (Debian's ffmpeg package). As in the library, one command runs at a time, off the main thread, and
// the handler hears of it on the main thread.
package com.github.hiteshsondhi88.libffmpeg

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException
import java.io.File

class FFmpeg private constructor() {
    @Volatile
    private var running = false

    private fun executable(): File? = (System.getenv("PATH") ?: "").split(File.pathSeparator)
        .map { File(it, "ffmpeg") }.firstOrNull { it.canExecute() }

    @Throws(FFmpegNotSupportedException::class)
    fun loadBinary(handler: LoadBinaryResponseHandler) {
        if (executable() == null) throw FFmpegNotSupportedException("ffmpeg is not installed")
        // In this stub the handler hears of the load at once, on the caller's thread. The library
        // copies its binary in a background task first.
        handler.onStart()
        handler.onSuccess()
        handler.onFinish()
    }

    @Throws(FFmpegCommandAlreadyRunningException::class)
    fun execute(cmd: Array<String>, handler: ExecuteBinaryResponseHandler) {
        if (running) throw FFmpegCommandAlreadyRunningException("FFmpeg command is already running")
        val ffmpeg = executable()
        running = true
        val main = Handler(Looper.getMainLooper())
        main.post { handler.onStart() }
        Thread {
            val output = StringBuilder()
            val ok = try {
                val process = ProcessBuilder(listOf(ffmpeg?.path ?: "ffmpeg") + cmd).redirectErrorStream(true).start()
                process.inputStream.bufferedReader().forEachLine { line ->
                    output.append(line).append('\n')
                    main.post { handler.onProgress(line) }
                }
                process.waitFor() == 0
            } catch (e: Exception) {
                output.append(e.toString())
                false
            }
            running = false
            main.post {
                if (ok) handler.onSuccess(output.toString()) else handler.onFailure(output.toString())
                handler.onFinish()
            }
        }.start()
    }

    companion object {
        private var instance: FFmpeg? = null

        /**
         * The context is ignored in this stub. The library keeps it to find its ffmpeg binary
         * among the app's files.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): FFmpeg = instance ?: FFmpeg().also { instance = it }
    }
}

open class LoadBinaryResponseHandler {
    open fun onStart() {}
    open fun onSuccess() {}
    open fun onFailure() {}
    open fun onFinish() {}
}

open class ExecuteBinaryResponseHandler {
    open fun onStart() {}
    open fun onProgress(message: String) {}
    open fun onSuccess(message: String) {}
    open fun onFailure(message: String) {}
    open fun onFinish() {}
}
