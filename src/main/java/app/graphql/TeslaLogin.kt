/*
 * Holds a response object with its type name and a nullable gotoUrl. The gotoUrl field takes a
 * delivered argument bound to the operation variable flag, not to a literal, so any operation that
 * selects it must declare flag.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField

data class TeslaLogin(
    val __typename: String,
    val gotoUrl: String?,
) {
    companion object {
        val FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField.forString("gotoUrl", "gotoUrl",
                mapOf(
                    "delivered" to mapOf<String, Any?>(
                        "kind" to "Variable",
                        "variableName" to "flag"
                    )
                ), true, emptyList())
        )
    }
}
