package app.graphql

class ValueMarshaller2(
	val input: VerifyMobilePhoneBySmsMutation.VerifyPayload
) : e.j.a.i.s.l {
	/**
	 * Writes the two fields in the order of VerifyPayload.FIELDS; verifyId may be null.
	 */
	override fun a(writer: e.j.a.i.s.r) {
		writer.c(VerifyMobilePhoneBySmsMutation.VerifyPayload.FIELDS[0], input.typename)
		writer.c(VerifyMobilePhoneBySmsMutation.VerifyPayload.FIELDS[1], input.verifyId)
	}
}
