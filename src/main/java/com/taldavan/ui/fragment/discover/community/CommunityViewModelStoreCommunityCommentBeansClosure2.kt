/*
 * Builds the DataStore update that serialises the beans to JSON. It stores them, UTF-8 encoded, as
 * the communityCommentBean bytes of a copy of the current CommunityInfo and leaves the other
 * fields unchanged.
 */
package com.taldavan.ui.fragment.discover.community

import android.util.Log
import com.google.protobuf.ByteString
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.proto.CommunityInfo
import com.taldavan.utils.toJson
import com.blankj.utilcode.util.LogUtils

class CommunityViewModelStoreCommunityCommentBeansClosure2(
    val beans: List<CommunityDataBean>
) : suspend (CommunityInfo) -> CommunityInfo {
    override suspend fun invoke(info: CommunityInfo): CommunityInfo {
        // Logs the list size at error level on every write.
        LogUtils.log(
            Log.ERROR,
            "CommunityViewModel",
            "storeVehicleDetail: ${beans.size}"
        )
        return info.toBuilder()
            .setCommunityCommentBean(
                ByteString.copyFromUtf8(beans.toJson<List<CommunityDataBean>>())
            )
            .build()
    }
}
