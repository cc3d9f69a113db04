package com.taldavan.network.requestBody

import com.squareup.moshi.JsonClass

/** A comment posted on a community post: its text, the pictures uploaded for it, and whom it answers. */
@JsonClass(generateAdapter = true)
data class CommentRequest(
    val content: String?,
    val images: List<String>? = null,
    val replyTo: String? = null,
    val replyUser: String? = null
)
