/*
 * Boots the app's content providers on Robolectric against the in-process AppServer and FleetApi,
 * then checks that every initializer in MANIFEST_INITIALIZERS ran eagerly and that the managers it
 * builds report ready. The test seeds the server's app config and the fleet's tokens and vehicles
 * before installProviders, so the managers can read them during start-up. The finally block calls
 * stop even when an assertion fails, which logs out and shuts the server for the next test.
 */
package com.taldavan.initializer

import androidx.startup.AppInitializer
import androidx.startup.Initializer
import app.graphql.AppConfigQuery
import app.network.HttpRequestManager
import com.taldavan.ext.queryFlow
import com.taldavan.manager.AuthManager
import com.taldavan.manager.TeslaManager
import com.taldavan.map.RoutePlanHelper
import com.taldavan.start.AndroidStart
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.fleet.Vehicle

/**
 * The startup initializers, run by androidx.startup's InitializationProvider as the manifest lists
 * them, against the server stand-ins: what the start chain then reads of the managers they set up.
 */
@RunWith(RobolectricTestRunner::class)
class InitializersTest {

    @Test
    fun initializersSetUpTheManagersTheStartReads() {
        val start = AndroidStart()
        try {
            // Seeded before installProviders, so the config query below answers with this exact
            // string.
            start.server.data.appConfig["androidAppVersionName"] = "2.11.19"
            start.fleet.tokens += "fleet-token"
            start.fleet.add(Vehicle(11, "LRW3E7FA0LC000011", "Blue"))
            start.fleet.add(Vehicle(12, "LRB0T9CT2SE151241", "Red"))

            // Resets the listed singletons and creates every provider in the manifest. The
            // initializers run here, so all seeding has to come before this call.
            start.installProviders()

            val initializer = AppInitializer.getInstance(start.app)
            for (name in MANIFEST_INITIALIZERS) {
                // isEagerlyInitialized is true only for initializers that InitializationProvider
                // found in the manifest meta-data. A class left out of the manifest therefore
                // fails here, with its name as the message.
                @Suppress("UNCHECKED_CAST")
                assertTrue(name, initializer.isEagerlyInitialized(Class.forName(name) as Class<out Initializer<*>>))
            }
            // The splash waits on AuthManager: ready once its stored auth and user info are read.
            start.waitUntil { AuthManager.getInstance().authReady }
            assertTrue(AuthManager.getInstance().authReady)
            assertTrue(TeslaManager.getInstance().authReady)
            assertTrue(RoutePlanHelper.instance.value.authReady)
            assertTrue(HttpRequestManager.getInstance().initialized)

            // single() fails unless the query flow emits exactly one response.
            val config = runBlocking { queryFlow(AppConfigQuery()).toList().single() }
            assertEquals("2.11.19", config?.appConfig?.androidAppVersionName)

            // A fleet-API token arriving reloads the account's vehicles through the fleet API client.
            val tesla = TeslaManager.getInstance()
            // The token must match the one added to fleet.tokens above. The vehicles load in the
            // background, so the next line waits for them.
            runBlocking { tesla.updateAccessToken("fleet-token") }
            start.waitUntil { !tesla.allVehicles.value.isNullOrEmpty() }
            // The list must hold exactly these two VINs, in this order.
            assertEquals(listOf("LRW3E7FA0LC000011", "LRB0T9CT2SE151241"), tesla.allVehicles.value?.map { it.vin })
        } finally {
            start.stop()
        }
    }


    companion object {
        /**
         * These are fully qualified names loaded with Class.forName, so a renamed or moved
         * initializer fails the test with ClassNotFoundException.
         */
        val MANIFEST_INITIALIZERS = listOf(
            "com.taldavan.initializer.PrefStoreManagerInitializer",
            "com.taldavan.initializer.AuthManagerInitializer",
            "com.taldavan.initializer.TeslaManagerInitializer",
            "com.taldavan.initializer.HttpRequestManagerInitializer",
            "com.taldavan.initializer.ApolloInitializer",
            "com.taldavan.initializer.AVOSCloudInitializer",
            "com.taldavan.initializer.ChatClientInitializer",
            "com.taldavan.initializer.StationManagerInitializer",
            "com.taldavan.map.RoutePlanHelperInitializer",
        )
    }
}
