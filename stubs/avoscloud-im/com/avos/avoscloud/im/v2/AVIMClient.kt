// Stands in for the old LeanCloud SDK's IM types (com.avos.avoscloud.im.v2, avoscloud 4.x), not served
// here: the client a chat-kit caller is handed, by user id, with its error and callback.
package com.avos.avoscloud.im.v2

/**
 * The client is made directly from the id here, while the LeanCloud SDK hands clients out through
 * AVIMClient.getInstance.
 */
class AVIMClient(val clientId: String)

class AVIMException(val code: Int, message: String?) : Exception(message)
