package app.graphql

/**
 * Serialises a VoteInput by position; indexes 0 to 5 must match VoteInput.fields order.
 */
class VoteInputMarshaller(val input: VoteInput) : e.j.a.i.s.l {
    override fun a(writer: e.j.a.i.s.r) {
        writer.c(VoteInput.fields[0], input.typename)
        writer.c(VoteInput.fields[1], input.objectId)
        writer.c(VoteInput.fields[2], input.communityId)
        writer.c(VoteInput.fields[3], input.title)
        writer.c(VoteInput.fields[4], input.description)
        // maxPickNum goes through the same writer call as the string fields.
        writer.c(VoteInput.fields[5], input.maxPickNum)
    }
}
