package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.taldavan.graphql.GetShareKeyInfoMutationDataCompanionInvokeShareVehicleKeyClosure1x1
import e.j.a.i.l.a
import e.j.a.i.l.b
import e.j.a.i.m
import e.j.a.i.s.e_2
import e.j.a.i.s.f
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.l
import e.j.a.i.s.n
import e.j.a.i.s.r
import okio.ByteString

data class GetShareKeyInfoMutation(val objectId:String): e.j.a.i.k<GetShareKeyInfoMutation.Data, GetShareKeyInfoMutation.Data, b> {
    companion object {
        val OPERATION_NAME: m = object : m {
            override fun name(): String = "getShareKeyInfo"
        }

        val QUERY_DOCUMENT: String = i.a("mutation getShareKeyInfo(\$objectId:String!) {\n" +
                "  shareVehicleKey(objectId: \$objectId) {\n" +
                "    __typename\n" +
                "    vin\n" +
                "    wxaCodeUrl\n" +
                "  }\n" +
                "}")
    }

    @Transient
    val variables: b = object : b() {
        override fun b(): e_2 = object : e_2 {
            override fun a(writer: f) {
                writer.h("objectId", objectId)
            }
        }

        // A fresh map is built on every call, so changes made by a caller do not carry into this
        // mutation.
        override fun c(): MutableMap<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            map["objectId"] = objectId
            return map
        }
    }

    override fun name(): m = OPERATION_NAME

    override fun b(): String = QUERY_DOCUMENT

    override fun a(): e.j.a.i.s.k<Data> = GetShareKeyInfoResponseMapper()

    override fun c(
        autoPersist: Boolean,
        withQueryDocument: Boolean,
        customScalarAdapters: ScalarTypeAdapters
    ): ByteString {
        return h.a(this, autoPersist, withQueryDocument, customScalarAdapters)
    }

    override fun d(): String = "5f76e53f7515210e27e6e5c0669b24851e640f92e6ab9c89e2247d2130c39f21"


    /**
     * The data is returned unchanged, and null stays null.
     */
    override fun e(data: Data?): Data? = data

    override fun f(): b = variables

    data class Data(val shareVehicleKey: ShareVehicleKey?):a {

        override fun marshaller(): l = object : l {
            override fun a(writer: r) {
                // A missing key is written as an explicit null value for the field, not left out.
                writer.f(FIELDS[0], shareVehicleKey?.let { value ->
                    SummaryMarshaller(value)
                })
            }
        }


        companion object {
            val FIELDS = arrayOf(
                    ResponseField(
                            ResponseField.Type.OBJECT,
                            "shareVehicleKey",
                            "shareVehicleKey",
                            mapOf("objectId" to mapOf("kind" to "Variable", "variableName" to "objectId")),
                            true,
                            emptyList()
                    )
            )
        }
    }

    data class ShareVehicleKey(
        val __typename : String,
        val vin:String?,
        val wxaCodeUrl:String?
    ){
        companion object {
            val FIELDS = arrayOf(
                    ResponseField.h("__typename", "__typename", null, false, null),
                    ResponseField.h("vin", "vin", null, true, null),
                    ResponseField.h("wxaCodeUrl", "wxaCodeUrl", null, true, null)
            )

            /**
             * This is always null, so reading it never yields a ShareVehicleKey.
             */
            val NULL_INSTANCE: ShareVehicleKey? = null
        }
    }

    // Builds the response data from the reader's "shareVehicleKey" object.
    class GetShareKeyInfoResponseMapper: e.j.a.i.s.k<Data>{
      override fun a(responseReader: n): Data {
          return Data(responseReader.e(Data.FIELDS[0],
              GetShareKeyInfoMutationDataCompanionInvokeShareVehicleKeyClosure1x1))
      }
  }
}
