/*
 * Requests runtime permissions through PermissionX's PermissionBuilder, with either a Fragment or
 * a FragmentActivity as the host, and runs the caller's callback only when all of them are
 * granted. Each entry point splits the list into normal and special permissions and, on API 29 and
 * on API 30 with a target SDK below 30, moves background location into the normal set. It then
 * shows PermissionDialogFragment with the caller's message as the reason. On denial it shows a
 * MaterialDialog naming the denied permissions, tied to the host's lifecycle. The two entry points
 * differ only in their host and in when the reason dialog appears.
 */
package app.ui.util

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.PermissionDialogFragment
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.ExplainScope
import com.permissionx.guolindev.request.PermissionBuilder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.taldavan.R
import com.taldavan.ext.PermissionExtShowPermissionDialogClosure1x1
import com.taldavan.ext.PermissionExtShowPermissionDialogClosure2x1
import com.taldavan.ext.getString
import com.yanzhenjie.permission.runtime.Permission

object PermissionRequester {

    /**
     * Fragment variant: it reads the target SDK and builds dialogs from fragment.requireContext(),
     * which throws if the fragment is not attached to a context.
     */
    fun requestPermissionsFragment(
            permissions: List<String>,
            message: String,
            fragment: Fragment,
            fn: () -> Unit
    ) {
        // A LinkedHashSet keeps the caller's order and drops repeated permission strings before
        // they reach PermissionX.
        val permissionList = LinkedHashSet<String>()
        val specialPermissionList = LinkedHashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        val targetSdkVersion = fragment.requireContext().applicationInfo.targetSdkVersion
        permissions.forEach {
            // Each permission goes to exactly one set, depending on
            // PermissionX's allSpecialPermissions.
            if (allSpecialPermissions.contains(it)) {
                specialPermissionList.add(it)
            } else {
                permissionList.add(it)
            }
        }

        // Android 10，以及 targetSdk 低于 30 的 Android 11 上，后台定位权限按普通权限申请
        if (specialPermissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // For example, API 30 with a target SDK of 29 moves the permission, while API 30 with
            // a target SDK of 30, or API 31, leaves it in the special set.
            if (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30)) {
                specialPermissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }

        // Only the fragment is given as host, and both sets go in as adjusted above.
        PermissionBuilder(
                fragmentActivity = null,
                fragment,
                normalPermissions = permissionList,
                specialPermissions = specialPermissionList
        ).apply {
            // The reason is explained before the request as well as after a denial.
            explainReasonBeforeRequest = true
            explainReasonCallbackWithBeforeParam = object : ExplainReasonCallbackWithBeforeParam {
                override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean,
                ) {
                    // The reason dialog lists deniedList, the permissions not yet granted, under
                    // the caller's message.
                    if (beforeRequest) {
                        scope.showRequestReasonDialog(PermissionDialogFragment().also {
                            it.subtitle = message
                            it.permissions = deniedList
                        })
                    } else {
                        // no dialog: PermissionX finishes the task itself
                    }
                }
            }
            // granted is true only when every requested permission was granted; otherwise fn is
            // not run and the denied permissions are named in a dialog.
            request(RequestCallback { granted, _, deniedList ->
                if (granted) {
                    fn()
                } else {
                    // The dialog is created first so its context can turn the denied permission
                    // names into readable text, joined with commas and formatted into
                    // permission_always_denied_tips.
                    val dialog = MaterialDialog(fragment.requireContext())
                    dialog
                        .message(
                            text = String.format(
                                fragment.getString(R.string.permission_always_denied_tips),
                                Permission.transformText(dialog.context, deniedList.toTypedArray())
                                    .joinToString(",")
                            )
                        )
                        .positiveButton(
                            text = fragment.getString(
                                R.string.confirm_text
                            ), click = PermissionExtShowPermissionDialogClosure2x1
                        )
                        .cancelable(false)
                        .cancelOnTouchOutside(true)
                        .lifecycleOwner(fragment)
                        .show()
                }
            })
        }
    }

    /**
     * Activity variant: the same flow with the activity as host and context, except that its
     * reason dialog appears both before the request and after each denial.
     */
    fun requestPermissionsActivity(
            permissions: List<String>,
            message: String,
            activity: FragmentActivity,
            fn: () -> Unit
    ) {
        val permissionList = LinkedHashSet<String>()
        val specialPermissionList = LinkedHashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        // The target SDK is read from the activity itself, so there is no attach check as in the
        // fragment variant.
        val targetSdkVersion = activity.applicationInfo.targetSdkVersion
        permissions.forEach {
            if (allSpecialPermissions.contains(it)) {
                specialPermissionList.add(it)
            } else {
                permissionList.add(it)
            }
        }

        // Android 10，以及 targetSdk 低于 30 的 Android 11 上，后台定位权限按普通权限申请
        if (specialPermissionList.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // The same background-location rule as the fragment variant: API 29 always, API 30
            // only below target SDK 30.
            if (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30)) {
                specialPermissionList.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
        }

        // Only the activity is given as host, so fragment is null here.
        PermissionBuilder(
                fragmentActivity = activity,
                fragment = null,
                normalPermissions = permissionList,
                specialPermissions = specialPermissionList,
        ).apply {
            // This makes the reason callback fire before the first system prompt as well, not only
            // after a denial.
            explainReasonBeforeRequest = true
            explainReasonCallbackWithBeforeParam = object : ExplainReasonCallbackWithBeforeParam {
                override fun onExplainReason(
                        scope: ExplainScope,
                        deniedList: List<String>,
                        beforeRequest: Boolean,
                ) {
                     // 无论是否在申请之前，都显示说明对话框
                     scope.showRequestReasonDialog(PermissionDialogFragment().also {
                            it.subtitle = message
                            it.permissions = deniedList
                        })
                }
            }
            // On a full grant fn runs; otherwise the same tips dialog as in the fragment variant
            // appears, tied to the activity's lifecycle.
            request(RequestCallback { granted, _, deniedList ->
                if (granted) {
                    fn()
                } else {
                    // The activity serves as both the dialog's context and the source of its
                    // strings.
                    val dialog = MaterialDialog(activity)
                    dialog
                        .message(
                            text = String.format(
                                activity.getString(R.string.permission_always_denied_tips),
                                Permission.transformText(dialog.context, deniedList.toTypedArray())
                                    .joinToString(",")
                            )
                        )
                        .positiveButton(
                            text = activity.getString(
                                R.string.confirm_text
                            ), click = PermissionExtShowPermissionDialogClosure1x1
                        )
                        .cancelable(false)
                        .cancelOnTouchOutside(true)
                        .lifecycleOwner(activity)
                        .show()
                }
            })
        }
    }
}
