/*
 * A predicate for a list's filter or remove calls. It is true only for wrapped items whose value
 * is a post.
 */
package com.taldavan.ui.adapter

import app.main.ui.adapter.AdapterItem.AdapterItemValue
import com.taldavan.pojo.CommunityDataBean

/**
 * Matches the post rows of the list, so clearing them leaves the banner and ad rows in place.
 */
object BaseCommunityAdapterClearCommunityDataClosure : (Any) -> Boolean {
    /**
     * An item that is not an AdapterItemValue, or that wraps null or another type, gives false.
     */
    override fun invoke(item: Any): Boolean = (item as? AdapterItemValue<*>)?.value is CommunityDataBean
}
