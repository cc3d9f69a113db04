/*
 * Supplies a VotesQuery's two optional arguments, objectId and communityId, both to the request
 * writer and as a plain map, including each one only when it has been defined.
 */
package app.graphql

import com.taldavan.graphql.VotesQuery
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.util.LinkedHashMap

class VotesVariables(@JvmField val query: VotesQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        // An undefined input is skipped entirely rather than written as null, so the request has
        // no key for it.
        override fun marshal(writer: InputFieldWriter) {
            query.objectId.let {
                if (it.defined) {
                    writer.writeString("objectId", it.value)
                }
            }
            query.communityId.let {
                if (it.defined) {
                    writer.writeString("communityId", it.value)
                }
            }
        }
    }

    /**
     * LinkedHashMap keeps objectId before communityId, the same order the marshaller writes them
     * in; an undefined input adds no key.
     */
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        query.objectId.let {
            if (it.defined) {
                put("objectId", it.value)
            }
        }
        query.communityId.let {
            if (it.defined) {
                put("communityId", it.value)
            }
        }
    }
}
