/*
 * Seeds the server with two key icons, three operation choices and a key created thirty days ago.
 * It then reaches the key screen through the vehicle tab's settings and a web page's openSharedKey
 * call, walks the three creation sheets, opens the history and clears every key. The dialog helper
 * waits until a tagged DialogFragment's view is shown and then returns it. It is called again at
 * each step because the operation, icon and key sheets all reuse the tag VehicleKeyShowDialog. The
 * server lists in data are shared with the app: the test removes and restores an operation
 * mid-flow to force a refusal, and reads vehicleKeys back to check what was stored.
 */
package com.taldavan.ui.fragment.vehicle

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ContentContainerBinding
import app.databinding.ListContainerBinding
import app.databinding.VehicleContainerBinding
import com.taldavan.R
import com.taldavan.start.AndroidStart
import com.taldavan.start.tap
import com.taldavan.start.ShadowPageWebView
import com.taldavan.ui.fragment.vehicle.key.VehicleKeyHistoryActivity
import com.taldavan.ui.fragment.vehicle.key.VehicleKeyMainActivity
import com.taldavan.ui.fragment.vehicle.key.VehicleKeySettingActivity
import com.taldavan.utils.BaseWebViewActivity
import com.taldavan.widget.spinner.NiceSpinner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/**
 * Shared vehicle keys, opened by a web page of the vehicle tab (openSharedKey): the owner keeps the
 * carmaker password for keys (settings), shares a key of the vehicle for seven days with a phone
 * number, some operations and an icon, sees it listed and its WeChat code, finds a key that ran out in
 * the history, and takes every key back. A key with no phone number is not shared.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi", shadows = [ShadowPageWebView::class])
class VehicleKeyTest {

    /**
     * Looks the fragment up again after waiting, because a new dialog can take the same tag while
     * the test waits.
     */
    private fun AndroidStart.dialog(activity: androidx.fragment.app.FragmentActivity, tag: String): View {
        waitUntil { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view?.isShown == true }
        return (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * Does not scroll, so callers first let the list lay out; a row with no holder makes the !!
     * throw.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun keysAreSharedShownAndTakenBack() {
        val start = AndroidStart()
        try {
            val data = start.server.data
            data.vehicleKeyIcons += mutableMapOf("objectId" to "icon-home", "title" to "家", "check" to null, "uncheck" to null)
            data.vehicleKeyIcons += mutableMapOf("objectId" to "icon-work", "title" to "公司", "check" to null, "uncheck" to null)
            for ((name, display) in listOf("unlock_door" to "解锁", "flash_lights" to "闪灯", "actuate_rear_trunk" to "后备箱")) {
                data.vehicleOperationChoices += mutableMapOf("name" to name, "display" to display)
            }
            val main = start.ownerWithVehicle()
            val owner = data.users.keys.single()
            // This key was created 30 days ago and lasts 86,400 seconds (one day), so it ran out
            // about 29 days ago; the history lists it and the key row does not.
            data.vehicleKeys += mutableMapOf("objectId" to "old-key", "owner" to owner, "vin" to VIN, "mobilePhoneNumber" to "13900000001",
                "note" to "上个月的钥匙", "operations" to listOf("unlock_door"), "iconObjectId" to "icon-work", "defaultExpireSeconds" to 86400L,
                "createdAt" to System.currentTimeMillis() / 1000 - 30 * 86400)

            tap((vehicleTab(main).dataBinding as VehicleContainerBinding).avatarImage)
            tap((start.next() as VehicleSettingActivity).dataBinding.subtitleText)
            val web = start.next() as BaseWebViewActivity
            // Calls openSharedKey on the shadow web view with an empty JSON object, as the page
            // would, which opens the key screen.
            Shadow.extract<ShadowPageWebView>(web.dataBinding.webview).call("openSharedKey", "{}")
            val keys = start.next() as VehicleKeyMainActivity
            val screen = keys.dataBinding
            // Waits until key1 is hidden, since the only seeded key has run out.
            start.waitUntil { !screen.key1.isShown }

            tap(screen.setting)
            val setting = start.next() as VehicleKeySettingActivity
            tap((setting.dataBinding as ContentContainerBinding).titleView)
            val pin = start.dialog(setting, "VehicleKeyPasswordDialog")
            pin.findViewById<EditText>(R.id.password).setText("secret-pw")
            tap(pin.findViewById<View>(R.id.ok))
            // Finishes the settings screen and resumes the key screen so that the next taps reach
            // it.
            setting.finish()
            start.resume(keys)

            tap(screen.addKey)
            val step1 = start.dialog(keys, "CreateVehicleKey1Dialog")
            start.waitUntil { step1.findViewById<NiceSpinner>(R.id.selectCar).text.toString() == "Blue" }
            val phone = step1.findViewById<EditText>(R.id.phone)
            // With an empty phone number, next shows a toast and opens no sheet.
            phone.setText("")
            tap(step1.findViewById<View>(R.id.next))
            assertEquals("请输入手机号!", start.toast())
            phone.setText("13900000002")
            // Index 1 of the time spinner is the seven days that the stored key's 604,800 seconds
            // (7 × 86,400) confirm.
            step1.findViewById<NiceSpinner>(R.id.time).selectedIndex = 1
            start.shoot(keys, "vehicle-key-step1")
            tap(step1.findViewById<View>(R.id.next))
            // the server refuses a key while it no longer offers an operation picked: the owner is told, and tries again once it does
            val refused = start.dialog(keys, "VehicleKeyShowDialog")
            start.waitUntil { refused.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount == 3 }
            // Index 2 is actuate_rear_trunk; the sheet had already listed all three operations, so
            // the key still asks for one the server no longer offers.
            val trunk = data.vehicleOperationChoices.removeAt(2)
            tap(refused.findViewById<View>(R.id.next))
            start.idle()
            val refusedIcon = start.dialog(keys, "VehicleKeyShowDialog")
            // The following sheet lists the two seeded icons.
            start.waitUntil { refusedIcon.findViewById<RecyclerView>(R.id.recycler).adapter?.itemCount == 2 }
            start.idle()
            tap(refusedIcon.findViewById<RecyclerView>(R.id.recycler).row(0))
            tap(refusedIcon.findViewById<View>(R.id.next))
            start.waitUntil { start.toast() == keys.getString(R.string.error_request_failed) }
            assertEquals(keys.getString(R.string.error_request_failed), start.toast())
            // Puts the operation back at its old index so the list order matches the first pass,
            // then starts again from the still-open first sheet.
            data.vehicleOperationChoices.add(2, trunk)
            tap(step1.findViewById<View>(R.id.next))

            val step2 = start.dialog(keys, "VehicleKeyShowDialog")
            val operations = step2.findViewById<RecyclerView>(R.id.recycler)
            start.waitUntil { operations.adapter?.itemCount == 3 }
            start.idle()
            // The stored key holds only unlock_door and flash_lights, so tapping the third row
            // takes actuate_rear_trunk out of the picked set.
            tap(operations.row(2))
            start.shoot(keys, "vehicle-key-step2")
            tap(step2.findViewById<View>(R.id.next))
            start.idle()

            val step3 = start.dialog(keys, "VehicleKeyShowDialog")
            val icons = step3.findViewById<RecyclerView>(R.id.recycler)
            start.waitUntil { icons.adapter?.itemCount == 2 }
            start.idle()
            // Row 0 is icon-home, the icon the stored key names.
            tap(icons.row(0))
            // The note is typed into the field whose id is R.id.phone; the stored note reads 家人.
            step3.findViewById<EditText>(R.id.phone).setText("家人")
            start.shoot(keys, "vehicle-key-step3")
            tap(step3.findViewById<View>(R.id.next))

            // Two keys: the seeded old-key and the new one.
            start.waitUntil { data.vehicleKeys.size == 2 }
            val key = data.vehicleKeys.last()
            assertEquals(listOf(VIN, "13900000002", "家人", listOf("unlock_door", "flash_lights"), "icon-home", 7 * 86400L),
                listOf(key["vin"], key["mobilePhoneNumber"], key["note"], key["operations"], key["iconObjectId"], key["defaultExpireSeconds"]))
            // the key's own sheet takes the tag of the step-3 sheet once the server has stored the key
            start.waitUntil { start.dialog(keys, "VehicleKeyShowDialog").findViewById<View>(R.id.vin) != null }
            val shown = start.dialog(keys, "VehicleKeyShowDialog")
            start.waitUntil { shown.findViewById<TextView>(R.id.title).text == "家人" }
            // The sheet names the vehicle by the last six characters of its VIN.
            assertEquals("VIN 尾号 000011", shown.findViewById<TextView>(R.id.vin).text.toString())
            assertTrue(screen.key1.isShown)
            assertEquals("家人", screen.key1Note.text.toString())
            start.shoot(keys, "vehicle-key-shared")
            (keys.supportFragmentManager.findFragmentByTag("VehicleKeyShowDialog") as DialogFragment).dismiss()

            tap(screen.hisitory)
            val history = start.next() as VehicleKeyHistoryActivity
            val expired = (history.dataBinding as ListContainerBinding).recycler
            // Only the expired old-key is listed; the new key is still valid.
            start.waitUntil { expired.adapter?.itemCount == 1 }
            start.idle()
            assertEquals("上个月的钥匙", start.texts(expired.row(0)).first())
            start.shoot(history, "vehicle-key-history")
            history.finish()
            start.resume(keys)

            tap(screen.clearKey)
            // Taking every key back empties the server's list, old-key included, and hides the key
            // row; the test waits for both.
            start.waitUntil { data.vehicleKeys.isEmpty() && !screen.key1.isShown }
            assertTrue(data.vehicleKeys.isEmpty())
            assertTrue("the key's row goes", !screen.key1.isShown)
        } finally {
            start.stop()
        }
    }
}
