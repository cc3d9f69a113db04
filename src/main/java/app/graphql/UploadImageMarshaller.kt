/*
 * Flattens an UploadImageMutation.UploadImage back into response fields through a ResponseWriter.
 * The typename and upload flag are written as scalars, then the file upload is nested through
 * FileUploadMarshaller, each keyed by its FIELDS index.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class UploadImageMarshaller(
	val input: UploadImageMutation.UploadImage
) : ResponseFieldMarshaller {
	override fun marshal(writer: ResponseWriter) {
		// Writes fields in the order of UploadImageMutation.UploadImage.FIELDS.
		writer.writeString(UploadImageMutation.UploadImage.FIELDS[0], input.__typename)
		writer.writeBoolean(UploadImageMutation.UploadImage.FIELDS[1], input.isUploaded)
		// A null fileUpload is written as null.
		writer.writeObject(
			UploadImageMutation.UploadImage.FIELDS[2],
			input.fileUpload?.let { FileUploadMarshaller(it) }
		)
	}
}
