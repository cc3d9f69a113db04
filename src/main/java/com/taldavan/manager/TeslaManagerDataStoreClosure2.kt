package com.taldavan.manager

import androidx.datastore.core.DataStore
import androidx.datastore.createDataStore
import com.taldavan.proto.TeslaInfo

/**
 * Factory for creating the Tesla info DataStore instance.
 * 构造函数需要 [TeslaManager] 实例以访问应用上下文。
 */
class TeslaManagerDataStoreClosure2(private val manager: TeslaManager) : Function0<DataStore<TeslaInfo>> {

    /**
     * Keep one instance per process, since DataStore does not allow two instances on the same
     * file.
     */
    override fun invoke(): DataStore<TeslaInfo> {
        return manager.context.createDataStore(
            fileName = "tesla_info.pb",
            serializer = TeslaManager.TeslaInfoSerializer
        )
    }
}
