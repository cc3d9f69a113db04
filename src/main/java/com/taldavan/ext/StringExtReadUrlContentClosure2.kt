/*
 * Fetches a URL over HTTP and emits the body as one string into the given collector, or emits null
 * when an exception is thrown.
 */
package com.taldavan.ext

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.FlowCollector

/** Reads the whole content of [url] and emits it, or emits null on failure. */
class StringExtReadUrlContentClosure2(val url: String) : suspend (FlowCollector<String?>) -> Unit {
  override suspend fun invoke(collector: FlowCollector<String?>) {
    try {
      val url1 = URL(url)
      val httpConn: HttpURLConnection = url1.openConnection() as HttpURLConnection
      // Timeouts are in milliseconds, so connecting and each read can wait up to 60 seconds.
      httpConn.connectTimeout = 60000
      httpConn.readTimeout = 60000
      val iStream: InputStream = httpConn.inputStream
      val reader = BufferedReader(InputStreamReader(iStream))
      val stringBuffer = StringBuffer()
      while (true) {
        // readLine strips line terminators, so the emitted text has all lines joined without
        // newlines.
        val responseLine: String = reader.readLine() ?: break
        stringBuffer.append(responseLine)
      }
      collector.emit(stringBuffer.toString())
    } catch (e: Exception) {
      e.printStackTrace()
      collector.emit(null)
    }
  }
}
