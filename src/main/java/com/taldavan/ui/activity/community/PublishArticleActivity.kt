/*
 * Runs a two-step article editor in which both step fragments live in one layout and only the
 * visible one is switched, with viewModel.pageIndex recording the current step (1 or 2). The step
 * fragments report back through the listener and callback interfaces this activity implements,
 * which drive slide animations, publishing, draft saving and back handling. A draft arrives either
 * as the "data" extra at launch or from the draft list launcher. Either way it is written to
 * viewModel.draftObject. The uploaded cover is cached in viewModel.channelPair as a local path
 * paired with the server file id.
 */
package com.taldavan.ui.activity.community

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.taldavan.R
import com.taldavan.ext.uploadFile
import app.databinding.FragmentHostBinding2
import com.taldavan.ext.xtCollect
import com.taldavan.graphql.type.ImageUsage
import com.taldavan.pojo.DraftsBean.DraftBean
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.community.PublishArticleStep1Fragment
import com.taldavan.ui.fragment.community.PublishArticleStep2Fragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.io.File
import com.taldavan.ext.gone
import com.taldavan.ext.invisible
import com.taldavan.ext.visible
import com.taldavan.ext.makeSnackbar
import com.taldavan.ext.showWith
import com.taldavan.ext.mediaPath
import app.community.detail.CoverImageObserver
import app.community.detail.NoOpDialogClickListener

class PublishArticleActivity :
    BaseMVVMActivity<PublishArticleViewModel, FragmentHostBinding2>(R.layout.activity_publish_article),
    PublishArticleStep2Fragment.StepCallback,
    PublishArticleStep1Fragment.PublishStepListener {
    /**
     * Builds the launch intent carrying the draft under "data", which onCreate reads back;
     * parseResult returns null for every result code.
     */
    class DraftListContract : ActivityResultContract<DraftBean, Any?>() {
        override fun createIntent(context: Context, input: DraftBean): Intent {
            return Intent(context, PublishArticleActivity::class.java).apply {
                putExtra("data", input)
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Any? {
            return null
        }
    }

    object DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(di: DialogInterface, i: Int) {
            di.dismiss()
        }
    }

    override val viewModel: PublishArticleViewModel by viewModels()

    // Picking a draft replaces the current input after the user confirms
    private val draftListLauncher = registerForActivityResult(ArticleDraftListActivity.DraftResultContract()) {
        // Any result that is not a DraftBean, such as a cancelled pick, is ignored and no dialog
        // is shown.
        if (it is DraftBean) {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.article_clear_input_confirm)
                .setPositiveButton(R.string.confirm_text) { _, _ ->
                    viewModel.apply {
                        // Cover and channel state are cleared before the new draft is assigned, so
                        // uploadCoverImage cannot reuse the previous cover's cached upload pair.
                        channelPair = null
                        coverMedia.value = null
                        coverImagePath.value = null
                        selectedChannelData.value = linkedMapOf()
                        draftObject.value = it
                    }
                }
                .setNegativeButton(R.string.cancel, NoOpDialogClickListener)
                .show()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun onCreateObserver(viewModel: PublishArticleViewModel) {
        super.onCreateObserver(viewModel)
        // The observer is registered with the activity as lifecycle owner, so it only receives
        // updates while the activity is started.
        viewModel.draftObject.observe(this, CoverImageObserver(viewModel))
    }

    override fun onStepBack() {
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.interpolator = DecelerateInterpolator()
        // Step 1 fades and grows from 0.75 to full size while step 2 slides right by the screen
        // width; on a 1080-pixel-wide screen, step 2's translationX runs from 0 to 1080.
        animatorSet.play(ObjectAnimator.ofFloat(dataBinding.fragmentStep1, "alpha", 0.0f, 1.0f))
            .with(ObjectAnimator.ofFloat(dataBinding.fragmentStep1, "scaleX", 0.75f, 1.0f))
            .with(ObjectAnimator.ofFloat(dataBinding.fragmentStep1, "scaleY", 0.75f, 1.0f))
            .with(
                ObjectAnimator.ofFloat(
                    dataBinding.fragmentStep2,
                    "translationX",
                    0.0f,
                    resources.displayMetrics.widthPixels.toFloat()
                )
            )

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Step 1 is made visible at the start so its fade-in can be seen.
                dataBinding.fragmentStep1.visible()
            }

            override fun onAnimationEnd(animation: Animator) {
                dataBinding.fragmentStep2.gone()
                // pageIndex changes only when the animation ends, so a cancelled animation leaves
                // it unchanged.
                viewModel.pageIndex = 1
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        animatorSet.start()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onConfirm() {
        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.interpolator = DecelerateInterpolator()
        // Mirrors onStepBack: step 1 shrinks and fades out while step 2 slides in from the right
        // edge.
        animatorSet.play(ObjectAnimator.ofFloat(dataBinding.fragmentStep1, "alpha", 1.0f, 0.0f))
            .with(ObjectAnimator.ofFloat(dataBinding.fragmentStep1, "scaleX", 1.0f, 0.75f))
            .with(ObjectAnimator.ofFloat(dataBinding.fragmentStep1, "scaleY", 1.0f, 0.75f))
            .with(
                ObjectAnimator.ofFloat(
                    dataBinding.fragmentStep2,
                    "translationX",
                    resources.displayMetrics.widthPixels.toFloat(),
                    0.0f
                )
            )

        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                dataBinding.fragmentStep2.visible()
            }

            override fun onAnimationEnd(animation: Animator) {
                dataBinding.fragmentStep1.gone()
                // Setting pageIndex to 2 makes onBackPressed return to step 1 instead of closing
                // the screen.
                viewModel.pageIndex = 2
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        animatorSet.start()
    }

    override fun onStepNext() = publishArticle()

    override fun onCancel2() = onStepBack()

    override fun onCancel3() = onBackPressed()

    fun publishArticle() {
        // Runs in lifecycleScope, so the publishing coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = PublishArticleActivityPublishArticleClosure(this))
    }

    fun openDraftList() {
        // The draft list contract is launched with a null input.
        draftListLauncher.launch(null, ActivityOptionsCompat.makeBasic())
    }

    override fun onBackPressed() {
        // On the second step, back returns to step 1 and never closes the screen.
        if (viewModel.pageIndex == 2) {
            onStepBack()
            return
        }
        // The activity closes without asking only when both title and content are null or empty.
        if (viewModel.titleData.value.isNullOrEmpty() && viewModel.contentData.value.isNullOrEmpty()) {
            super.onBackPressed()
            return
        }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.confirm_discard_article_edit)
            .setPositiveButton(R.string.article_edit_continue, DismissClickListener)
            .setNeutralButton(R.string.article_edit_discard_close) { _, _ ->
                super.onBackPressed()
            }
            .show()
    }

    override fun onDataBindingConfig(dataBinding: FragmentHostBinding2) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.viewModel = viewModel
    }

    // Uploads the selected cover unless it was already uploaded; returns whether a cover is available
    suspend fun uploadCoverImage(): Boolean {
        // With no cover selected, a cover counts as available only if an earlier upload pair is
        // still cached.
        val localMedia = viewModel.coverMedia.value ?: return viewModel.channelPair != null
        // Uploading is skipped when the cached pair was made from this same path; for example, a
        // cached pair for "/a.jpg" with a cover at "/a.jpg" returns true at once, while a cover at
        // "/b.jpg" is uploaded.
        if (viewModel.channelPair?.first == localMedia.mediaPath()) {
            return true
        }
        var success = false
        uploadFile(
            File(localMedia.mediaPath()),
            localMedia.mimeType,
            localMedia.fileName,
            ImageUsage.COMMUNITY_HTML,
            localMedia.width,
            localMedia.height
        )
            .catch {
                // A failed upload shows a snackbar with the error message, or a generic retry text
                // when the message is null, and success stays false.
                val message = it.message ?: getString(R.string.error_failed_and_retry)
                makeSnackbar(message, dataBinding.rootLayout)
                    .showWith(PublishArticleActivityUploadCoverImageClosure2x1)
            }
            .xtCollect {
                // The cache is updated only when the response carries a file id, but success
                // becomes true once any item is collected.
                if (it?.fileObjectId != null) {
                    viewModel.channelPair = localMedia.mediaPath() to it.fileObjectId
                }
                success = true
            }
        return success
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The attach listener is registered before super.onCreate because fragments restored from
        // saved state are attached during that call and must receive this activity as their
        // listener and callback.
        supportFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment) {
                is PublishArticleStep1Fragment -> {
                    fragment.listener = this@PublishArticleActivity
                }

                is PublishArticleStep2Fragment -> {
                    fragment.callback = this@PublishArticleActivity
                }
            }
        }
        super.onCreate(savedInstanceState)
        // A draft passed at launch replaces whatever draftObject held before.
        intent.getParcelableExtra<DraftBean>("data")?.let {
            viewModel.draftObject.value = it
        }
        // Visibility follows pageIndex so the step shown before a recreation is shown again; any
        // value other than 1 shows step 2.
        if (viewModel.pageIndex == 1) {
            dataBinding.fragmentStep1.visible()
            dataBinding.fragmentStep2.gone()
        } else {
            dataBinding.fragmentStep1.gone()
            dataBinding.fragmentStep2.visible()
        }
    }

    override fun isDecorViewPadding(): Boolean {
        return false
    }

    override fun saveToDraft() {
        // Like publishArticle, the draft save runs in lifecycleScope and stops if the activity is
        // destroyed.
        lifecycleScope.launch(block = PublishArticleActivitySaveToDraftClosure(this))
    }

    companion object {
        const val INITIAL_STEP = 0
    }
}
