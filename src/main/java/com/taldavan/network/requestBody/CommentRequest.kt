package com.taldavan.network.requestBody

import com.squareup.moshi.JsonClass

/**
 * Body of a new comment: its text, the uploaded image ids, and the comment (replyTo) or user
 * (replyUser) it answers.
 */
@JsonClass(generateAdapter = true)
data class CommentRequest(
    val content: String,
    val images: List<String>? = null,
    val replyTo: String? = null,
    val replyUser: String? = null
)
