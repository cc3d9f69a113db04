/*
 * Turns a JSON string into tag results, and gives an empty mutable list when the string is null or
 * parses to null.
 */
package com.taldavan.ui.fragment.discover.community

import com.taldavan.pojo.CommunityTagBean
import com.taldavan.utils.fromJson

object CommunityViewModelTagListClosure2x1 : (String?) -> List<CommunityTagBean.Result> {
    override fun invoke(s: String?): List<CommunityTagBean.Result> =
        s?.fromJson<List<CommunityTagBean.Result>>()
            ?: mutableListOf<CommunityTagBean.Result>()
}
