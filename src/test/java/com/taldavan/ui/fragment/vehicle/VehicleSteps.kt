/*
 * Holds the shared steps that vehicle tests call on an AndroidStart: seeding a car and its
 * pictures, signing in and binding through the UI, calling web-page bridge handlers, handing
 * activity results back, and finding the vehicle tab's pages. Web and system behaviour is reached
 * through Robolectric shadows and reflection, so the tests act as the page or the system would.
 * The usual order is addCar, then connectVehicle, which builds on signInVehicleAccount. The
 * helpers after that read or poke screens already open.
 */
package com.taldavan.ui.fragment.vehicle

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WebRefreshBinding
import app.databinding.WebViewBinding
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.drawnRow
import com.taldavan.start.tap
import com.taldavan.ui.activity.vehicle.SendToCarActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taldavan.ui.activity.tesla.TeslaAuthActivity
import org.robolectric.Shadows.shadowOf
import stub.fleet.FleetApi
import stub.fleet.Vehicle

/**
 * The steps of the vehicle tab that later tests build on: connecting the carmaker account as a user
 * does, from the program's start.
 */

/**
 * Puts [car] into the carmaker account and, as the server holds a picture of each car, its pictures
 * on the server: its views (a plain body) and its wheels (a plain bar), colourful and colourless,
 * which the app asks for by the car's vin. Answers the car.
 */
fun AndroidStart.addCar(car: Vehicle): Vehicle {
    // Draws a 320 × 160 bitmap that is transparent except for a full-width band of color from top
    // to bottom, and answers it as PNG bytes.
    fun picture(color: Int, top: Int, bottom: Int): ByteArray {
        val bitmap = android.graphics.Bitmap.createBitmap(320, 160, android.graphics.Bitmap.Config.ARGB_8888)
        android.graphics.Canvas(bitmap).drawRect(0f, top.toFloat(), 320f, bottom.toFloat(), android.graphics.Paint().apply { this.color = color })
        return java.io.ByteArrayOutputStream().also { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }
    // The body band covers pixel rows 40 to 120 and the wheel bar rows 110 to 140.
    server.data.media["${car.vin}-views.png"] = picture(0xff8a9bb0.toInt(), 40, 120)
    server.data.media["${car.vin}-wheels.png"] = picture(0xff30343a.toInt(), 110, 140)
    fun sets(part: String): Map<String, Any?> {
        val url = "${server.url}/media/${car.vin}-$part.png"
        // All five views point at the same picture, and colorful and colorless share one set, so
        // whichever the app asks for is served.
        val set = listOf("front", "airRoof", "callRoof", "normalRear", "breakdownRear").associateWith { url }
        return mapOf("colorful" to set, "colorless" to set)
    }
    // Keyed by vin, as the app asks for a car's pictures.
    server.data.vehicleViews[car.vin] = mapOf("views" to sets("views"), "wheels" to sets("wheels"))
    // fleet.add answers the car, and addCar passes it on.
    return fleet.add(car)
}

/** The app's callback that the carmaker's sign-in page ends at. */
const val SIGN_IN_CALLBACK = "https://app.example/api/services/tesla/auth/callback"

/** The sign-in page the server offers for cars of the mainland, ending at [SIGN_IN_CALLBACK]. */
const val SIGN_IN_PAGE = "https://auth.tesla.cn/oauth2/v3/authorize?client_id=app&response_type=code" +
    "&scope=openid%20vehicle_device_data%20vehicle_cmds%20vehicle_charging_cmds&state=s1" +
    "&redirect_uri=https%3A%2F%2Fapp.example%2Fapi%2Fservices%2Ftesla%2Fauth%2Fcallback"

/**
 * Searches [words] on the send-to-car screen as a user does: touching the field focuses it, which
 * expands the search sheet, and the typed words are searched. Answers the first result row, drawn.
 */
fun AndroidStart.searchToSend(send: SendToCarActivity, words: String): View {
    val field = send.dataBinding.searchInputLayout.editText!!
    tap(field)
    // Focus is requested as well as tapped, since focus is what expands the sheet, and the words
    // are typed only once it is expanded.
    field.requestFocus()
    waitUntil { send.bottomBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
    field.setText(words)
    val results = send.dataBinding.searchResultRecyclerView
    waitUntil { send.adapter.data.isNotEmpty() && results.isShown }
    // Waits for results both in the adapter and on screen, then answers row 0 as drawnRow gives
    // it.
    return drawnRow(results, 0)
}

/** A web page's call of the app's [handler] through the page's JS bridge, as the page's script makes it. */
fun pageCalls(web: WebView, handler: String, data: String = "") {
    // The bridge object the page's script talks to. Its send method is found and made accessible
    // by reflection, then called with the handler name, its data and the fixed callback id js_0.
    val native = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridgeNative")
    native.javaClass.getMethod("send", String::class.java, String::class.java, String::class.java)
        .apply { isAccessible = true }.invoke(native, handler, data, "js_0")
}

/** Hands the result [from] finished with to the activity that started it, as the system does. */
fun returnResult(from: Activity, to: Activity) {
    // Reads the result code and intent recorded on from's shadow and passes them, with the intent
    // that started from, to to's shadow to deliver.
    shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)
}

/** The vehicle tab's fragment of MainActivity. */
fun vehicleTab(main: FragmentActivity): VehicleContainerFragment =
    main.supportFragmentManager.fragments.filterIsInstance<VehicleContainerFragment>().single()

/** The page the vehicle tab shows (default, select, order or error). */
fun VehicleContainerFragment.page() = childFragmentManager.findFragmentById(R.id.containerLayout)

/** The vehicle tab's dashboard, once it shows. */
fun VehicleContainerFragment.dashboard() = childFragmentManager.findFragmentById(R.id.viewPager) as VehicleDashboardFragment?

/**
 * Signs the logged-in user's carmaker account in from the vehicle tab as a user does: the default
 * page's web page asks to bind a vehicle, the user picks the mainland sign-in, agrees to the notice,
 * and signs in as [email] on the carmaker's page agreeing to [scopes] (the fleet stand-in plays that
 * page), which ends at the app's callback with a code. The server must offer [SIGN_IN_PAGE] in
 * teslaLoginGotoUrls. Answers the vehicle tab once the sign-in page has handed its result back.
 */
fun AndroidStart.signInVehicleAccount(main: FragmentActivity, email: String, scopes: Set<String>): VehicleContainerFragment {
    // Tab index 2 is the vehicle tab.
    tab(main, 2)
    val tab = vehicleTab(main)
    waitUntil { tab.page() is VehicleDefaultFragment }
    // The default page's bindVehicle call opens the region choice.
    pageCalls(((tab.page() as VehicleDefaultFragment).dataBinding as WebRefreshBinding).webview, "bindVehicle")
    // Waits for a window holding a filled list, the region choice, then taps its first row, the
    // mainland sign-in.
    waitUntil { windows(main).any { it.findViewById<RecyclerView>(R.id.list)?.childCount ?: 0 > 0 } }
    tap(windows(main).firstNotNullOf { it.findViewById<RecyclerView>(R.id.list) }.getChildAt(0))
    idle()
    // The notice is the newest window; its button agrees to it and opens the sign-in activity.
    tap(windows(main).last().findViewById<View>(R.id.button))
    val auth = next() as TeslaAuthActivity
    val web = (auth.dataBinding as WebViewBinding).webView
    val page = shadowOf(web).getJavascriptInterface("jsInterface")
    // Plays the page handing the typed email to the app through its jsInterface.
    page.javaClass.getMethod("postValue", String::class.java).invoke(page, email)
    // Plays the sign-in page ending at the app's callback. The code comes from fleet.signIn for
    // the agreed scopes, and state s1 matches the state in SIGN_IN_PAGE. The auth activity reacts
    // to onPageStarted on that address and finishes with its result.
    shadowOf(web).webViewClient.onPageStarted(web, "$SIGN_IN_CALLBACK?code=${fleet.signIn(scopes)}&state=s1", null)
    waitUntil { auth.isFinishing }
    // The result goes to main, the activity the sign-in was reached from.
    returnResult(auth, main)
    return tab
}

/**
 * Connects the logged-in user's carmaker account ([signInVehicleAccount], every scope agreed to);
 * the app binds the account's first vehicle. Answers the vehicle tab once the server holds the
 * binding and the dashboard shows the car's whole state: binding stores a summary of the vehicle
 * first, which can land after the dashboard's first fetch, and the screens opened from the
 * dashboard start from the state it holds, as a user sees it first.
 */
fun AndroidStart.connectVehicle(main: FragmentActivity, email: String = "lin@example.com"): VehicleContainerFragment {
    val tab = signInVehicleAccount(main, email, FleetApi.SCOPES)
    // Binding is done once the server holds a vehicle in use.
    waitUntil { server.data.usingVehicles.isNotEmpty() }
    // the select page that binds the first car goes once the app has the binding's answer
    waitUntil { tab.page() !is VehicleSelectFragment }
    // Both climate state and vehicle config must be present, since a detail missing either is not
    // yet the car's whole state.
    waitUntil { tab.dashboard()?.view != null && tab.viewModel.vehicleDetail.value?.let { it.climateState != null && it.vehicleConfig != null } == true }
    idle()
    return tab
}

/** Pulls the vehicle tab down to refresh, as a user does: the car's state is fetched again. */
fun AndroidStart.pullToRefresh(tab: VehicleContainerFragment) {
    val refresh = (tab.dataBinding as app.databinding.VehicleContainerBinding).refresh
    // SwipeRefreshLayout keeps its listener in the private field mListener. Reflection fetches it
    // because setting isRefreshing from code does not call the listener.
    val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    refresh.isRefreshing = true
    // Calling the listener directly starts the same fetch a real pull would.
    listener.onRefresh()
    idle()
}

/** The text of the last toast the program showed (its toasts have a view of their own). */
fun latestToast(): String? {
    fun texts(view: View): List<CharSequence> = when (view) {
        is android.widget.TextView -> listOf(view.text)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
    // Answers null when no toast was shown or it has no view; otherwise answers the first text
    // found depth-first in its view.
    return org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { texts(it).firstOrNull()?.toString() }
}
