/*
 * Maps a conversation to its cached name for a LiveData transformation.
 */
package app.chat.ui

import androidx.arch.core.util.Function

import app.chat.model.XTConversation

internal class ConversationNameMapper: Function<XTConversation, String> {
    override fun apply(input: XTConversation) = input.name
}
