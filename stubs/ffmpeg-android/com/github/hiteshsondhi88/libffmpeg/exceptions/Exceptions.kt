// Stands in for FFmpegAndroid's exceptions (com.github.hiteshsondhi88.libffmpeg.exceptions).
package com.github.hiteshsondhi88.libffmpeg.exceptions

class FFmpegNotSupportedException(message: String) : Exception(message)

class FFmpegCommandAlreadyRunningException(message: String) : Exception(message)
