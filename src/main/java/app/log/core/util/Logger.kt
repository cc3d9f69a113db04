/*
 * Every method ends in one LogUtils call: the message-only methods log at debug, info or error
 * level, the one-letter names forward to those, and @JvmStatic lets Java call them as static
 * methods.
 */
package app.log.core.util

import com.blankj.utilcode.util.LogUtils

/**
 * 全局日志, 输出到LogUtils
 */
object Logger {

    @JvmStatic
    fun log(message: String?) = LogUtils.d(message)

    /**
     * 指定级别([android.util.Log]的VERBOSE..ASSERT)和标签输出
     */
    @JvmStatic
    fun log(type: Int, tag: String, message: String?) = LogUtils.log(type, tag, message)

    @JvmStatic
    fun debug(message: String?) = LogUtils.d(message)

    @JvmStatic
    fun info(message: String?) = LogUtils.i(message)

    @JvmStatic
    fun error(message: String?) = LogUtils.e(message)

    @JvmStatic
    fun d(message: String?) = debug(message)

    @JvmStatic
    fun i(message: String?) = info(message)

    @JvmStatic
    fun e(message: String?) = error(message)
}
