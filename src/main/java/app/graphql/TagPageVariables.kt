/*
 * Exposes the optional startCursor and tagId held by a CommunitiesQuery as operation variables,
 * both to the request writer and as a plain map.
 */
package app.graphql

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class TagPageVariables(val variables: CommunitiesQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // Only inputs marked defined are emitted: an undefined one is omitted entirely,
                // while a defined null is written as null.
                if (variables.startCursor.defined) {
                    writer.writeInt("startCursor", variables.startCursor.value)
                }
                if (variables.tagId.defined) {
                    writer.writeString("tagId", variables.tagId.value)
                }
            }
        }
    }

    override fun valueMap(): Map<String, Any?> {
        // LinkedHashMap keeps startCursor ahead of tagId, the same order the marshaller writes
        // them.
        val valueMap: MutableMap<String, Any?> = LinkedHashMap()
        if (variables.startCursor.defined) {
            valueMap["startCursor"] = variables.startCursor.value
        }
        if (variables.tagId.defined) {
            valueMap["tagId"] = variables.tagId.value
        }
        return  valueMap
    }
}
