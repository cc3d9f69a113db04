/*
 * Walks one signed-in user through every profile edit. After each step it checks the server record
 * `user` and the texts in ProfileEditFragment's rows. The path runs through the me tab, settings,
 * the first settings entry and the profile editor, and each change goes through real dialogs, the
 * region picker and the phone-number change activity. The second seeded account exists only so
 * that its number is refused when taken. The private helpers fake the finger: `drag` and `tapRow`
 * measure in 36dp rows on the picker wheels, `touch` sends one MotionEvent, and `texts` gathers
 * every TextView text under a view.
 */
package com.taldavan.ui.activity.profile

import android.Manifest
import android.content.DialogInterface
import android.graphics.BitmapFactory
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MeFragmentBinding
import app.databinding.PhoneLoginBinding
import app.databinding.PhoneLoginBinding2
import app.databinding.ProfileEditBindingImpl
import app.databinding.VerifyCodeBinding
import app.ui.region.RegionPickerDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.Gallery
import com.taldavan.ui.activity.login.LoginActivity
import com.taldavan.ui.activity.setting.ChangeCellPhoneNumberActivity
import com.taldavan.ui.activity.setting.SettingActivity
import com.taldavan.ui.fragment.login.ChangeCellPhoneNumberFragment
import com.taldavan.ui.fragment.login.InputPhoneNumberFragment
import com.taldavan.ui.fragment.login.VerifyCodeFragment
import com.taldavan.ui.fragment.profile.me.MeFragment
import com.taldavan.ui.fragment.profile.me.profile_edit.ProfileEditFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.taldavan.start.tap
import com.taldavan.start.type

/**
 * Editing one's profile from the me tab's settings: nickname (one starting with a space can't be
 * saved), region picked on the picker's wheels over assets regions/, WeChat unbound (and, with no WeChat
 * app, the code's own message on binding), the phone number changed with codes sent to the old and the
 * new number (a number another account holds refused with the server's message), and log-out; the
 * server keeps each change and the me tab shows them, then asks for log-in.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class ProfileEditTest {

    @Test
    fun profileChangesAreKeptAndShown() {
        val start = AndroidStart()
        try {
            start.server.data.signUp("Lin", "+8613800000005")
            start.server.data.signUp("Wu", "+8613900000007")
            // `user` is the map the server data holds for the first account. The test writes to it
            // here so the WeChat row starts as bound, and later reads the app's changes back from
            // it.
            val user = start.server.data.users.values.single { it["mobilePhoneNumber"] == "+8613800000005" }
            user["isWechatBound"] = true
            val main = start.main()
            start.logIn(main, "+8613800000005")
            start.tab(main, 4)
            val me = main.supportFragmentManager.fragments.filterIsInstance<MeFragment>().single()
            tap((me.dataBinding as MeFragmentBinding).settingsButton)
            val settings = start.next() as SettingActivity
            val items = settings.findViewById<RecyclerView>(R.id.recyclerView)
            // Settings rows are laid out asynchronously; the first child is the entry that leads
            // to the profile editor.
            start.waitUntil { items.childCount > 0 }
            tap(items.getChildAt(0))
            val edit = start.next() as ProfileEditActivity
            val fragment = edit.supportFragmentManager.fragments.filterIsInstance<ProfileEditFragment>().single()
            val rows = fragment.dataBinding as ProfileEditBindingImpl
            // Waits for the loaded nickname, so every edit starts from the server's values.
            start.waitUntil { rows.nicknameText.text.toString() == "Lin" }

            // Nickname: asked once more, then typed; one starting with a space can't be saved.
            tap(rows.wechatRow)
            start.idle()
            tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            start.idle()
            val input = ShadowDialog.getLatestDialog() as MaterialDialog
            input.getInputField().setText(" Wei")
            // The check runs right after `setText`, with no idle in between, so the positive
            // button is already disabled by the leading space.
            assertFalse(input.getActionButton(WhichButton.POSITIVE).isEnabled)
            input.getInputField().setText("Lin Wei")
            // Idles before tapping, so the button state has followed the new text.
            start.idle()
            tap(input.getActionButton(WhichButton.POSITIVE))
            start.waitUntil { rows.nicknameText.text.toString() == "Lin Wei" }
            assertEquals("Lin Wei", user["nickname"])
            // Avatar: a picture from the gallery, uploaded.
            val gallery = Gallery.install()
            gallery.addPhoto(File(start.app.filesDir, "DCIM/me.png"))
            // Permissions are granted up front so no permission prompt comes between the row tap
            // and the gallery pick.
            shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
            tap(rows.photoRow)
            gallery.pick(start)
            start.waitUntil { user["avatarUrl"] != null }
            // The last path segment of `avatarUrl` is the key of the uploaded image in the server
            // data; `!!` fails if nothing was stored under it.
            val uploaded = start.server.data.images[(user["avatarUrl"] as String).substringAfterLast('/')]!!["bytes"] as ByteArray
            // The uploaded bytes must decode to a bitmap 200 pixels wide; bytes that are not an
            // image decode to null and fail here with an exception.
            assertEquals(200, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size).width)

            // Region: the picker's choice, moved on its wheels: the third province, the city below
            // the first (a tap on its row), the third district.
            tap(rows.genderRow)
            start.idle()
            val picker = fragment.childFragmentManager.findFragmentByTag("region-select") as RegionPickerDialog
            // The wheels are driven only after the region data has loaded into `cityAreas`.
            start.waitUntil { picker.cityAreas.isNotEmpty() }
            val wheels = picker.requireView()
            // Dragging the first wheel up two rows lands on its third entry; the tap one row below
            // centre picks the second city; the district wheel, dragged two rows, lands on its
            // third entry.
            drag(wheels.findViewById(R.id.list1), 2)
            tapRow(wheels.findViewById(R.id.list2), 1)
            drag(wheels.findViewById(R.id.list3), 2)
            start.idle()
            start.shoot(edit, "profile-edit-region")
            tap(wheels.findViewById(R.id.save))
            // Saving sends the region; it appears in the row bound as `descriptionText`.
            start.waitUntil { user["region"] != null && rows.descriptionText.text.isNotEmpty() }
            val region = user["region"] as Map<*, *>
            // This triple follows from the region assets and the wheel moves above; changing
            // either one changes the expected names.
            assertEquals(listOf("广东省", "深圳市", "南山区"), listOf(region["province"], region["city"], region["district"]))
            // The row text joins province, city and district with a comma and a space.
            assertEquals("${region["province"]}, ${region["city"]}, ${region["district"]}", rows.descriptionText.text.toString())
            // WeChat: unbound; binding again needs the WeChat app.
            tap(rows.regionRow)
            start.idle()
            tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))
            start.waitUntil { user["isWechatBound"] == false && rows.phoneText.text.toString() == "未绑定" }
            assertEquals("未绑定", rows.phoneText.text.toString())
            // A second tap tries to bind again; with no WeChat app installed in the test, the
            // app's own message must appear among the activity's texts.
            tap(rows.regionRow)
            start.idle()
            assertTrue(texts(edit.window.decorView).contains("未安装微信"))
            // The phone number: the code sent to the old number, then the new number and its code; a
            // number another account holds is refused with the server's message, and typed anew.
            tap(rows.descriptionRow)
            start.idle()
            tap((ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE))
            val change = start.next() as ChangeCellPhoneNumberActivity
            // Waits until the server holds a code for the old number, so there is a code to type.
            start.waitUntil { start.server.data.smsCodes.containsKey("+8613800000005") }
            val verify = change.supportFragmentManager.findFragmentById(R.id.container_layout) as ChangeCellPhoneNumberFragment
            start.idle()
            start.shoot(change, "profile-edit-old-number-code")
            // On this page the code goes into the field bound as `phoneInput`; the container then
            // switches to InputPhoneNumberFragment.
            type((verify.dataBinding as PhoneLoginBinding2).phoneInput, start.server.data.smsCodes["+8613800000005"]!!)
            start.waitUntil { change.supportFragmentManager.findFragmentById(R.id.container_layout) is InputPhoneNumberFragment }
            val held = change.supportFragmentManager.findFragmentById(R.id.container_layout) as InputPhoneNumberFragment
            start.idle()
            (held.dataBinding as PhoneLoginBinding).phoneEdit.setText("13900000007")
            start.idle()
            tap((held.dataBinding as PhoneLoginBinding).loginButton)
            start.waitUntil { change.supportFragmentManager.findFragmentById(R.id.container_layout) is VerifyCodeFragment }
            val heldCode = change.supportFragmentManager.findFragmentById(R.id.container_layout) as VerifyCodeFragment
            start.idle()
            // The second account already holds this number, so after its code the server refuses.
            // Exactly one MaterialDialog must then show, and it must carry the server's message.
            type((heldCode.dataBinding as VerifyCodeBinding).verifyCodeInput, start.server.data.smsCodes["+8613900000007"]!!)
            start.waitUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
            start.idle(1000)
            val refused = ShadowDialog.getLatestDialog() as MaterialDialog
            assertEquals(listOf(refused), ShadowDialog.getShownDialogs().filter { it is MaterialDialog && it.isShowing })
            assertTrue(texts(refused.window!!.decorView).contains("number in use"))
            start.shoot(change, "profile-edit-number-in-use")
            // The negative button leads back to number input in the same container.
            tap(refused.getActionButton(WhichButton.NEGATIVE))
            start.waitUntil { change.supportFragmentManager.findFragmentById(R.id.container_layout) is InputPhoneNumberFragment }
            val newNumber = change.supportFragmentManager.findFragmentById(R.id.container_layout) as InputPhoneNumberFragment
            start.idle()
            (newNumber.dataBinding as PhoneLoginBinding).phoneEdit.setText("13900000006")
            start.idle()
            tap((newNumber.dataBinding as PhoneLoginBinding).loginButton)
            start.waitUntil { change.supportFragmentManager.findFragmentById(R.id.container_layout) is VerifyCodeFragment }
            val code = change.supportFragmentManager.findFragmentById(R.id.container_layout) as VerifyCodeFragment
            start.idle()
            // Back on a code page, nothing is sent before the new code is typed.
            assertTrue(ShadowDialog.getShownDialogs().none { it is MaterialDialog && it.isShowing })
            type((code.dataBinding as VerifyCodeBinding).verifyCodeInput, start.server.data.smsCodes["+8613900000006"]!!)
            // The change activity closes once the server accepts; the server record then holds the
            // new number.
            start.waitUntil { change.isFinishing }
            assertEquals("+8613900000006", user["mobilePhoneNumber"])
            start.shoot(edit, "profile-edit")
            // The me tab shows the new nickname.
            assertTrue(texts(main.window.decorView).contains("Lin Wei"))
            start.shoot(main, "profile-edit-me")

            // Log out: the me tab asks for log-in again.
            tap(rows.logoutRow)
            start.idle()
            tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            start.waitUntil { edit.isFinishing }
            assertFalse(main.isFinishing)
            // Settings is closed by hand. Switching to tab 0 and back re-enters the me tab, which
            // now has no session and must start LoginActivity.
            settings.finish()
            start.tab(main, 0)
            start.tab(main, 4)
            assertTrue(start.next() is LoginActivity)
        } finally {
            start.stop()
        }
    }



    /** The user's finger drags [wheel] up by [rows] of its rows (36dp each), from its middle. */
    private fun drag(wheel: View, rows: Int) {
        // Fails early if the wheel is not on screen, since the events would then move nothing.
        assertTrue(wheel.isShown)
        val x = wheel.width / 2f
        val y = wheel.height / 2f
        // The end point lies above the middle by rows × 36dp in pixels. At xhdpi (density 2), two
        // rows give 2 × 36 × 2 = 144 px, so on a wheel 400 px high the finger goes from y 200 to y
        // 56.
        val end = y - rows * 36 * wheel.resources.displayMetrics.density
        touch(wheel, MotionEvent.ACTION_DOWN, x, y)
        // A midpoint move between the down and the end point splits the drag into two moves. In
        // the example above, that midpoint is y 128.
        touch(wheel, MotionEvent.ACTION_MOVE, x, (y + end) / 2)
        touch(wheel, MotionEvent.ACTION_MOVE, x, end)
        touch(wheel, MotionEvent.ACTION_UP, x, end)
    }

    /** The user taps the row [rows] below the middle of [wheel]. */
    private fun tapRow(wheel: View, rows: Int) {
        assertTrue(wheel.isShown)
        // Positive rows lie below the middle: one row at density 2 is 72 px below centre.
        val y = wheel.height / 2f + rows * 36 * wheel.resources.displayMetrics.density
        touch(wheel, MotionEvent.ACTION_DOWN, wheel.width / 2f, y)
        touch(wheel, MotionEvent.ACTION_UP, wheel.width / 2f, y)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        // Every event uses the current uptime as both its down time and its event time, with no
        // meta state.
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        // `obtain` draws from a pool, so the event goes back with `recycle` once it has been
        // dispatched.
        event.recycle()
    }

    /** The texts shown in [view] and below it. */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
