/*
 * Collector that routes each emitted pair by its AuthInfo: onAuthed gets the info when it is
 * non-null and isAuthed is true, otherwise onNotAuthed runs. The second element is never read.
 */
package com.taldavan.manager

import com.taldavan.pojo.AuthInfo
import kotlinx.coroutines.flow.FlowCollector

class RunWithAuthInfoCollector(
    private val onAuthed: suspend (AuthInfo) -> Unit,
    private val onNotAuthed: suspend () -> Unit
) : FlowCollector<Pair<AuthInfo?, Any?>> {
    override suspend fun emit(value: Pair<AuthInfo?, Any?>) {
        when (value.first) {
            null -> {
                onNotAuthed()
            }

            else -> {
                if (value.first!!.isAuthed) {
                    onAuthed(value.first!!)
                } else {
                    onNotAuthed()
                }
            }
        }
    }
}
