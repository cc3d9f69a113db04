/*
 * Checks Moshi's adapter for UserMsg: on reading, unknown keys are skipped and isRead defaults to
 * false; on writing, isRead is included; a missing required time makes reading throw
 * JsonDataException.
 */
package com.taldavan.pojo

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The generated Moshi adapter of a chat message summary, as Moshi finds it for the model. */
class UserMsgJsonAdapterTest {

    private val adapter = Moshi.Builder().build().adapter(UserMsg::class.java)

    @Test
    fun readsDefaultsWritesAndRejectsAMissingRequiredField() {
        val msg = adapter.fromJson("""{"userId":"u1","time":"12:00","lastMsg":"hi","extra":1}""")!!
        assertEquals(UserMsg("u1", "12:00", "hi", false), msg)

        assertEquals("""{"userId":"u1","time":"12:00","lastMsg":"hi","isRead":true}""",
            adapter.toJson(msg.copy(isRead = true)))

        // The try yields null when parsing succeeds, so e!! below fails the test if nothing was
        // thrown.
        val e = try {
            adapter.fromJson("""{"userId":"u1","lastMsg":"hi"}"""); null
        } catch (e: JsonDataException) { e }
        assertTrue(e!!.message, e.message!!.startsWith("Required value 'time' missing"))
    }
}
