/*
 * Serialises a ChoicesQuery.Choices through a ResponseWriter, writing __typename and then the
 * chargePortChoices list, whose items are written by the passed closure object; indexes 0 and 1
 * must line up with Choices.RESPONSE_FIELDS.
 */
package app.graphql

import com.taldavan.graphql.ChoicesQueryChoicesMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChoicesMarshaller(val choices: ChoicesQuery.Choices) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields = ChoicesQuery.Choices.RESPONSE_FIELDS
        writer.writeString(fields[0], this.choices.__typename)
        writer.writeList(fields[1], this.choices.chargePortChoices, ChoicesQueryChoicesMarshallerClosure1x1)
    }
}
