package com.taldavan.ui.fragment.search.result

import app.core.base.list.model.ModuleItem

object SearchResultSubAllAdapterClearCommunityDataClosure : (ModuleItem<Any>) -> Boolean {
    override fun invoke(it: ModuleItem<Any>): Boolean {
        // Matches items whose type is 0, the predicate used when clearing community data.
        return it.type == 0
    }
}
