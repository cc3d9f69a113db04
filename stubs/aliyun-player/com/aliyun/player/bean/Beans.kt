// Stands in for the Aliyun player's event data (com.aliyun.player.bean).
package com.aliyun.player.bean

enum class InfoCode { CurrentPosition }

class InfoBean(val code: InfoCode?, val extraValue: Long)

class ErrorInfo
