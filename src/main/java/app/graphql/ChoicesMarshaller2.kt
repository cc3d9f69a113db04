/*
 * Writes a UserAnalysisQuery.Choices back into Apollo response form. The type name goes to
 * FIELDS[0] and the userLevel list to FIELDS[1], and each list element is passed to
 * UserAnalysisQueryChoicesMarshallerClosure1x1.
 */
package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.UserAnalysisQueryChoicesMarshallerClosure1x1
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ChoicesMarshaller2(val choices: UserAnalysisQuery.Choices) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val fields: Array<ResponseField> = UserAnalysisQuery.Choices.FIELDS
        writer.writeString(fields[0], choices.__typename)
        writer.writeList(fields[1], choices.userLevel, UserAnalysisQueryChoicesMarshallerClosure1x1)
    }
}
