/*
 * Appends each image reference to the shared ids list; a null reference throws through !!.
 */
package com.taldavan.ui.activity.fleamarket

class FleaMarketPublishPostActivityUpdateMarketClosure1x2(
    private val ids: MutableList<String>
) : suspend (String?) -> Unit {

    override suspend fun invoke(imageReference: String?) {
        ids.add(imageReference!!)
    }
}
