package com.taldavan.ext

import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import android.util.Base64

/** 小写16进制的MD5 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("", transform = StringExtMd5Closure)

/** 读取以当前字符串为地址的全部内容; 失败时发出null */
fun String.readUrlContent(): Flow<String?> = flow(StringExtReadUrlContentClosure2(this))

/** URL-safe Base64 without padding or line breaks (the form OAuth PKCE values take). */
fun ByteArray.encodeBase64(): String =
    Base64.encodeToString(this, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
