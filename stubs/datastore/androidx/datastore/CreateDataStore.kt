// Stands in for the alpha DataStore API Context.createDataStore(fileName, serializer), gone from the
// served 1.0.0: the same store, made through the served DataStoreFactory.
package androidx.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import java.io.File

fun <T> Context.createDataStore(fileName: String, serializer: Serializer<T>): DataStore<T> =
    DataStoreFactory.create(serializer) {
        File(applicationContext.filesDir, "datastore/$fileName")
    }
