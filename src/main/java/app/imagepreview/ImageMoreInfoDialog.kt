/*
 * A transparent bottom-sheet menu with three text rows, driven by the save and share lambdas
 * passed to its constructor. The title row only closes the sheet. The subtitle row runs save and
 * the footer row runs share, and each then closes the sheet.
 */
package app.imagepreview

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TextViewsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R

class ImageMoreInfoDialog(

        private var save: () -> Unit,
        private var share: () -> Unit

) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
                requireContext(),
                R.style.TransparentBottomSheetStyle
        )
    }

    lateinit var dataBinding: TextViewsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The layout is inflated through data binding, and the fragment itself is set as the
        // binding's handler. The click listeners in onViewCreated then use dataBinding, which is
        // valid only after this method has run.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.display_img_more_info_dialog, container, false)
        dataBinding.handler = this
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBinding.titleText.setOnClickListener {
            dismiss()
        }

        dataBinding.subtitleText.setOnClickListener {
            // The action runs before dismiss, so the lambda is called while the dialog is still
            // attached.
            save()
            dismiss()
        }
        dataBinding.footerText.setOnClickListener {
            share()
            dismiss()
        }

    }
}
