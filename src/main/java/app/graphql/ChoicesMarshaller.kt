package app.graphql

import com.taldavan.graphql.ChoicesQueryChoicesMarshallerClosure1x1
import e.j.a.i.s.l
import e.j.a.i.s.r

class ChoicesMarshaller(val choices: ChoicesQuery.Choices) : l {
    override fun a(writer: r) {
        val fields = ChoicesQuery.Choices.FIELDS
        writer.c(fields[0], this.choices.typename)
        // The list is written through writer.b, and the closure serializes each element of
        // chargePortChoices.
        writer.b(fields[1], this.choices.chargePortChoices, ChoicesQueryChoicesMarshallerClosure1x1)
    }
}
