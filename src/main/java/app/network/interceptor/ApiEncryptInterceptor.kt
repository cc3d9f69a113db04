/*
 * OkHttp interceptor that signs outgoing request URLs with an MD5 hash and replaces JSON responses
 * with their AES-decrypted data field. Two control headers, read and then stripped before sending,
 * switch each step off per request.
 */
package app.network.interceptor

import com.taldavan.pojo.EncryptedBodyBean
import com.taldavan.utils.JsonAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import com.taldavan.ext.md5
import com.blankj.utilcode.util.EncryptUtils

class ApiEncryptInterceptor : Interceptor {

  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    // A missing header means the step is on, and any value other than "true" (ignoring case) turns
    // it off.
    val intEncryptRequest = request.header("int-encrypt-request")?.toBoolean() ?: true
    val intDecryptResponse = request.header("int-decrypt-response")?.toBoolean() ?: true

    val urlBuilder = request.url.newBuilder()
    // The timestamp is Unix seconds and is part of the signed query.
    val timestamp = (System.currentTimeMillis() / 1000).toString()
    urlBuilder.addQueryParameter("timestamp", timestamp)
    val method = request.method
    val urlTmp = urlBuilder.build()
    // Names are sorted and deduplicated, so only the first value of a repeated name is signed; for
    // example ?b=2&a=1 gives "a=1&b=2&timestamp=T".
    val sortList = urlTmp.queryParameterNames.toSortedSet()
      .joinToString("&", transform = { name -> "$name=${urlTmp.queryParameter(name)}" })
    val encryptor = "SIGN_SALT_PLACEHOLDER"
    // Signed text is method, encoded path, "?", sorted query and salt, for example
    // "GET/v1/x?a=1&b=2&timestamp=T" plus the salt.
    val signTemp = "${method}${urlTmp.encodedPath}?${sortList}${encryptor}"
    val sign = signTemp.md5().lowercase()
    val builder = request.headers.newBuilder()
    builder.removeAll("int-encrypt-request")
    builder.removeAll("int-decrypt-response")

    // With signing off, the original URL is sent, without the timestamp or the sign.
    val newUrl = if (intEncryptRequest) {
      urlBuilder.addQueryParameter("sign", sign)
      urlBuilder.build()
    } else {
      request.url
    }
    val newRequest = request.newBuilder()
      .url(newUrl)
      .headers(builder.build())
      .build()

    val proceed = chain.proceed(newRequest)

    // The sign is computed in both cases because decryption uses it as the key.
    return if (intDecryptResponse) {
      // Reading string() consumes the body. A null body, a body without "data", a null field or a
      // failed decryption all end up as "{}".
      val body = (proceed.body?.string() ?: "{}")
        .run {
          (if (contains("data", true)) {
            val adapter =
              JsonAdapter.adapter.adapter<EncryptedBodyBean>(EncryptedBodyBean::class.java)
            adapter.fromJson(this)
          } else {
            null
          })?.data?.run {
            // the request sign is the key, its first 16 characters the IV
            EncryptUtils.decryptBase64AES(toByteArray(), sign.toByteArray(), "AES/CBC/PKCS5Padding", sign.substring(0, 16).toByteArray())
              ?.let { String(it) }
          }

        }
        ?: "{}"

      //重新设置 json body
      val responseBody = body.toResponseBody("application/json".toMediaType())

      proceed.newBuilder()
        .body(responseBody)
        .build()
    } else {
      proceed
    }

  }
}
