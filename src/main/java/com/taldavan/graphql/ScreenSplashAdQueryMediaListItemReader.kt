/*
 * Adapts ScreenSplashAdQueryMediaReader to a ResponseReader.ListItemReader so a media list can be
 * read entry by entry.
 */
package com.taldavan.graphql

import app.graphql.ScreenSplashAdQuery.Media
import com.apollographql.apollo.api.internal.ResponseReader

object ScreenSplashAdQueryMediaListItemReader : Function1<ResponseReader.ListItemReader, Media> {
    /**
     * Lets list entries be parsed by ScreenSplashAdQueryMediaReader one object at a time.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Media {
        return reader.readObject(ScreenSplashAdQueryMediaReader)
    }
}
