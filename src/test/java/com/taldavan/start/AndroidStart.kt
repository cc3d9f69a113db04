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
import android.widget.TextView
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import com.luck.picture.lib.entity.LocalMedia
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import stub.fleet.FleetApi
import stub.server.AppServer
import java.io.ByteArrayOutputStream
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

    /** The activities the run started, oldest first. */
    private val started = ArrayList<ActivityController<out Activity>>()

    init {
        System.setProperty(HostOverrideInterceptor.PROPERTY, server.url)
        // the device's storage has room, as a phone's has (Robolectric's reports none free)
        ShadowStatFs.registerStats("/", 1 shl 20, 1 shl 19, 1 shl 19)
    }

    /** Stops the servers, and logs the user out: the sign-in store outlives a test in this process. */
    fun stop() {
        // The activities the run started end, newest first, as they do when the process ends.
        started.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // off the main thread: a store runs an edit's change in its caller's context, often the main thread, which keeps running meanwhile
        val loggedOut = GlobalScope.async(Dispatchers.IO) { AuthManager.getInstance().logout() }
        waitUntil { loggedOut.isCompleted && AuthManager.getInstance().cachedAuthInfo?.isAuthed != true }
        System.clearProperty(HostOverrideInterceptor.PROPERTY)
        server.stop()
    }

    /** Creates each content provider of the manifest, as the system does when the process starts. */
    @Suppress("UNCHECKED_CAST")
    fun installProviders() {
        newProcess()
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
        tap(windows(splash).drop(1).firstNotNullOf { it.findViewById<View>(R.id.cancelButton) })
        val main = next() as FragmentActivity
        tap(windows(main).firstNotNullOf { it.findViewById<View>(R.id.ok) })
        idle()
        tap(windows(main).firstNotNullOf { it.findViewById<View>(R.id.actionButton) })
        idle()
        return main
    }

    /** Taps the tab [index] of MainActivity's bottom bar (0 map, 1 discover, 2 vehicle, 3 shop, 4 me). */
    fun tab(main: Activity, index: Int) {
        tap(main.findViewById<ViewGroup>(R.id.bottomNav).getChildAt(index))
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
        val (mobile, codePage) = codePage(login, phone)
        type((codePage.dataBinding as VerifyCodeBinding).verifyCodeInput, server.data.smsCodes[phone]!!)
        fun signedIn() = runBlocking { AuthManager.getInstance().settingDataOf().first() }.second?.objectId
        waitUntil { signedIn() != null && mobile.isFinishing }
        idle()
        return signedIn()!!
    }

    /**
     * On the log-in page [login], terms agreed, the phone way: the number of [phone] typed and a code
     * asked for. Answers the phone log-in activity and its code page, once it opens.
     */
    fun codePage(login: LoginActivity, phone: String): Pair<MobileLoginActivity2, VerifyCodeFragment> {
        tap((login.dataBinding as LoginBinding).phoneButton)
        val mobile = next() as MobileLoginActivity2
        val phonePage = mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as InputPhoneNumberFragment
        (phonePage.dataBinding as PhoneLoginBinding).phoneEdit.setText(phone.removePrefix("+86"))
        idle() // the typed number enables the button once the page takes it in
        tap((phonePage.dataBinding as PhoneLoginBinding).loginButton)
        waitUntil { mobile.supportFragmentManager.findFragmentById(R.id.container_layout) is VerifyCodeFragment }
        idle()
        return mobile to mobile.supportFragmentManager.findFragmentById(R.id.container_layout) as VerifyCodeFragment
    }

    /** Opens the manifest's launcher activity, as a tap on the app's icon does. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).also { started.add(it) }.setup().get().also { idle() }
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

    /** Hands [intent] to the running [activity] (a single task), as the system does: it pauses, takes the intent, resumes. */
    fun newIntent(activity: Activity, intent: Intent) {
        started.first { it.get() === activity }.pause().newIntent(intent).resume().postResume()
        idle()
    }

    /** Ends [activity], which has finished, as the system does: it pauses, stops and is destroyed. */
    fun end(activity: Activity) {
        started.first { it.get() === activity }.pause().stop().destroy()
        idle()
    }

    /** The text of the last toast the program showed, from the system's toast or the text in its own view; null when none. */
    fun toast(): String? {
        idle()
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.let(::texts)?.firstOrNull { it.isNotEmpty() } ?: ShadowToast.getTextOfLatestToast()?.toString()
    }

    /** The texts shown in [view] and its children, in order. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first view of type [T] in [root] and its children. */
    inline fun <reified T : View> find(root: View): T? = find(root, T::class.java)

    fun <T : View> find(root: View, type: Class<T>): T? = when {
        type.isInstance(root) -> type.cast(root)
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), type) }
        else -> null
    }

    /** A picture [name] in the app's files, as the gallery hands it back. */
    fun picture(name: String): LocalMedia {
        val file = File(app.filesDir, name)
        file.writeBytes(png(0xff2f80ed.toInt(), 40, 30))
        return LocalMedia.generateLocalMedia(file.path, "image/png").apply {
            realPath = file.path
            width = 40
            height = 30
            fileName = file.name
        }
    }

    companion object {
        /** A picture of one [color], [width] by [height], as PNG bytes. */
        fun png(color: Int, width: Int, height: Int): ByteArray =
            ByteArrayOutputStream().also { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()

        private val SINGLETONS = listOf(
            "com.taldavan.manager.AuthManager", "com.taldavan.manager.TeslaManager", "app.manager.PrefStore",
            "app.network.HttpRequestManager", "com.taldavan.db.AppDatabase", "app.common.ActivityStack",
            "androidx.startup.AppInitializer", "androidx.work.impl.WorkManagerImpl", "app.gartevex.ViewModelStoreHolder",
            "com.taldavan.chat.ChatClient",
        )

        /**
         * Each start is a new process: the program's singletons, held in static fields of their own type
         * (or made lazily, as instance's delegate), start empty again, as they would after the system
         * killed the process (tests of a class share one JVM); the providers' initializers make them anew.
         */
        fun newProcess() {
            for (name in SINGLETONS) {
                val type = Class.forName(name)
                for (field in type.declaredFields.filter { java.lang.reflect.Modifier.isStatic(it.modifiers) }) {
                    field.isAccessible = true
                    when {
                        field.type == type -> field.set(null, null)
                        field.type == Lazy::class.java && field.name == "instance\$delegate" -> {
                            // The lazy is final: it is set back to uninitialized, to make the instance anew.
                            val lazy = field.get(null)
                            val made = type.getDeclaredConstructor().apply { isAccessible = true }
                            lazy.javaClass.getDeclaredField("initializer").apply { isAccessible = true }.set(lazy, { made.newInstance() })
                            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
                                .set(lazy, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
                        }
                    }
                }
            }
            // The picture selector ignores a second open within 600 ms of the last, by a static clock
            // reading that outlives the test that set it (each test's clock starts anew).
            Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
            // The dashboard's default shortcuts, one list in the process, start anew: not loading, not selected.
            com.taldavan.manager.TeslaManager.defaultShortcuts.forEach { it.isLoading = false; it.status = com.taldavan.pojo.tesla.Shortcut.Status.Normal }
            // The vehicle wake-up's callbacks and its running job, held by an object, start anew too.
            com.taldavan.ui.fragment.vehicle.utils.WakeUpHelper.run { cancelAll(); callbacks.clear() }
        }
    }

    /** Brings [activity] to the front again once the activities started over it have closed, as the system does: it pauses and resumes. */
    fun resume(activity: Activity) {
        started.first { it.get() === activity }.pause().resume()
        idle()
    }
}
