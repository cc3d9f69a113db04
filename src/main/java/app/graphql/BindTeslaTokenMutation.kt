package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.BindTeslaTokenMutationDataCompanionInvokeBindTeslaTokenClosure1x1
import com.taldavan.graphql.type.AuthData
import com.taldavan.graphql.type.TeslaAuthType
import okio.ByteString

data class BindTeslaTokenMutation(
        val authData: AuthData,
        val email: String,
        val authType: e.j.a.i.i<TeslaAuthType>
) : e.j.a.i.k<BindTeslaTokenMutation.Data, BindTeslaTokenMutation.Data, e.j.a.i.l.b> {

    override fun d(): String = OPERATION_ID

    override fun b(): String = QUERY_DOCUMENT

    override fun name(): e.j.a.i.m = OPERATION_NAME

    override fun c(
            autoPersistQueries: Boolean,
            withQueryDocument: Boolean,
            scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = e.j.a.i.s.h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun a(): e.j.a.i.s.k<Data> = object : e.j.a.i.s.k<Data> {
        // Reads the bindTeslaToken object from the response and wraps it in Data.
        override fun a(responseReader: e.j.a.i.s.n): Data {
            // Reads field zero, the only declared field; the result may be null since the field is
            // nullable.
            val bindTeslaToken: BindTeslaToken? = responseReader.e(Data.FIELDS[0], BindTeslaTokenMutationDataCompanionInvokeBindTeslaTokenClosure1x1)
            return Data(bindTeslaToken)
        }
    }

    override fun e(data: Data?): Data? = data

    override fun f(): e.j.a.i.l.b = variables

    @Suppress("unused")
    data class BindTeslaToken(
            val __typename: String,
            val isOk: Boolean?
    ) {
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, emptyList()),
                    ResponseField.forBoolean("isOk", "isOk", null, true, emptyList())
            )
        }
    }

    data class Data(val bindTeslaToken: BindTeslaToken?) : e.j.a.i.l.a {
        override fun marshaller(): e.j.a.i.s.l = object : e.j.a.i.s.l {
            override fun a(writer: e.j.a.i.s.r) {
                // A null bindTeslaToken is written as a null object rather than skipped, matching
                // its nullable field declaration.
                writer.f(FIELDS[0], this@Data.bindTeslaToken.let { if (it == null) null else BindTeslaTokenMarshaller(it) })
            }
        }

        companion object {
            /**
             * Arguments reference the operation variables by name, so these keys must match the
             * variable names declared in the query document.
             */
            val FIELDS = arrayOf(ResponseField.forObject("bindTeslaToken", "bindTeslaToken", mapOf(
                    "authData" to mapOf("kind" to "Variable", "variableName" to "authData"),
                    "email" to mapOf("kind" to "Variable", "variableName" to "email"),
                    "authType" to mapOf("kind" to "Variable", "variableName" to "authType")
            ), true, emptyList()))
        }
    }

    companion object {

        /**
         * The server matches this id against the query document when persisted queries are used;
         * changing the document text requires a matching id.
         */
        const val OPERATION_ID: String = "b368fa44e56c02fe621b6d5b252c2658d471713c11caf321d1565fc0135becb8"

        val QUERY_DOCUMENT: String = e.j.a.i.s.i.a("""
                    mutation BindTeslaToken(${'$'}authData: AuthData!, ${'$'}email: String!, ${'$'}authType:TeslaAuthType) {
                      bindTeslaToken(authData: ${'$'}authData, email: ${'$'}email, authType: ${'$'}authType) {
                        __typename
                        isOk
                      }
                    }
                """.trimIndent())

        val OPERATION_NAME: e.j.a.i.m = object : e.j.a.i.m {
            override fun name(): String = "BindTeslaToken"
        }
    }

    /**
     * Transient keeps this derived view out of serialization; it is rebuilt from the constructor
     * fields.
     */
    @Transient
    private val variables: e.j.a.i.l.b = object : e.j.a.i.l.b {
        override fun b(): e.j.a.i.s.e = object : e.j.a.i.s.e {
            override fun a(writer: e.j.a.i.s.f) {
                writer.g("authData", this@BindTeslaTokenMutation.authData.marshaller())
                writer.h("email", this@BindTeslaTokenMutation.email)
                // authType is optional: the key is written only when the input is marked defined,
                // so an undefined value omits the variable entirely, while a defined null sends an
                // explicit null.
                if (this@BindTeslaTokenMutation.authType.b) {
                    writer.h("authType", (this@BindTeslaTokenMutation.authType.a)?.rawValue)
                }
            }
        }

        override fun c(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("authData", authData)
            put("email", email)
            // Mirrors the marshaller rule: the map holds authType only when it is defined, keeping
            // both variable views consistent.
            if (authType.b) {
                put("authType", this@BindTeslaTokenMutation.authType.a)
            }
        }
    }
}
