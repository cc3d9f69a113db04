/*
 * Reads one list item as a nested object and hands that object's reader to ImageReader to build an
 * Image2.
 */
package com.taldavan.graphql

import app.graphql.FleaMarketQuery.Image as Image2
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object ImagesReader: (ListItemReader) -> Image2 {
    override fun invoke(reader: ListItemReader): Image2 {
        return reader.readObject<Image2> { ImageReader.invoke(it) }
    }

}
