package app.graphql

class CouponDataMarshaller(
	val input: UploadImageMutation.UploadImage
) : e.j.a.i.s.l {
	override fun a(writer: e.j.a.i.s.r) {
		// Writes fields in the order of UploadImageMutation.UploadImage.FIELDS.
		writer.c(UploadImageMutation.UploadImage.FIELDS[0], input.typename)
		writer.g(UploadImageMutation.UploadImage.FIELDS[1], input.isUploaded)
		// A null fileUpload is written as null.
		writer.f(
			UploadImageMutation.UploadImage.FIELDS[2],
			input.fileUpload?.let { FileUploadMarshaller(it) }
		)
	}
}
