package app.graphql

import e.j.a.i.s.f
import java.io.IOException

/**
 * Serializes an update-post mutation's variables; only objectId is always sent, every other field
 * only when its .b flag is set.
 */
class ItemInput(val source: UpdateFleaMarketPostMutation) : e.j.a.i.l.b() {
    override fun b(): e.j.a.i.s.e {
        return object : e.j.a.i.s.e {
            @Throws(IOException::class)
            override fun a(writer: f) {
                // objectId is written unconditionally, so it is present in every request even when
                // no optional field is set.
                writer.h("objectId", source.objectId)
                // Optional inputs are written only when they were set
                if (source.contact.b) {
                    writer.h("contact", source.contact.a)
                }
                if (source.description.b) {
                    writer.h("description", source.description.a)
                }
                if (source.images.b) {
                    // A set-but-null images value writes null for the field, which differs from
                    // leaving the field out entirely.
                    writer.b(
                        "images",
                        source.images.a?.let { ImagesListWriter(it) }
                    )
                }
                if (source.isHide.b) {
                    writer.d("isHide", source.isHide.a)
                }
                if (source.isPostFree.b) {
                    writer.d("isPostFree", source.isPostFree.a)
                }
                if (source.isSoldOut.b) {
                    writer.d("isSoldOut", source.isSoldOut.a)
                }
                if (source.price.b) {
                    writer.c("price", source.price.a)
                }
                if (source.region.b) {
                    // Same as images: when region is set to null the null is written, not skipped.
                    writer.b(
                        "region",
                        source.region.a?.let { RegionListWriter(it) }
                    )
                }
                if (source.title.b) {
                    writer.h("title", source.title.a)
                }
                if (source.isDeleted.b) {
                    writer.d("isDeleted", source.isDeleted.a)
                }
                if (source.tagId.b) {
                    writer.h("tagId", source.tagId.a)
                }
                if (source.wearAndTear.b) {
                    // wearAndTear goes through writer.e while the flags use writer.d and price
                    // uses writer.c, so each field keeps its own writer method.
                    writer.e("wearAndTear", source.wearAndTear.a)
                }
            }
        }
    }

    /**
     * Builds the variables map with the same presence rules as the writer above; keep both in step
     * when adding a field.
     */
    override fun c(): Map<String, Any?> {
        // LinkedHashMap keeps insertion order, so the map lists keys in the same order the writer
        // emits them.
        val buffer = LinkedHashMap<String, Any?>()
        buffer["objectId"] = source.objectId
        if (source.contact.b) {
            buffer["contact"] = source.contact.a
        }
        if (source.description.b) {
            buffer["description"] = source.description.a
        }
        if (source.images.b) {
            // The raw list is stored here, not a list writer, so the map holds plain values.
            buffer["images"] = source.images.a
        }
        if (source.isHide.b) {
            buffer["isHide"] = source.isHide.a
        }
        if (source.isPostFree.b) {
            buffer["isPostFree"] = source.isPostFree.a
        }
        if (source.isSoldOut.b) {
            buffer["isSoldOut"] = source.isSoldOut.a
        }
        if (source.price.b) {
            buffer["price"] = source.price.a
        }
        if (source.region.b) {
            buffer["region"] = source.region.a
        }
        if (source.title.b) {
            buffer["title"] = source.title.a
        }
        if (source.isDeleted.b) {
            buffer["isDeleted"] = source.isDeleted.a
        }
        if (source.tagId.b) {
            buffer["tagId"] = source.tagId.a
        }
        if (source.wearAndTear.b) {
            buffer["wearAndTear"] = source.wearAndTear.a
        }
        return buffer
    }

    /**
     * Writes each image entry in list order; null entries are passed through to the item writer
     * unchanged.
     */
    class ImagesListWriter(val list: List<String?>) : f.b {
        @Throws(IOException::class)
        override fun a(listItemWriter: f.a) {
            for (item in list) {
                listItemWriter.a(item)
            }
        }
    }

    /**
     * Same shape as ImagesListWriter, kept separate for the region field.
     */
    class RegionListWriter(val list: List<String?>) : f.b {
        @Throws(IOException::class)
        override fun a(listItemWriter: f.a) {
            for (item in list) {
                listItemWriter.a(item)
            }
        }
    }
}
