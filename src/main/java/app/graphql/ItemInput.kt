/*
 * Builds the variables for the flea market post update mutation from its source object. Both
 * marshaller and valueMap follow one rule: objectId goes in on every call, and every other input
 * goes in only when its optional wrapper reports defined, so an unset input is left out instead of
 * being sent as null. A defined input whose value is null is still included, as an explicit null.
 * The two list inputs, images and region, are written through small ListWriter classes that emit
 * each string in order.
 */
package app.graphql

import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class ItemInput(val source: UpdateFleaMarketPostMutation) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller {
        return object : InputFieldMarshaller {
            @Throws(IOException::class)
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("objectId", source.objectId)
                // Optional inputs are written only when they were set
                if (source.contact.defined) {
                    writer.writeString("contact", source.contact.value)
                }
                if (source.description.defined) {
                    writer.writeString("description", source.description.value)
                }
                if (source.images.defined) {
                    // When images is defined but null, the let yields null, so writeList gets a
                    // null ListWriter and images is sent as null.
                    writer.writeList(
                        "images",
                        source.images.value?.let { ImagesListWriter(it) }
                    )
                }
                if (source.isHide.defined) {
                    writer.writeBoolean("isHide", source.isHide.value)
                }
                if (source.isPostFree.defined) {
                    writer.writeBoolean("isPostFree", source.isPostFree.value)
                }
                if (source.isSoldOut.defined) {
                    writer.writeBoolean("isSoldOut", source.isSoldOut.value)
                }
                if (source.price.defined) {
                    writer.writeDouble("price", source.price.value)
                }
                if (source.region.defined) {
                    writer.writeList(
                        "region",
                        source.region.value?.let { RegionListWriter(it) }
                    )
                }
                if (source.title.defined) {
                    writer.writeString("title", source.title.value)
                }
                // isDeleted is optional like the other inputs, so leaving it undefined keeps it
                // out of both the marshalled input and valueMap.
                if (source.isDeleted.defined) {
                    writer.writeBoolean("isDeleted", source.isDeleted.value)
                }
                if (source.tagId.defined) {
                    writer.writeString("tagId", source.tagId.value)
                }
                if (source.wearAndTear.defined) {
                    writer.writeInt("wearAndTear", source.wearAndTear.value)
                }
            }
        }
    }

    /**
     * Returns the same inputs as marshaller, as raw values keyed by input name. LinkedHashMap
     * keeps insertion order, so the keys come out in the same order marshaller writes them. The
     * lists are stored as the source List objects, without going through the ListWriter classes.
     */
    override fun valueMap(): Map<String, Any?> {
        val buffer = LinkedHashMap<String, Any?>()
        buffer["objectId"] = source.objectId
        if (source.contact.defined) {
            buffer["contact"] = source.contact.value
        }
        if (source.description.defined) {
            buffer["description"] = source.description.value
        }
        if (source.images.defined) {
            buffer["images"] = source.images.value
        }
        if (source.isHide.defined) {
            buffer["isHide"] = source.isHide.value
        }
        if (source.isPostFree.defined) {
            buffer["isPostFree"] = source.isPostFree.value
        }
        if (source.isSoldOut.defined) {
            buffer["isSoldOut"] = source.isSoldOut.value
        }
        if (source.price.defined) {
            buffer["price"] = source.price.value
        }
        if (source.region.defined) {
            buffer["region"] = source.region.value
        }
        if (source.title.defined) {
            buffer["title"] = source.title.value
        }
        if (source.isDeleted.defined) {
            buffer["isDeleted"] = source.isDeleted.value
        }
        if (source.tagId.defined) {
            buffer["tagId"] = source.tagId.value
        }
        if (source.wearAndTear.defined) {
            buffer["wearAndTear"] = source.wearAndTear.value
        }
        return buffer
    }

    /**
     * Writes each image entry in list order, passing null entries to writeString as they are; an
     * empty list writes no items.
     */
    class ImagesListWriter(val list: List<String?>) : InputFieldWriter.ListWriter {
        @Throws(IOException::class)
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (item in list) {
                listItemWriter.writeString(item)
            }
        }
    }

    /**
     * Uses the same per-item loop as ImagesListWriter, here for the region input.
     */
    class RegionListWriter(val list: List<String?>) : InputFieldWriter.ListWriter {
        @Throws(IOException::class)
        override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
            for (item in list) {
                listItemWriter.writeString(item)
            }
        }
    }
}
