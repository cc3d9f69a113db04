/*
 * Generated-style data binding for the first step of the article editor: it wires the toolbar,
 * text-style, link and history buttons to click handlers, and it shows or hides the text-style bar
 * and the link bar from two LiveData flags on the step-one view model. The constructor maps the
 * inflated views into an array, and init tags every click target with a numbered listener, then
 * requests a full bind. Setters and LiveData changes set bits in mDirtyFlags, and executeBindings
 * later consumes those bits to decide which views to touch. A click reaches onItemClick with its
 * source id, which reads the current step-one handler at that moment and works on its fragment.
 */
package app.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.taldavan.BR
import com.taldavan.R
import com.taldavan.ui.activity.community.PublishArticleViewModel
import com.taldavan.ui.fragment.community.PublishArticleStep1Fragment
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickHistoryRedoClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickHistoryUndoClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickLinkArticleClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickLinkWebUrlClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickLinkWebUrlConfirmClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickPickImageClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickTextStyleBoldClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickTextStyleH1Closure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickTextStyleH2Closure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickTextStyleListClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1FragmentClickTextStyleQuoteClosure
import com.taldavan.ui.fragment.community.PublishArticleStep1ViewModel
import app.util.callback.ItemClickListener
import com.blankj.utilcode.util.KeyboardUtils
import org.wordpress.aztec.AztecText
import org.wordpress.aztec.spans.IAztecAttributedSpan
import com.taldavan.ext.hideKeyboard
import com.taldavan.ext.makeToast
import com.blankj.utilcode.util.Utils
import app.common.GlideEngine
import app.common.CompressEngine

/**
 * Receives the view array built by mapBindings and passes each slot to the base binding cast to
 * its view type; the literal 2 is the number of observed local fields, which matches the two
 * LiveData registrations (ids 0 and 1) made in executeBindings.
 */
class PublishArticleStep1Binding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PublishArticleStep1Binding(
    bindingComponent, root, 2,
    bindings[21] as AppBarLayout?, bindings[27] as ConstraintLayout?, bindings[24] as AztecText?,
    bindings[20] as MaterialButton?, bindings[19] as MaterialButton?, bindings[14] as MaterialButton?,
    bindings[10] as MaterialButton?, bindings[17] as MaterialButton?, bindings[25] as ConstraintLayout?,
    bindings[11] as MaterialButton?, bindings[12] as ConstraintLayout?, bindings[16] as MaterialButton?,
    bindings[18] as MaterialButton?, bindings[0] as CoordinatorLayout?, bindings[4] as ConstraintLayout?,
    bindings[7] as AppCompatImageButton?, bindings[15] as MaterialButton?, bindings[5] as AppCompatImageButton?,
    bindings[6] as AppCompatImageButton?, bindings[8] as AppCompatImageButton?, bindings[9] as AppCompatImageButton?,
    bindings[3] as TextView?, bindings[23] as AppCompatEditText?, bindings[22] as MaterialToolbar?,
    bindings[13] as MaterialButton?, bindings[26] as AppCompatEditText?
), ItemClickListener.ItemClickCallback {

    /**
     * Bit meanings as used in this class: 0x1 is textStyleBarVisibleData, 0x2 is
     * linkBarVisibleData, 0x8 is the handler, 0x10 is the step-one view model, and 0x20 means
     * rebind everything. It starts as all ones, but init immediately replaces it through
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1L
    /**
     * Slots 1 and 2 of the view array are buttons with click bindings but no field in the base
     * binding, so they are kept here; slot 1 dispatches id 1 (cancel) and slot 2 dispatches id 2
     * (validate and confirm).
     */
    val mboundView1: MaterialButton
    val mboundView2: MaterialButton
    /**
     * One listener per clickable view. Each is created in init with a source id, and onItemClick
     * switches on that id, so the field number and the dispatched id differ (for example
     * mCallback10 carries id 1).
     */
    val mCallback10: View.OnClickListener
    val mCallback11: View.OnClickListener
    val mCallback12: View.OnClickListener
    val mCallback13: View.OnClickListener
    val mCallback14: View.OnClickListener
    val mCallback15: View.OnClickListener
    val mCallback16: View.OnClickListener
    val mCallback17: View.OnClickListener
    val mCallback18: View.OnClickListener
    val mCallback19: View.OnClickListener
    val mCallback20: View.OnClickListener
    val mCallback21: View.OnClickListener
    val mCallback22: View.OnClickListener
    val mCallback23: View.OnClickListener
    val mCallback24: View.OnClickListener
    val mCallback25: View.OnClickListener
    val mCallback26: View.OnClickListener
    val mCallback27: View.OnClickListener

    /**
     * Uses 28 binding slots. Views with no binding expression are located through sViewsWithIds
     * (slots 21 to 27); the rest come from layout tags, which init then clears.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds)
    )

    /**
     * The tags cleared here are the binding markers that mapBindings used to find the views. They
     * must be cleared before the views are used for anything else.
     */
    init {
        historyRedoBtn.setTag(null)
        historyUndoBtn.setTag(null)
        keyboardToggle.setTag(null)
        linkArticle.setTag(null)
        linkInsert.setTag(null)
        linkWebUrl.setTag(null)
        linkWebUrlBar.setTag(null)
        mboundView1 = bindings[1] as MaterialButton
        mboundView1.setTag(null)
        mboundView2 = bindings[2] as MaterialButton
        mboundView2.setTag(null)
        linkWebUrlClose.setTag(null)
        pickImage.setTag(null)
        rootLayout.setTag(null)
        textStyleBar.setTag(null)
        textStyleBoldBtn.setTag(null)
        textStyleButton.setTag(null)
        textStyleH1Btn.setTag(null)
        textStyleH2Btn.setTag(null)
        textStyleListBtn.setTag(null)
        textStyleQuoteBtn.setTag(null)
        tipText.setTag(null)
        webUrlConfirm.setTag(null)
        // Stores this binding on the root view so the framework can retrieve it from the view
        // later.
        root.setTag(R.id.dataBinding, this)
        // These are the id pairings that onItemClick relies on. Changing an id here without
        // changing its branch in onItemClick would route a button to the wrong action.
        mCallback21 = ItemClickListener(this, 15)
        mCallback11 = ItemClickListener(this, 2)
        mCallback17 = ItemClickListener(this, 10)
        mCallback13 = ItemClickListener(this, 6)
        mCallback22 = ItemClickListener(this, 16)
        mCallback12 = ItemClickListener(this, 3)
        mCallback18 = ItemClickListener(this, 11)
        mCallback14 = ItemClickListener(this, 7)
        mCallback23 = ItemClickListener(this, 17)
        mCallback19 = ItemClickListener(this, 12)
        mCallback15 = ItemClickListener(this, 8)
        mCallback24 = ItemClickListener(this, 18)
        mCallback20 = ItemClickListener(this, 13)
        mCallback26 = ItemClickListener(this, 14)
        mCallback10 = ItemClickListener(this, 1)
        mCallback16 = ItemClickListener(this, 9)
        mCallback25 = ItemClickListener(this, 5)
        mCallback27 = ItemClickListener(this, 4)
        // Sets the full-rebind bit so the first executeBindings attaches all click listeners and
        // evaluates both bar visibilities.
        invalidateAll()
    }

    /**
     * Bit 0x10 is included in the 0x31 and 0x32 checks, so a new view model re-reads both
     * visibility flags and moves both LiveData observations to the new instance.
     */
    override fun setStep1ViewModel(viewModel: PublishArticleStep1ViewModel?) {
        mStep1ViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.step1ViewModel)
        requestRebind()
    }

    /**
     * Every branch reads mStep1Handler at click time and does nothing if it is null, so clicks
     * that happen before setStep1Handler are silently ignored. Unknown ids fall through to the
     * empty else.
     */
    override fun onItemClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.listener?.onCancel3()
                }
            }
            2 -> {
                val click = mStep1Handler
                if (click != null) {
                    var valid = false
                    // The keyboard is hidden and link editing is reset before validation, whatever
                    // its outcome, so the toast appears over an unobstructed screen.
                    hideKeyboard(click.fragment.requireActivity())
                    click.fragment.resetLinkState()
                    val fragment = click.fragment
                    // Title and content must be filled in, and no image may still be uploading
                    val title = fragment.dataBinding.titleInput.text
                    if (title.isNullOrEmpty()) {
                        fragment.makeToast(R.string.article_error_title_input).show()
                    } else if (fragment.dataBinding.titleInput.text!!.length >= 30) {
                        fragment.makeToast(R.string.article_error_title_input).show()
                    } else {
                        // The title is written to the activity view model before the content
                        // checks, so it is kept even when the content is later rejected.
                        fragment.activityViewModel.titleData.setValue(fragment.dataBinding.titleInput.text.toString())
                        if (fragment.dataBinding.contentInput.length() == 0) {
                            fragment.makeToast(R.string.article_error_content_input).show()
                        } else {
                            val contentInput = fragment.dataBinding.contentInput
                            // Collects every attributed span in the editor whose uploading
                            // attribute is exactly "true". A single span still uploading blocks
                            // publishing.
                            val uploadingAttributes = contentInput.text!!
                                .getSpans(0, contentInput.length(), IAztecAttributedSpan::class.java)
                                .filter { it.attributes.getValue("uploading") == "true" }
                                .map { it.attributes }
                            if (uploadingAttributes.isNotEmpty()) {
                                fragment.makeToast(R.string.article_error_image_uploading).show()
                            } else {
                                val html = fragment.dataBinding.contentInput.toHtml()
                                // The limit applies to the serialized HTML, not the visible text.
                                // Markup counts toward the 20000 characters, so heavily styled
                                // content reaches it sooner.
                                if (html.length > 20000) {
                                    fragment.makeToast(R.string.article_error_content_input).show()
                                } else {
                                    fragment.activityViewModel.contentData.setValue(html)
                                    valid = true
                                }
                            }
                        }
                    }
                    // valid becomes true only on the path that stores the HTML, so onConfirm is
                    // reached only after the title, length, upload and size checks all pass.
                    if (valid) {
                        click.fragment.listener?.onConfirm()
                    }
                }
            }
            3 -> {
                val click = mStep1Handler
                if (click != null) {
                    (Utils.getApp().getSystemService("clipboard") as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("text", "https://www.community.example/"))
                    click.fragment.makeToast("\u94fe\u63a5\u5df2\u590d\u5236").show()
                }
            }
            4 -> {
                val click = mStep1Handler
                if (click != null) {
                    // Cases 4 to 11 each hand runOnContentInput a closure that captures the
                    // handler. The fragment decides when and how that closure is applied to the
                    // content editor.
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickTextStyleH1Closure(click))
                }
            }
            5 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickTextStyleH2Closure(click))
                }
            }
            6 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickTextStyleBoldClosure(click))
                }
            }
            7 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickTextStyleListClosure(click))
                }
            }
            8 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickTextStyleQuoteClosure(click))
                }
            }
            9 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickLinkArticleClosure(click))
                }
            }
            10 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickLinkWebUrlClosure(click))
                }
            }
            11 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickLinkWebUrlConfirmClosure(click))
                }
            }
            12 -> {
                val click = mStep1Handler
                if (click != null) {
                    // Toggle the soft keyboard
                    if (KeyboardUtils.isSoftInputVisible(click.fragment.requireActivity())) {
                        KeyboardUtils.hideSoftInput(click.fragment.requireActivity())
                    } else {
                        val activity = click.fragment.requireActivity()
                        if (!KeyboardUtils.isSoftInputVisible(activity)) {
                            KeyboardUtils.toggleSoftInput()
                        }
                    }
                }
            }
            13 -> {
                val click = mStep1Handler
                if (click != null) {
                    // The link bar is always closed before the text-style bar flips, so the two
                    // bars are never opened together by this button. A null flag value counts as
                    // hidden, so the first press shows the bar.
                    click.fragment.viewModel.linkBarVisibleData.setValue(false)
                    click.fragment.viewModel.textStyleBarVisibleData
                        .setValue(click.fragment.viewModel.textStyleBarVisibleData.value != true)
                }
            }
            14 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.resetLinkState()
                }
            }
            15 -> {
                val click = mStep1Handler
                if (click != null) {
                    // This mirrors case 13: the text-style bar closes and the link bar flips, with
                    // null treated as hidden.
                    click.fragment.viewModel.textStyleBarVisibleData.setValue(false)
                    click.fragment.viewModel.linkBarVisibleData
                        .setValue(click.fragment.viewModel.linkBarVisibleData.value != true)
                    // Requests the keyboard for the link bar so the URL can be typed right away.
                    KeyboardUtils.showSoftInput(click.fragment.dataBinding.linkWebUrlBar)
                }
            }
            16 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.resetLinkState()
                    // Opens the image-only gallery picker for at most one image, loaded with the
                    // Glide engine and compressed through CompressEngine(70). The result is
                    // delivered to the pick-image closure, not to this binding.
                    PictureSelector.create(click.fragment).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.Holder.instance).setMaxSelectNum(1).setCompressEngine(CompressEngine(70))
                        .isMaxSelectEnabledMask(true)
                        .forResult(PublishArticleStep1FragmentClickPickImageClosure(click))
                }
            }
            17 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.resetLinkState()
                    // Undo and redo first reset link editing, then pass a shared closure object,
                    // not a new instance per click, to the editor.
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickHistoryUndoClosure)
                }
            }
            18 -> {
                val click = mStep1Handler
                if (click != null) {
                    click.fragment.resetLinkState()
                    click.fragment.runOnContentInput(PublishArticleStep1FragmentClickHistoryRedoClosure)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, so changes that arrive during the bind are
     * kept for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val step1ViewModel = mStep1ViewModel
        var linkBarVisibility = 0
        var textStyleBarVisibility = 0
        // 0x33 covers both flags, the view model and the full-rebind bit. If none of these is set,
        // the LiveData values are not read.
        if ((dirtyFlags and 0x33L) != 0L) {
            if ((dirtyFlags and 0x31L) != 0L) {
                val textStyleBarVisibleData = step1ViewModel?.textStyleBarVisibleData
                // Observes the current view model's flag under local field id 0, which replaces
                // any earlier observation. That way onFieldChange(0, ...) fires when this LiveData
                // changes.
                updateLiveDataRegistration(0, textStyleBarVisibleData)
                // A null view model or a null value both count as false, which gives visibility 8
                // (GONE). For example, a true value gives 0 (VISIBLE).
                val textStyleBarVisible = textStyleBarVisibleData?.value ?: false
                if ((dirtyFlags and 0x31L) != 0L) {
                    // These extra bits are set only in the local copy and are not read again in
                    // this pass.
                    dirtyFlags = dirtyFlags or if (textStyleBarVisible) 512L else 256L
                }
                textStyleBarVisibility = if (!textStyleBarVisible) 8 else 0
            }
            if ((dirtyFlags and 0x32L) != 0L) {
                val linkBarVisibleData = step1ViewModel?.linkBarVisibleData
                updateLiveDataRegistration(1, linkBarVisibleData)
                // safeUnbox turns a null Boolean into false, so a missing link flag hides the bar
                // just like false does.
                val linkBarVisible = ViewDataBinding.safeUnbox(linkBarVisibleData?.value)
                if ((dirtyFlags and 0x32L) != 0L) {
                    dirtyFlags = dirtyFlags or if (linkBarVisible) 128L else 64L
                }
                if (!linkBarVisible) {
                    linkBarVisibility = 8
                }
            }
        }
        // Listeners change only on a full rebind (0x20), which happens at init. Handler changes
        // need no reattachment because onItemClick reads the handler on each click.
        if ((dirtyFlags and 0x20L) != 0L) {
            historyRedoBtn.setOnClickListener(mCallback24)
            historyUndoBtn.setOnClickListener(mCallback23)
            keyboardToggle.setOnClickListener(mCallback19)
            linkArticle.setOnClickListener(mCallback16)
            linkInsert.setOnClickListener(mCallback21)
            linkWebUrl.setOnClickListener(mCallback17)
            mboundView1.setOnClickListener(mCallback10)
            mboundView2.setOnClickListener(mCallback11)
            linkWebUrlClose.setOnClickListener(mCallback26)
            pickImage.setOnClickListener(mCallback22)
            textStyleBoldBtn.setOnClickListener(mCallback13)
            textStyleButton.setOnClickListener(mCallback20)
            textStyleH1Btn.setOnClickListener(mCallback27)
            textStyleH2Btn.setOnClickListener(mCallback25)
            textStyleListBtn.setOnClickListener(mCallback14)
            textStyleQuoteBtn.setOnClickListener(mCallback15)
            tipText.setOnClickListener(mCallback12)
            webUrlConfirm.setOnClickListener(mCallback18)
        }
        // Visibility is pushed only when a bit that can change it is set, which avoids redundant
        // setVisibility calls.
        if ((dirtyFlags and 0x32L) != 0L) {
            linkWebUrlBar.setVisibility(linkBarVisibility)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            textStyleBar.setVisibility(textStyleBarVisibility)
        }
    }

    /**
     * True while any dirty bit remains. executeBindings clears them all together.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Sets exactly the full-rebind bit rather than all bits. The branches treat 0x20 as the
     * trigger for everything they check.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }

    /**
     * Local field 0 is textStyleBarVisibleData and 1 is linkBarVisibleData, as registered in
     * executeBindings. Only fieldId 0, meaning the whole value changed, marks the matching bit;
     * any other id or field returns false and requests nothing.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        var changed = false
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                changed = true
            }
        }
        return changed
    }

    /**
     * Sets bit 0x8 and requests a rebind, although executeBindings reads no expression from this
     * bit. The handler takes effect through onItemClick on the next click.
     */
    override fun setStep1Handler(click: PublishArticleStep1Fragment.ExitConfirmHandler?) {
        mStep1Handler = click
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(BR.step1Handler)
        requestRebind()
    }

    /**
     * Returns false for unknown variable ids so the caller can tell that this layout does not
     * declare them.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.step1ViewModel -> setStep1ViewModel(variable as PublishArticleStep1ViewModel?)
            BR.step1Handler -> setStep1Handler(variable as PublishArticleStep1Fragment.ExitConfirmHandler?)
            BR.publishArticleViewModel -> setPublishArticleViewModel(variable as PublishArticleViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * No binding expression here reads this variable, so it is only stored, with no dirty bit and
     * no rebind.
     */
    override fun setPublishArticleViewModel(articleViewModel: PublishArticleViewModel?) {
        mPublishArticleViewModel = articleViewModel
    }

    /**
     * Maps view ids that carry no binding expression to their fixed slots in the array built by
     * mapBindings. These slots must match the indices the primary constructor casts.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appBarLayout, 21)
            sViewsWithIds.put(R.id.toolbar, 22)
            sViewsWithIds.put(R.id.titleInput, 23)
            sViewsWithIds.put(R.id.contentInput, 24)
            sViewsWithIds.put(R.id.linkInsertBar, 25)
            sViewsWithIds.put(R.id.webUrlInput, 26)
            sViewsWithIds.put(R.id.bottomBar, 27)
        }
    }
}
