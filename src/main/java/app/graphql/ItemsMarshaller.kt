/*
 * Serializes a report mutation's feedback back into response form, writing five string fields and
 * then the nested user object through an inline marshaller that reads the user's own field table.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import app.graphql.CreateReportMutation.Feedback

class ItemsMarshaller(private val items: Feedback) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // Each write takes the field at a fixed index, so the order of these calls must
                // match the positions in Feedback.RESPONSE_FIELDS.
                val array = Feedback.RESPONSE_FIELDS
                writer.writeString(array[0], items.__typename)
                writer.writeString(array[1], items.content)
                writer.writeString(array[2], items.objectId)
                writer.writeString(array[3], items.targetObjectId)
                writer.writeString(array[4], items.title)
                // A missing user is written as null; only a present user goes to
                // CreateReportUserMarshaller.
                writer.writeObject(array[5], if (items.user != null)
                    ResponseFieldMarshaller { w ->
                        val u = CreateReportMutation.User.RESPONSE_FIELDS
                        // The null check above lets these four reads use items.user directly.
                        w.writeString(u[0], items.user.__typename)
                        w.writeString(u[1], items.user.avatarUrl)
                        w.writeString(u[2], items.user.nickname)
                        w.writeString(u[3], items.user.objectId)
                    }
                else
                    null)
            }
        }
