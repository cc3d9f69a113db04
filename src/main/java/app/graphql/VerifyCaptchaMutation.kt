package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import okio.ByteString

/**
 * Each variable is wrapped so an unset value can be told apart from an explicit null.
 */
data class VerifyCaptchaMutation(
    val captchaToken: e.j.a.i.i<String>,
    val code: e.j.a.i.i<String>
) : e.j.a.i.k {


    @Transient
    val variables: e.j.a.i.l.b = object : e.j.a.i.l.b() {
        override fun b(): e.j.a.i.s.e_2 {
            return object : e.j.a.i.s.e_2 {
                override fun a(writer: e.j.a.i.s.f) {
                    // Only variables marked as defined are written; undefined ones are omitted
                    // from the request entirely, not sent as null.
                    if (captchaToken.b) {
                        writer.h("captchaToken", captchaToken.a)
                    }
                    if (code.b) {
                        writer.h("code", code.a)
                    }
                }
            }
        }

        // Mirrors the writer above so the map and the serialised JSON hold the same keys.
        override fun c(): Map<String, Any?> {
            return mutableMapOf<String, Any?>().apply {
                if (captchaToken.b) {
                    put("captchaToken", captchaToken.a)
                }
                if (code.b) {
                    put("code", code.a)
                }
            }
        }
    }


    override fun name(): e.j.a.i.m = OPERATION_NAME

    override fun d(): String = ID

    override fun b(): String = QUERY_DOCUMENT

    override fun a(): e.j.a.i.s.k<Data> = VerifyCaptchaMapper()

    override fun f(): e.j.a.i.l.b = variables

    override fun c(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {

        // Request body building is delegated; autoPersist and withQueryDocument decide whether the
        // ID, the document text or both are sent.
        return e.j.a.i.s.h.a(this, autoPersist, withQueryDocument, scalarTypeAdapters)
    }

    override fun e(data: e.j.a.i.l.a?): Any? {
        return data as Data?
    }

    /**
     * No-argument form leaves both variables undefined, so neither is sent.
     */
    constructor() : this(e.j.a.i.i<String>(null, false), e.j.a.i.i<String>(null, false))


    data class Data(val verifyCaptcha: VerifyCaptcha?) : e.j.a.i.l.a {
        override fun marshaller(): e.j.a.i.s.l {
            return object : e.j.a.i.s.l {
                override fun a(writer: e.j.a.i.s.r) {
                    writer.f(fields[0], verifyCaptcha?.let { VerifyCaptchaMarshaller(it) })
                }
            }
        }

        companion object {
            /**
             * The arguments refer to operation variables by name, so renaming a variable requires
             * updating both this map and QUERY_DOCUMENT.
             */
            val fields: kotlin.Array<ResponseField> =
                arrayOf(
                    ResponseField(
                        ResponseField.Type.OBJECT, "verifyCaptcha", "verifyCaptcha",
                        mapOf(
                            "captchaToken" to mapOf("kind" to "Variable", "variableName" to "captchaToken"),
                            "code" to mapOf("kind" to "Variable", "variableName" to "code")
                        ), true, emptyList()
                    )
                )
        }
    }

    data class VerifyCaptcha(val typename: String, val validateToken: String?) {
        // Reports the type name under its GraphQL field name __typename
        override fun toString(): String =
            "VerifyCaptcha(__typename=$typename, validateToken=$validateToken)"

        companion object {
            val fields: kotlin.Array<ResponseField> =
                arrayOf(
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                    ResponseField(ResponseField.Type.STRING, "validateToken", "validateToken", emptyMap(), true, emptyList())
                )
        }
    }

    companion object {
        val QUERY_DOCUMENT = e.j.a.i.s.i.a("mutation VerifyCaptcha(\$captchaToken: String, \$code: String) {\n  verifyCaptcha(captchaToken: \$captchaToken, code: \$code) {\n    __typename\n    validateToken\n  }\n}")

        /**
         * Hash identifying this exact document for persisted queries; it must change whenever
         * QUERY_DOCUMENT changes.
         */
        private val ID: String
            get() = "5f447bba2f860e02abde0ffbbbc0f39865ff5b4e6311a6273d2182e0473b9477"
        val OPERATION_NAME = object : e.j.a.i.m {
            override fun name(): String = "VerifyCaptcha"
        }
    }
}
