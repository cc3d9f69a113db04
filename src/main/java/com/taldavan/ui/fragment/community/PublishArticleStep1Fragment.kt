/*
 * Runs the first step of writing a community article: a title field and an Aztec rich-text editor
 * with style, link and undo/redo bars. The visibility of those bars lives in two LiveData flags on
 * the step ViewModel. The shared activity ViewModel supplies a draft that fills both fields. On
 * stop, the editor HTML and the title are written to MMKV under two fixed keys and read back in
 * observeViewModel, so typed text outlives the screen. A picked image is decoded, scaled, inserted
 * with fresh attributes and marked as uploading, and then a lifecycle-bound coroutine is launched
 * for it.
 */
package com.taldavan.ui.fragment.community

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.ui.activity.community.PublishArticleViewModel
import com.taldavan.ui.fragment.BaseFragment
import app.community.ui.PublishStep1ClickListener
import app.community.ui.AttributeIdMatcher
import app.databinding.PublishArticleStep1Binding
import app.ui.util.PictureSelectContract
import app.log.core.util.Logger
import org.wordpress.aztec.AztecAttributes
import org.wordpress.aztec.SimpleImageGetter
import org.wordpress.aztec.spans.AztecMediaSpan
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.AztecTextFormat
import kotlinx.coroutines.launch
import kotlin.random.Random
import com.taldavan.ext.getColorCompat
import com.taldavan.ext.scaleToWidth
import com.taldavan.ext.mediaPath

class PublishArticleStep1Fragment : BaseFragment<PublishArticleStep1ViewModel, PublishArticleStep1Binding>(PublishArticleStep1ViewModel::class, R.layout.fragment_publish_article_step1) {

    val activityViewModel: PublishArticleViewModel by activityViewModels()

    /**
     * 标记是否启用自动保存功能。
     */
    var autoSaveEnabled = true
    /**
     * Only the first selected item is used, and an empty result does nothing. The random id
     * created here goes into the inserted element's attributes, and markMediaUploading uses the
     * same id to find the element again.
     */
    private val pictureSelectorLauncher = registerForActivityResult(PictureSelectContract()) {
        it.firstOrNull()?.let { media ->
            val mediaUrl = media.mediaPath()

            // With inDensity set to medium density (160 dpi), the decoded bitmap reports that
            // density.
            val options = BitmapFactory.Options().apply {
                inDensity = DisplayMetrics.DENSITY_MEDIUM
            }
            val bitmap = BitmapFactory.decodeFile(mediaUrl, options)


            val mediaMarkup = createMediaAttributes(media.mediaPath(), false)
            val mediaId = mediaMarkup.first
            val csAttributes = mediaMarkup.second
            // The bitmap is scaled to the editor's maxImagesWidth before insertion, so it never
            // exceeds the width the editor allows for images.
            val resizedBitmap = bitmap.scaleToWidth(dataBinding.contentInput.maxImagesWidth);
            runOnContentInput(
                PublishArticleStep1FragmentPictureSelectorLauncherClosure1x1(this@PublishArticleStep1Fragment, resizedBitmap, csAttributes)
            )

            // This must run after the insertion above, because it searches the editor's spans for
            // the new id and would match nothing before the image exists.
            markMediaUploading(mediaId, csAttributes, media)

        }

    }

    override fun observeViewModel(viewModel: PublishArticleStep1ViewModel) {
        super.observeViewModel(viewModel)
        // Both flags use the same StateObserver type and are told apart only by the index 0 or 1.
        viewModel.textStyleBarVisibleData.observe(this, StateObserver(0, this))
        viewModel.linkBarVisibleData.observe(this, StateObserver(1, this))

        // Each non-null draft that is emitted overwrites whatever title and content the editors
        // hold at that moment.
        activityViewModel.draftObject.observe(this) {
            if (it != null) {
                dataBinding.titleInput.setText(it.title)
                dataBinding.contentInput.fromHtml(it.content)
            }
        }

        // Reads back what onStop saved. A missing key yields null and leaves that field unchanged.
        // Any exception is only logged, so the screen still opens.
        try {
            MMKV.defaultMMKV()?.getString("MMKV_SAVE_PUBLISH_ARTICLE_HTML", null)?.let {
                dataBinding.contentInput.fromHtml(it, true)
            }
            MMKV.defaultMMKV()?.getString("MMKV_SAVE_PUBLISH_ARTICLE_TITLE", null)?.let {
                dataBinding.titleInput.setText(it)
            }
        } catch (e: Exception) {
            Logger.log("恢复数据失败")
        }
    }


    override fun onDataBindingConfig(dataBinding: PublishArticleStep1Binding) {
        dataBinding.apply {
            step1ViewModel = viewModel
            step1Handler = ExitConfirmHandler()
            publishArticleViewModel = activityViewModel
            toolbar.setNavigationOnClickListener(PublishStep1ClickListener(this))
            contentInput.setCalypsoMode(false)
            contentInput.setImageGetter(SimpleImageGetter(contentInput.context))
            contentInput.setBackgroundResource(R.drawable.abc_edit_text_material)
            // The callback is tied to the view's lifecycle, so it is removed when the view is
            // destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                true,
                PublishArticleStep1FragmentOnDataBindingConfigClosure3(dataBinding)
            )
        }
    }

    /**
     * onStop runs both when the screen closes and when the app goes to the background. When
     * autoSaveEnabled is false, nothing is written and earlier saved values stay in MMKV.
     */
    override fun onStop() {
        super.onStop()
        if (autoSaveEnabled) {
            try {
                MMKV.defaultMMKV()?.putString("MMKV_SAVE_PUBLISH_ARTICLE_HTML", dataBinding.contentInput.toHtml())
                MMKV.defaultMMKV()?.putString("MMKV_SAVE_PUBLISH_ARTICLE_TITLE", dataBinding.titleInput.text.toString())
            } catch (e: Exception) {
                Logger.log("保存数据失败")
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets undo/redo enablement once the view exists, before any edit has passed through
        // runOnContentInput.
        updateHistoryButtons()

    }

    /**
     * Also acts as the handle the click closures use to reach the fragment through its fragment
     * property.
     */
    inner class ExitConfirmHandler {
        val fragment: PublishArticleStep1Fragment
            get() = this@PublishArticleStep1Fragment

        /**
         * Content must have length zero, while the title only has to be blank. So a title of
         * spaces counts as empty, but content holding a single space does not.
         */
        fun handleBackPress() {
            // 判断用户是否准备退出，若编辑器和标题均无输入，则直接结束活动，否则弹出保存草稿对话框
            if (dataBinding.contentInput.text.isEmpty() && dataBinding.titleInput.text.isNullOrBlank()) {
                // 直接退出活动
                requireActivity().supportFinishAfterTransition()
            } else {
                // The positive button's listener gets index 0 and the negative button's gets 1,
                // both with this handler.
                MaterialAlertDialogBuilder(requireContext()).setTitle("保存已输入内容")
                    .setPositiveButton("保存", DraftDiscardListener(0, this))
                    .setNegativeButton("不保存", DraftDiscardListener(1, this))
                    .show()
            }
        }
    }

    var listener: PublishStepListener? = null

    interface PublishStepListener {
        fun onCancel3()

        fun onConfirm()
    }

    /**
     * Mirrors whether each format is present in the editor. The H1 button follows heading level 2,
     * and the H2 button follows heading level 3.
     */
    fun refreshTextStyleButtons() {
        dataBinding.apply {
            textStyleH2Btn.isSelected = contentInput.contains(AztecTextFormat.FORMAT_HEADING_3)
            textStyleH1Btn.isSelected = contentInput.contains(AztecTextFormat.FORMAT_HEADING_2)
            textStyleBoldBtn.isSelected = contentInput.contains(AztecTextFormat.FORMAT_STRONG)
            textStyleListBtn.isSelected = contentInput.contains(AztecTextFormat.FORMAT_UNORDERED_LIST)
            textStyleQuoteBtn.isSelected = contentInput.contains(AztecTextFormat.FORMAT_QUOTE)
        }
    }

    /**
     * Reads the editor history on every call, so it has to run after any change that can add or
     * drop history entries, as runOnContentInput does.
     */
    fun updateHistoryButtons() {
        dataBinding.apply {
            historyUndoBtn.isEnabled = contentInput.history.canUndo()
            historyRedoBtn.isEnabled = contentInput.history.canRedo()
        }
    }

    /**
     * Sets both visibility flags to false, and the observers registered in observeViewModel react
     * to the change.
     */
    fun resetLinkState() {
        viewModel.apply {
            textStyleBarVisibleData.value = false
            linkBarVisibleData.value = false
        }
    }

    /**
     * For /a.jpg with isVideo false, this returns ("1234", {src=/a.jpg, id=1234, uploading=true}).
     * The id is Random.nextInt() as text, so it can be negative, and video=true is added only when
     * isVideo is true.
     */
    internal fun createMediaAttributes(mediaUrl: String, isVideo: Boolean): Pair<String, AztecAttributes> {
        val mediaId = Random.nextInt().toString()
        val attributes = AztecAttributes()
        attributes.setValue("src", mediaUrl)
        attributes.setValue("id", mediaId)
        attributes.setValue("uploading", "true")
        if (isVideo) {
            attributes.setValue("video", "true")
        }

        return Pair(mediaId, attributes)
    }

    /**
     * Applies an edit to the editor and then refreshes undo/redo enablement so the buttons match
     * the new history.
     */
    internal fun runOnContentInput(action: (AztecText) -> Unit) {
        action(dataBinding.contentInput)
        updateHistoryButtons()
    }


    /**
     * Covers each media span carrying this id with the surface color and writes the attributes
     * onto that element. It then launches a coroutine with the media, matcher, attributes and id
     * in lifecycleScope, which cancels it when the fragment's lifecycle ends.
     */
    internal fun markMediaUploading(localMediaId: String, attributes: AztecAttributes, media: LocalMedia) {
        val contentMatcher = AttributeIdMatcher(localMediaId)
        // 上传期间用统一的底色覆盖对应的媒体
        val overlay = ColorDrawable(requireContext().getColorCompat(R.color.colorSurface))
        dataBinding.contentInput.run {
            // Scans the whole text, from 0 to its length; the filter keeps only spans whose
            // attributes match the id.
            val imageSpans = text.getSpans(0, (text.length), AztecMediaSpan::class.java)
            val imageSpansToClear = imageSpans.filter { contentMatcher.matches(it.attributes) }
            imageSpansToClear.forEach {
                // Overlay layer 0 is filled by one ColorDrawable that all matched spans share.
                it.setOverlay(0, overlay, Gravity.FILL);
                invalidate()
            };
        }
        // Stores the attributes, including uploading=true, on the element with this id.
        // refreshText(true) then redraws the text with the change.
        dataBinding.contentInput.updateElementAttributes(contentMatcher, attributes);
        dataBinding.contentInput.refreshText(true)

        lifecycleScope.launch(
            block = PublishArticleStep1FragmentUploadMediaClosure(this, media, contentMatcher, attributes, localMediaId)
        )
    }

}
