package com.taldavan.ui.fragment.profile.me.profile_edit

import com.taldavan.pojo.region.Area
import com.taldavan.pojo.region.Province

// Pairs the province list with the areas grouped by city
class RegionPickerFragmentLoadDataClosure1x3 :
    suspend (List<Province>, Map<String, List<Area>>) -> Pair<List<Province>, Map<String, List<Area>>> {
    /**
     * Joins the two loaded results into one pair, as-is, so a single value carries both to the
     * collector.
     */
    override suspend fun invoke(
        list: List<Province>,
        b: Map<String, List<Area>>
    ): Pair<List<Province>, Map<String, List<Area>>> = Pair(list, b)
}
