// Stands in for the alpha DataStore API Context.createDataStore(name), gone from the served 1.0.0:
// the same store, made through the served PreferenceDataStoreFactory.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

fun Context.createDataStore(name: String): DataStore<Preferences> =
    PreferenceDataStoreFactory.create {
        File(applicationContext.filesDir, "datastore/$name.preferences_pb")
    }
