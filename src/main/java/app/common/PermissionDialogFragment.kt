/*
 * Full-screen rationale dialog for PermissionX. It inflates a custom layout, hands the layout's
 * cancel and open views to the library as the negative and positive buttons, and reports
 * permissions as the list to request. Callers assign permissions and subtitle before showing it.
 * onViewCreated turns the permission names into readable text for the title, and the dialog
 * dismisses itself on any resume after the first.
 */
package app.common

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.databinding.DialogBinding
import com.taldavan.R
import com.yanzhenjie.permission.runtime.Permission
import com.permissionx.guolindev.dialog.RationaleDialogFragment

class PermissionDialogFragment : RationaleDialogFragment() {
    var subtitle = ""
    /**
     * Counts onResume calls; onResume reads it to tell the first showing from a later return.
     */
    var resumeCount = 0
    var binding: DialogBinding? = null
    internal var permissions: List<String> = listOf()
    private val newPermissions = HashSet<String>()

    override fun getNegativeButton(): View {
        return binding!!.cancel
    }

    override fun getPermissionsToRequest(): List<String> {
        return permissions
    }
    override fun getPositiveButton(): View {
        return binding!!.open
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The title feature is requested while building the view, because window features must be
        // requested before content is set on the dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog!!.window
        // Clearing decor padding and using MATCH_PARENT for both sizes lets the layout fill the
        // whole screen.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        val view = inflater.inflate(R.layout.taldavan_permission_dialog, container, false)
        binding = DialogBinding.bind(view)
        return binding!!.root
    }

    /**
     * The binding is cleared here, so getNegativeButton and getPositiveButton must not run after the view is
     * destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // The first resume is the initial showing. Any later resume, such as coming back from
        // another screen, closes the dialog.
        if (resumeCount >= 1) {
            dialog?.dismiss()
        }
        resumeCount += 1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.run {
            // A color of 0 is fully transparent, so only the inflated layout's own backgrounds
            // show.
            setBackgroundDrawable(ColorDrawable(0))
        }
        permissions.forEach {
        }
        // Permission.transformText maps the permission strings to display names, which are joined
        // with commas into the title.
        binding!!.title.text = "示例应用需要申请${Permission.transformText(context, permissions.toTypedArray()).joinToString(",")}权限"
        binding!!.title2.text = subtitle
    }

}
