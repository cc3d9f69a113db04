package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ItemsMarshaller(private val items: Feedback) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                // This type exposes its fields as RESPONSE_FIELDS, not FIELDS; indexes 0 to 5
                // follow that array's order.
                val array = Feedback.RESPONSE_FIELDS
                writer.c(array[0], items.typename)
                writer.c(array[1], items.content)
                writer.c(array[2], items.objectId)
                writer.c(array[3], items.targetObjectId)
                writer.c(array[4], items.title)
                // A missing user is written as null; only a present user goes to
                // FourFieldMarshaller.
                writer.f(array[5], if (items.user != null)
                    FourFieldMarshaller(items.user)
                else
                    null)
            }
        }
