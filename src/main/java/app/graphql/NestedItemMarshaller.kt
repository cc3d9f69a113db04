/*
 * Writes a user-info update result: the type name, then the user object through
 * NestedItemLevelMarshaller, or null when the result carries no user.
 */
package app.graphql

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class NestedItemMarshaller(private val item: UpdateUserAnalysisMutation.UpdateUserInfo) : ResponseFieldMarshaller {
            override fun marshal(writer: ResponseWriter) {
                val array = UpdateUserAnalysisMutation.UpdateUserInfo.FIELDS

                writer.writeString(array[0], item.__typename)
                writer.writeObject(array[1], if(item.user != null)
                    NestedItemLevelMarshaller(item.user)   else null)

            }
        }
