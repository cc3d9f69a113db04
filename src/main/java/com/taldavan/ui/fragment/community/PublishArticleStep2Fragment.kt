/*
 * Runs the second publishing step: choosing a cover image, showing the chosen channels and
 * checking both before moving on. Cover and channel state live in the activity-scoped
 * PublishArticleViewModel, so the other steps see the same values. Channel picks arrive as a child
 * fragment result, are stored in selectedChannelData and shown on the skip button by an observer.
 * The layout's Actions object opens the gallery, saves drafts and validates, and reports through
 * StepCallback.
 */
package com.taldavan.ui.fragment.community

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.ui.util.PictureSelectContract
import app.databinding.PublishArticleStep2Binding
import app.community.ui.ApplicationViewModel
import app.community.ui.PublishStep2ClickListener
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.taldavan.R
import com.taldavan.ui.activity.community.PublishArticleViewModel
import com.taldavan.ui.fragment.BaseFragment
import com.taldavan.ext.makeToast
import com.taldavan.ext.mediaPath
import app.common.GlideEngine
import app.common.CompressEngine
import com.taldavan.ext.toStringMap

class PublishArticleStep2Fragment :
    BaseFragment<ApplicationViewModel, PublishArticleStep2Binding>(
        ApplicationViewModel::class,
        R.layout.fragment_publish_article_step2
    ) {

    val publishViewModel by activityViewModels<PublishArticleViewModel>()

    /**
     * Result handler for PictureSelectContract; only the last picked item is kept, and it sets
     * both coverMedia and its file path.
     */
    private val selectPicture = registerForActivityResult(PictureSelectContract()) {
        it.lastOrNull()?.let { media ->
            publishViewModel.coverMedia.value = media
            publishViewModel.coverImagePath.value = media.mediaPath()
        }
    }

    /**
     * Must be assigned before saveDraft or validateAndSubmit runs, or the lateinit access throws.
     */
    lateinit var callback: StepCallback

    override fun observeViewModel(viewModel: ApplicationViewModel) {
        super.observeViewModel(viewModel)

        publishViewModel.selectedChannelData.observe(this) {
            it?.let {
                // An empty map shows the prompt text; otherwise the values are joined, so {1=A,
                // 2=B} reads A、B. A null value leaves the text unchanged.
                if (it.isEmpty()) {
                    dataBinding.skipButton.text = getString(R.string.article_select_channel_text)
                } else {
                    dataBinding.skipButton.text = it.values.joinToString("、")
                }
            }
        }

    }

    override fun onDataBindingConfig(dataBinding: PublishArticleStep2Binding) {
        dataBinding.state = viewModel
        dataBinding.viewModel = publishViewModel
        dataBinding.listener = Actions()
        dataBinding.toolbar.setNavigationOnClickListener(PublishStep2ClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on the child manager, so only child fragments posting under selected-channels
        // reach it; each result replaces the whole channel map.
        childFragmentManager.setFragmentResultListener(
            "selected-channels",
            this
        ) { _, bundle ->
            publishViewModel.selectedChannelData.setValue(bundle.toStringMap().toMutableMap())
        }
    }


    inner class Actions {
        @JvmField
        val fragment: PublishArticleStep2Fragment = this@PublishArticleStep2Fragment

        /** 保存为草稿 */
        fun saveDraft() = callback.saveToDraft()

        /**
         * Opens the gallery for images only, allowing at most one pick with the rest masked, and
         * compresses through CompressEngine with 70.
         */
        fun openGallery2() {
            PictureSelector.create(this@PublishArticleStep2Fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.Holder.instance)
                .setMaxSelectNum(1)
                .isMaxSelectEnabledMask(true)
                .setCompressEngine(CompressEngine(70))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A null or empty result changes nothing; otherwise the last item becomes
                        // the cover, as in selectPicture.
                        result?.lastOrNull()?.let { localMedia ->
                            publishViewModel.coverMedia.value = localMedia
                            publishViewModel.coverImagePath.value = localMedia.mediaPath()
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }

        // 先校验封面，再校验频道，都通过才进入下一步
        fun validateAndSubmit() {
            var isPassed = false
            // The cover error shows only when coverMedia and channelPair are both null; if either
            // one is set, the channel checks run next.
            if (publishViewModel.coverMedia.value == null && publishViewModel.channelPair == null) {
                this@PublishArticleStep2Fragment.makeToast(
                    R.string.article_error_cover_null
                ).show()
            } else if (publishViewModel.selectedChannelData.value != null) {
                val channels = publishViewModel.selectedChannelData.value
                // Passes for a non-empty map; an empty one shows the empty-channel error.
                if (channels == null || channels.isNotEmpty()) {
                    isPassed = true
                } else {
                    this@PublishArticleStep2Fragment.makeToast(
                        R.string.article_error_select_channel_empty
                    ).show()
                }
            } else {
                this@PublishArticleStep2Fragment.makeToast(
                    R.string.article_error_select_channel_empty
                ).show()
            }

            // Advances only when the channel check passed; every failing branch stops after its
            // toast.
            if (isPassed) callback.onStepNext()
        }
    }

    /**
     * Of these methods, this class itself calls only onStepNext and saveToDraft.
     */
    interface StepCallback {

        fun onStepNext()

        fun onStepBack()

        fun onCancel2()

        fun saveToDraft()

    }


}
