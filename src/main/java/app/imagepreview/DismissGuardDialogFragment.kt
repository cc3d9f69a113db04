/*
 * Dialog fragment that checks isDismissBlocked before both dismiss paths reach the base class, and
 * whose dialog is a FullPageBottomSheetDialog built with the fragment's theme.
 */
package app.imagepreview

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment

open class DismissGuardDialogFragment : AppCompatDialogFragment() {
   override fun dismiss() {
      if (isDismissBlocked()) return
      super.dismiss()
   }

   override fun dismissAllowingStateLoss() {
      if (isDismissBlocked()) return
      super.dismissAllowingStateLoss()
   }

   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
      // A theme of 0 makes FullPageBottomSheetDialog fall back to its own bottom sheet style.
      return app.imagepreview.FullPageBottomSheetDialog(requireContext(), theme)
   }

   fun isDismissBlocked(): Boolean = false
}
