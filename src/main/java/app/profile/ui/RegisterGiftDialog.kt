/*
 * Shows a popup ad image in a dialog fragment and reports the outcome through three callbacks. The
 * image is loaded with Glide in onViewCreated. onShow fires only once the image is ready, and a
 * failed load dismisses the dialog without calling any callback. Tapping close calls onClose and
 * tapping the image calls onClick, each before dismissing, so the callback still runs while the
 * dialog is attached.
 */
package app.profile.ui

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import app.databinding.DialogRegisterGiftBinding
import app.graphql.PopupAdQuery
import app.widget.dialog.BaseDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class RegisterGiftDialog(
    private val media: PopupAdQuery.Media,
    private val onShow: () -> Unit,
    private val onClose: () -> Unit,
    private val onClick: () -> Unit
) : DialogFragment() {
    /**
     * Set in onCreateView, which runs before onViewCreated, so the listeners set there can use it.
     */
    private lateinit var dataBinding: DialogRegisterGiftBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Swaps the default dialog for BaseDialog, keeping the fragment's theme.
        return BaseDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DialogRegisterGiftBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Glide.with(this)
            .load(media.mediaUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    dismiss()
                    // Returning false lets Glide go on with its usual failure handling of the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    onShow()
                    // Returning false lets Glide put the drawable into the image view itself; true
                    // would leave that to this listener.
                    return false
                }
            }).into(dataBinding.image)

        dataBinding.close.setOnClickListener {
            onClose()
            dismiss()
        }
        dataBinding.image.setOnClickListener {
            onClick()
            dismiss()
        }
    }
}
