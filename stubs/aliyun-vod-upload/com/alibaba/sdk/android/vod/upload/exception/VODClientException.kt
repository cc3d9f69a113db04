// Stands in for the VOD upload SDK's error (com.alibaba.sdk.android.vod.upload.exception).
package com.alibaba.sdk.android.vod.upload.exception

class VODClientException(val code: String, message: String) : Exception(message)
