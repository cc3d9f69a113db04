package com.taldavan.start

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.Manifest
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.databinding.LoginBinding
import app.databinding.PhoneLoginBinding
import app.databinding.VerifyCodeBinding
import app.network.interceptor.HostOverrideInterceptor
import com.taldavan.R
import com.taldavan.manager.AuthManager
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.activity.login.MobileLoginActivity2
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment
import com.taldavan.ui.fragment.login.VerifyCodeFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.fleet.FleetApi
import stub.server.AppServer
import java.io.File
import java.time.Duration

/**
 * Starts the program the way Android starts it, on Robolectric: the manifest's application (made by
 * Robolectric), then the manifest's content providers (androidx.startup's InitializationProvider runs
 * the initializers it lists), then the manifest's launcher activity, and from there each activity
 * the program starts itself. Its servers are the stand-ins in stubs/ (the app's own server, and the
 * fleet API mounted on it), reached through the taldavan.server setting.
 */
class AndroidStart(private val screens: File = File("target/screens")) {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val fleet = FleetApi()
    val server: AppServer = AppServer().apply { mount(FleetApi.HOST, fleet::answer) }.start()

    init {
        System.setProperty(HostOverrideInterceptor.PROPERTY, server.url)
    }

    fun stop() {
        // The app's managers outlive a test in its sandbox (their stores and what observes them):
        // the user logs out, and the app hears of it, so that nobody is logged in for the next test.
        runBlocking { AuthManager.getInstance().logout() }
        idle()
        System.clearProperty(HostOverrideInterceptor.PROPERTY)
        server.stop()
    }

    /** Creates each content provider of the manifest, as the system does when the process starts. */
    @Suppress("UNCHECKED_CAST")
    fun installProviders() {
        val flags = PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA
        for (provider in app.packageManager.getPackageInfo(app.packageName, flags).providers.orEmpty()) {
            Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
        }
    }

    /**
     * Starts the program as a first start goes, up to MainActivity: the providers, the launcher,
     * the location allowed when the system asks, the privacy consent agreed (its cancelButton
     * agrees), then MainActivity's privacy sheet and its confirmation.
     */
    fun main(): FragmentActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        installProviders()
        val splash = launch()
        windows(splash).drop(1).firstNotNullOf { it.findViewById<View>(R.id.cancelButton) }.performClick()
        val main = next() as FragmentActivity
        windows(main).firstNotNullOf { it.findViewById<View>(R.id.ok) }.performClick()
        idle()
        windows(main).firstNotNullOf { it.findViewById<View>(R.id.actionButton) }.performClick()
        idle()
        return main
    }

    /** Taps the tab [index] of MainActivity's bottom bar (0 map, 1 discover, 2 vehicle, 3 shop, 4 me). */
    fun tab(main: Activity, index: Int) {
        main.findViewById<ViewGroup>(R.id.bottomNav).getChildAt(index).performClick()
        idle(1000)
    }

    /**
     * Logs the user of [phone] in as a user does from MainActivity: the me tab asks for log-in, the
     * terms are agreed, the phone way is picked, the number typed and the code the server sent typed
     * in. Answers the user's objectId once the app holds them.
     */
    fun logIn(main: Activity, phone: String): String {
        tab(main, 4)
        val login = next() as LoginActivity
        (login.dataBinding as LoginBinding).agreeBox.isChecked = true
        (login.dataBinding as LoginBinding).phoneButton.performClick()
        val mobile = next() as MobileLoginActivity2
        val phonePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as InputPhoneNumberFragment
        (phonePage.dataBinding as PhoneLoginBinding).phoneEdit.setText(phone.removePrefix("+86"))
        (phonePage.dataBinding as PhoneLoginBinding).loginButton.performClick()
        waitUntil { mobile.supportFragmentManager.findFragmentById(R.id.container_layout) is VerifyCodeFragment }
        val codePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as VerifyCodeFragment
        idle()
        (codePage.dataBinding as VerifyCodeBinding).verifyCodeInput.setText(server.data.smsCodes[phone])
        fun signedIn() = runBlocking { AuthManager.getInstance().settingDataOf().first() }.second?.objectId
        waitUntil { signedIn() != null && mobile.isFinishing }
        idle()
        return signedIn()!!
    }

    /** Opens the manifest's launcher activity, as a tap on the app's icon does. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * Runs the main thread (and lets the program's background threads work) until the program
     * starts another activity, which is then created and shown; null when none starts in [timeout].
     */
    fun next(timeout: Duration = Duration.ofSeconds(20)): Activity? {
        val end = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < end) {
            shadowOf(app).nextStartedActivity?.let { return start(it) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        return null
    }

    /** Runs the main thread, letting background work hand back its results, until [done] or 20 s. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** Runs what is due on the main thread, letting background work hand back its results. */
    fun idle(millis: Long = 300) {
        repeat((millis / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The windows of [activity] as they stand: its own, then its dialogs, in the order they opened. */
    fun windows(activity: Activity): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val decor = activity.window.decorView
        val token = activity.window.attributes.token
        return listOf(decor) + global.viewRootNames.map { global.getRootView(it) }
            .filter { it !== decor && it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token == token }
    }

    /** Saves what the screen shows of [activity] (its window, and any dialog over it) as target/screens/[name].png. */
    fun shoot(activity: Activity, name: String): File {
        idle()
        val windows = windows(activity)
        val decor = windows.first()
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        decor.draw(canvas)
        for (window in windows.drop(1)) {
            val params = window.layoutParams as WindowManager.LayoutParams
            if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            canvas.translate((bitmap.width - window.width) / 2f, (bitmap.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        screens.mkdirs()
        return File(screens, "$name.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /** Hands the result that [child] finished with to [caller], which started it for a result, as the system does. */
    fun result(caller: Activity, child: Activity) {
        shadowOf(caller).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)
        idle()
    }
}
