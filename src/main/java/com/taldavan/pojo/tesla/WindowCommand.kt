/*
 * Enumerates two window commands, vent and close, whose names stay lowercase as written.
 */
package com.taldavan.pojo.tesla

enum class WindowCommand {
    vent,
    close
}
