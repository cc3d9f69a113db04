/*
 * Supplies the DataStore for CommunityInfo, stored in the file "community_info.pb" and read and
 * written through CommunityViewModel's CommunityInfoSerializer.
 */
package com.taldavan.ui.fragment.discover.community

import android.app.Application
import androidx.datastore.core.DataStore
import com.taldavan.proto.CommunityInfo
import androidx.datastore.createDataStore

class CommunityViewModelDataStoreClosure2(
    val application: Application,
) : Function0<DataStore<CommunityInfo>> {

    override fun invoke(): DataStore<CommunityInfo> {
        // Each invoke builds a new DataStore on the same file, and DataStore allows only one
        // active instance per file in a process.
        return application.createDataStore(
            "community_info.pb",
            CommunityViewModel.CommunityInfoSerializer
        )
    }
}
