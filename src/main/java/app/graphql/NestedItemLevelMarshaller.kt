/*
 * Writes a user from the user-analysis mutation as a type name plus an optional level object. The
 * level is written by an inline lambda ResponseFieldMarshaller that the writer runs for the nested
 * field.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.comment.graphql.LevelMarshaller

class NestedItemLevelMarshaller(val nestedItem: UpdateUserAnalysisMutation.User) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(UpdateUserAnalysisMutation.User.FIELDS[0], nestedItem.__typename)
        val responseField = UpdateUserAnalysisMutation.User.FIELDS[1]
        val level = nestedItem.level
        // A null level passes null instead of a marshaller, so the field is written empty rather
        // than nested.
        writer.writeObject(responseField, level?.let { lv ->
            ResponseFieldMarshaller { w ->
                w.writeString(UpdateUserAnalysisMutation.Level.FIELDS[0], lv.__typename)
                // The lambda writes to w, the nested writer it receives, not to the outer writer,
                // and the level value is an Int at Level.FIELDS[1].
                w.writeInt(UpdateUserAnalysisMutation.Level.FIELDS[1], lv.value)
            }
        })
    }
}
