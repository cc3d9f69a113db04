package app.graphql

import com.apollographql.apollo.api.ResponseField
import com.taldavan.graphql.UserAnalysisQueryChoicesMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

/**
 * Writes Choices in FIELDS order: index 0 is typename, index 1 is the userLevel list, written
 * element by element through the closure.
 */
class ChoicesMarshaller2(val choices: UserAnalysisQuery.Choices) : l {
    override fun a(writer: r) {
        val fields: Array<ResponseField> = UserAnalysisQuery.Choices.FIELDS
        writer.c(fields[0], choices.typename)
        writer.b(fields[1], choices.userLevel, UserAnalysisQueryChoicesMarshallerClosure1x1)
    }
}
