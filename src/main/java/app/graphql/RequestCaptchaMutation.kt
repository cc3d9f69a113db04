package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.RequestCaptchaMutationDataCompanionInvokeRequestCaptchaClosure1x1
import e.j.a.i.i
import e.j.a.i.k
import e.j.a.i.l
import e.j.a.i.m
import e.j.a.i.s.h
import e.j.a.i.s.n
import e.j.a.i.s.r

/**
 * Each argument defaults to an absent value, so it is left out of the request variables unless
 * set.
 */
data class RequestCaptchaMutation(
    val height: i<Int> = i(null, false),
    val size: i<Int> = i(null, false),
    val ttl: i<Int> = i(null, false),
    val width: i<Int> = i(null, false)
 ) : k<RequestCaptchaMutation.Data, RequestCaptchaMutation.Data, l.b> {
    override fun name() = OPERATION_NAME;
    
    override fun b() = QUERY_DOCUMENT;
    
    override fun c(z: Boolean, z1: Boolean, scalarTypeAdapters: ScalarTypeAdapters)= h.a(this, z, z1, scalarTypeAdapters);
    
    override fun f() = variables;
    
    override fun a() = RequestCaptchaMutationMapper()
    
    override fun e(a: l.a)= a as Data?;
    
    /**
     * Hash identifying QUERY_DOCUMENT; keep it in step with the document text.
     */
    override fun d() = "f6f3980cfd188309d07666bce01f66dfaaeaad8d0e15fa0b81b672ceddbef4a6";
    
    data class Data(
        val requestCaptcha: Info?
    ) : l.a {
        override fun marshaller() = object : e.j.a.i.s.l {
                override fun a(writer: r) {
                    writer.f(RESPONSE_FIELDS[0], requestCaptcha?.let { RequestCaptchaMarshaller(it) }

                                    )
                }


            }

        companion object {
            val RESPONSE_FIELDS:Array<ResponseField> = arrayOf(
            ResponseField(
            type = ResponseField.Type.OBJECT,
            responseName = "requestCaptcha",
            fieldName = "requestCaptcha",
            arguments =mapOf("height" to mapOf("kind" to "Variable", "variableName" to "height"), "size" to mapOf("kind" to "Variable", "variableName" to "size"), "ttl" to mapOf("kind" to "Variable", "variableName" to "ttl"), "width" to mapOf("kind" to "Variable", "variableName" to "width")),
            optional = true,
            conditions = listOf()
            )
            )

        }
    }

    class RequestCaptchaMutationMapper : e.j.a.i.s.k<Data> {
        /**
         * A missing requestCaptcha object results in Data holding null.
         */
        override fun a(responseReader: n): Data? {
            val c= responseReader.e(Data.RESPONSE_FIELDS[0],
                RequestCaptchaMutationDataCompanionInvokeRequestCaptchaClosure1x1
                    )
            return Data(c,

                )
        }
    }
    
    /**
     * Only typename is guaranteed; captchaToken and url may be absent.
     */
    data class Info(
        val typename: String,
        val captchaToken: String?,
        val url: String?
    ) {
    
        override fun toString() = "RequestCaptcha(__typename=$typename, captchaToken=$captchaToken, url=$url)"
    
        companion object {
            val DEFAULT: Info? = null;
            val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.h("__typename", "__typename", null, false, null),
            ResponseField.h("captchaToken", "captchaToken", null, true, null),
            ResponseField.h("url", "url", null, true, null)
            );
    
        }
    }
    
    companion object {
        /**
         * Dollar signs are escaped so Kotlin keeps the GraphQL variable names literal.
         */
        val QUERY_DOCUMENT = e.j.a.i.s.i.a("mutation RequestCaptcha(\$height: Int, \$size: Int, \$ttl: Int, \$width: Int) {\n" +
        "  requestCaptcha(height: \$height, size: \$size, ttl: \$ttl, width: \$width) {\n" +
        "    __typename\n" +
        "    captchaToken\n" +
        "    url\n" +
        "  }\n" +
        "}")
        val OPERATION_NAME : m= object : m {
                    override fun name(): String {
                        return "RequestCaptcha"
                    }
                };
    }
    
    /**
     * Built from this instance, so it reflects the height, size, ttl and width values; kept out of
     * serialization.
     */
    @Transient
    val variables: l.b = ImageOptionsVariables(this);
}
