package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import e.j.a.i.l
import e.j.a.i.m
import e.j.a.i.n
import e.j.a.i.s.f
import e.j.a.i.s.h
import e.j.a.i.s.i
import e.j.a.i.s.k
import e.j.a.i.s.r
import okio.ByteString

/**
 * Apollo query for one vehicle's flag; two instances are equal only when their vin matches, so the
 * vin alone identifies the request.
 */
class ShowSetUpVirtualKeyAlertQuery(
    @kotlin.jvm.JvmField
    val vin: String
) : n<ShowSetUpVirtualKeyAlertQuery.Data, ShowSetUpVirtualKeyAlertQuery.Data, l.b> {
    @kotlin.jvm.Transient
    @kotlin.jvm.JvmField
    val variables: l.b = object : l.b {
        override fun b(): e.j.a.i.s.e {
            return object : e.j.a.i.s.e {
                override fun a(writer: f) {
                    // The name must stay "vin" to match the $vin declared in OPERATION_DOCUMENT.
                    writer.h("vin", this@ShowSetUpVirtualKeyAlertQuery.vin)
                }
            }
        }

        override fun c(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so the variables map serializes in a stable
            // order.
            val map = LinkedHashMap<String, Any>()
            map["vin"] = this@ShowSetUpVirtualKeyAlertQuery.vin
            return map
        }
    }

    /**
     * Fixed hash identifying this operation; it has to change whenever OPERATION_DOCUMENT changes
     * or persisted lookups will mismatch.
     */
    override fun d(): String = "646a531d923b3b4a85fa41002491316b86096d93995ccef432dea2574585eb5e"

    override fun b(): String = OPERATION_DOCUMENT

    /**
     * Response data is passed through unchanged; no wrapping step exists for this query.
     */
    override fun e(data: Data?): Data? = data

    override fun a(): k<Data> = ShowSetUpVirtualKeyAlertQueryMapper()

    override fun f(): l.b = variables

    override fun name(): m = OPERATION_NAME

    /**
     * Body construction is delegated to the shared helper, which decides from the flags whether
     * the hash, the document or both are sent.
     */
    override fun c(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = h.a(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ShowSetUpVirtualKeyAlertQuery) return false

      return this.vin == other.vin
    }

    override fun hashCode(): Int {
      return this.vin.hashCode()
    }

    override fun toString(): String {
      return "ShowSetUpVirtualKeyAlertQuery(vin=${this.vin})"
    }

    /**
     * teslaAuth is nullable because its field is declared optional in FIELDS, so a null object is
     * a valid response.
     */
    class Data(
        @kotlin.jvm.JvmField
        val teslaAuth: TeslaAuth?
    ) : l.a {
        override fun marshaller(): e.j.a.i.s.l {
            return object : e.j.a.i.s.l {
                override fun a(writer: r) {
                    // A null teslaAuth writes a null object rather than skipping the field.
                    writer.f(FIELDS[0], teslaAuth?.let { teslaAuth ->
                        FeedbackChoicesMarshaller(teslaAuth)
                    })
                }
            }
        }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        return this.teslaAuth == other.teslaAuth
      }

      override fun hashCode(): Int {
        return this.teslaAuth?.hashCode() ?: 0
      }

      override fun toString(): String {
        return "Data(teslaAuth=${this.teslaAuth})"
      }

        companion object {
            @kotlin.jvm.JvmField
            val FIELDS: Array<ResponseField>

            init {
              // Index 0 is the only entry; the mapper and marshaller both read it by position.
              FIELDS = arrayOf(ResponseField(ResponseField.Type.OBJECT, "teslaAuth", "teslaAuth", emptyMap(), true, emptyList()))
            }
        }
    }

    /**
     * A null showSetUpVirtualKeyAlert means the server returned no value, distinct from false.
     */
    class TeslaAuth(
        @kotlin.jvm.JvmField
        val typename: String,
        @kotlin.jvm.JvmField
        val showSetUpVirtualKeyAlert: Boolean?
    ) {
      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeslaAuth) return false

        return this.typename == other.typename && this.showSetUpVirtualKeyAlert == other.showSetUpVirtualKeyAlert
      }

      override fun hashCode(): Int {
        var result = this.typename.hashCode()
        // Nullable Boolean hashCode gives 0 for null, so null and a missing flag hash alike.
        result = 31 * result + this.showSetUpVirtualKeyAlert.hashCode()
        return result
      }

      override fun toString(): String {
        return "TeslaAuth(__typename=${this.typename}, showSetUpVirtualKeyAlert=${this.showSetUpVirtualKeyAlert})"
      }

        companion object {
            @kotlin.jvm.JvmField
            val FIELDS: Array<ResponseField>

            init {
              // The flag is requested with the query's vin variable as its argument
              FIELDS = arrayOf(ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()), ResponseField(ResponseField.Type.BOOLEAN, "showSetUpVirtualKeyAlert", "showSetUpVirtualKeyAlert", mapOf(Pair("vin", mapOf(Pair("kind", "Variable"), Pair("variableName", "vin")))), true, emptyList()))
            }
        }
    }

    companion object {
        /**
         * The selection order here must match the order of TeslaAuth.FIELDS.
         */
        @kotlin.jvm.JvmField
        val OPERATION_DOCUMENT: String = i.a("query showSetUpVirtualKeyAlert(\$vin:String!) {\n  teslaAuth {\n    __typename\n    showSetUpVirtualKeyAlert(vin: \$vin)\n  }\n}")

        @kotlin.jvm.JvmField
        val OPERATION_NAME: m = object : m {
            override fun name(): String {
                return "showSetUpVirtualKeyAlert"
            }
        }
    }
}
