package com.taldavan.ext

import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** 小写16进制的MD5 */
fun String.md5(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("", transform = StringExtMd5Closure)

/** 读取以当前字符串为地址的全部内容; 失败时发出null */
fun String.readUrlContent(): Flow<String?> = flow(StringExtReadUrlContentClosure2(this))
