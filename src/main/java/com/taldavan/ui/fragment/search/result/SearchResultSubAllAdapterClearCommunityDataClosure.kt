/*
 * Predicate matching adapter items whose type is 0; any argument that isn't an AdapterItemValue
 * throws ClassCastException.
 */
package com.taldavan.ui.fragment.search.result

import app.main.ui.adapter.AdapterItem.AdapterItemValue

object SearchResultSubAllAdapterClearCommunityDataClosure : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        return (it as AdapterItemValue<*>).type == 0
    }
}
