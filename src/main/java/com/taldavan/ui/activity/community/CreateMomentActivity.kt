/*
 * Runs the screen for composing a community post: a rich-text editor with @-mentions, an image
 * grid or a single video card, and a location label. Observers on the view model's LiveData update
 * the UI: a chosen contact becomes a colored mention span, a chosen place sets the location label,
 * and a chosen media item replaces the grid with a video card. Editor text and the grid's media
 * list are written to the default MMKV store in onStop, read back in initView, and wiped by
 * clearSavedContent. onCreate hooks channel-selector fragments before super.onCreate, and the
 * Presenter set in onDataBindingConfig handles the back press.
 */
package com.taldavan.ui.activity.community

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver

import androidx.activity.viewModels
import androidx.appcompat.view.ActionMode
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fondesa.recyclerviewdivider.Divider
import com.fondesa.recyclerviewdivider.Grid
import com.fondesa.recyclerviewdivider.Orientation
import com.fondesa.recyclerviewdivider.DividerBuilder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.fondesa.recyclerviewdivider.size.SizeProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.shuyu.textutillib.RichEditText
import com.shuyu.textutillib.model.UserModel
import com.tencent.mmkv.MMKV
import com.taldavan.R
import com.taldavan.ui.activity.BaseMVVMActivity
import com.taldavan.ui.fragment.community.ChannelSelectorFragment
import com.taldavan.ui.fragment.community.LocationSelectorFragment

import app.databinding.CreateMomentBinding
import app.community.detail.ImageGridAdapter
import com.blankj.utilcode.util.KeyboardUtils

import com.blankj.utilcode.util.LogUtils
import com.taldavan.ext.afterTextChanged
import com.taldavan.ext.dpToPx
import com.taldavan.ext.gone
import com.taldavan.ext.onClick
import com.taldavan.ext.visible
import com.taldavan.ext.mediaPath
import app.util.time.DateUtils

class CreateMomentActivity : BaseMVVMActivity<CreateMomentViewModel, CreateMomentBinding>(R.layout.activity_create_moment), ChannelSelectorFragment.OnSelectionChangedListener, ActionMode.Callback {

    /**
     * Set in initView from the intent's "isVideo" boolean extra, and false when the extra is
     * absent.
     */
    var isVideo = false

    private val momentViewModel: CreateMomentViewModel by viewModels()

    /**
     * The same adapter backs the RecyclerView, the preview delete callback, the delete action and
     * the MMKV save and restore.
     */
    val mAdapter: ImageGridAdapter by lazy(CreateMomentActivityMAdapterClosure2(this))

    /**
     * Set to null again in onDestroyActionMode.
     */
    var actionMode: ActionMode? = null

    internal val locationSelector: LocationSelectorFragment by lazy(CreateMomentActivityLocationSelectorClosure2)

    /**
     * initView assigns this same list instance to editor.nameList, so mentions added through
     * nameList in the contact observer end up here.
     */
    private val userModels = mutableListOf<UserModel>()

    // Whether the editor content is saved in onStop.
    var saveOnStop: Boolean = true

    /**
     * Hands the viewModels() instance to the base class, so the observers and the click handlers
     * share one view model.
     */
    override val viewModel: CreateMomentViewModel

        get() = momentViewModel

    override fun isDecorViewPadding(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    /**
     * After this runs, the next initView has nothing to restore from either key, unless onStop
     * saves again first while saveOnStop is still true.
     */
    internal fun clearSavedContent() {
        dataBinding.editor.setText(null)
        mAdapter.reset()
        MMKV.defaultMMKV()?.putString("SAVE_CREATE_EDIT_TEXT", null)
        MMKV.defaultMMKV()?.putString("SAVE_CREATE_EDIT_IMAGES", null)
    }

    override fun onCreateObserver(viewModel: CreateMomentViewModel) {
        super.onCreateObserver(viewModel)
        viewModel.selectedChannel.observe(this, Observer {
        })
        // A contact with a null nickname inserts nothing. Example: nickname "Ann" with the cursor
        // at 5 stores "@Ann\b" in nameList, inserts a 4-character colored "@Ann" at 5 and "\b" at
        // 9, then puts the cursor at 10.
        viewModel.selectedContact.observe(this, Observer {
            val nickname = it?.nickname
            if (nickname != null) {
                val userModel = UserModel(nickname, it!!.objectId)
                val editText: RichEditText = dataBinding.editor
                val userModel1 = UserModel("@" + userModel.user_name, userModel.user_id)
                val userName = userModel1.user_name
                // The stored name ends in "\b" to match the "\b" that is inserted after the span
                // below.
                userModel1.user_name = userName + "\b"
                with(editText) {
                    nameList?.add(userModel1)
                    val selectionStart = this.selectionStart
                    val builder = SpannableStringBuilder(editText.text)
                    // fromHtml strips the font tag, so the inserted span has the length of
                    // userName alone and is colored with colorAtUser.
                    val flagsText = Html.fromHtml(
                        String.format("<font color='%s'>%s</font>", editText.colorAtUser, userName)
                    )
                    builder.insert(selectionStart, flagsText)
                    builder.insert(selectionStart + flagsText.length, "\b")
                    setText(builder)
                    // The +1 steps past the inserted "\b", so typing resumes after the mention.
                    setSelection(selectionStart + flagsText.length + 1)
                }
            }
        })
        // Item types 1 and 2 show their own title, and type 3 shows its nested poiItem's title or
        // an empty label. Any other type makes the label visible but leaves its text unchanged. A
        // null item resets the label to its default prompt.
        viewModel.selectedPoiItem.observe(this, Observer {
            if (it != null) {
                dataBinding.locationInfo.visible()
                when (it.itemType) {
                    1 -> {
                        ToastUtils.showShort(it.title)
                        dataBinding.locationInfo.text = it.title
                    }
                    2 -> {
                        ToastUtils.showShort(it.title)
                        dataBinding.locationInfo.text = it.title
                    }
                    3 -> {
                        ToastUtils.showShort(it.poiItem?.title)
                        dataBinding.locationInfo.text = it.poiItem?.title.orEmpty()
                    }
                    else -> {
                    }
                }
            } else {
                dataBinding.locationInfo.text = "添加我的位置"
            }
        })
        // A non-null media item empties the grid and shows its duration, thumbnail and video card.
        // A null item clears uploadMediaCache and brings the grid back.
        viewModel.uploadMedias.observe(this, Observer {
            if (it != null) {
                mAdapter.reset()
                dataBinding.tvDuration.text = DateUtils.formatTime(it.duration)

                Glide.with(this@CreateMomentActivity).load(
                    if (PictureMimeType.isContent(
                            it.mediaPath()
                        ) && !it.isCut() && !it.isCompressed()
                    ) {
                        Uri.parse(it.mediaPath())
                    } else {
                        it.mediaPath()
                    }
                )
                    .optionalFitCenter()
                    .placeholder(R.drawable.default_placeholder_big)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(dataBinding.imageView)
                dataBinding.videoLayoutLL.visible()
                dataBinding.cardView.onClick(block = CreateMomentActivityOnUploadMediasChangeInlinedApplyLambda1(this, it))
                dataBinding.closeIcon.onClick(block = CreateMomentActivityOnUploadMediasChangeClosure2(this))
                dataBinding.recyclerView.gone()
            } else {
                viewModel.uploadMediaCache.clear()
                dataBinding.recyclerView.visible()
                dataBinding.videoLayoutLL.gone()
            }
        })
    }

    @Override
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        isVideo = intent.getBooleanExtra("isVideo", false)
        with(dataBinding.editor) {
            // Only an empty editor disables posting. Whitespace-only text still enables the post
            // button, because the check is isEmpty, not isBlank.
            afterTextChanged {
                if (it.isEmpty()) {
                    dataBinding.post.isEnabled = false
                    dataBinding.post.setTextColor(Color.parseColor("#858D99"))
                } else {
                    dataBinding.post.isEnabled = true
                    dataBinding.post.setTextColor(Color.parseColor("#2F343D"))
                }
            }
        }
        dataBinding.titleText.setOnClickListener(SendClickListener(0, this))
        dataBinding.post.setOnClickListener(SendClickListener(1, this))
        dataBinding.recyclerView.adapter = mAdapter

        // asSpace makes the dividers blank gaps whose sizes come from the provider below.
        dataBinding.recyclerView.addItemDecoration(
            this.dividerBuilder().sizeProvider(object : SizeProvider {
                override fun getDividerSize(grid: Grid, divider: Divider, dividerDrawable: Drawable): Int {
                    return when (divider.orientation) {
                        Orientation.VERTICAL -> {
                            0
                        }
                        else -> {
                            // For example, with linesCount 3, originY 1 and 2 get 16dp gaps.
                            val line = divider.originY
                            // Horizontal dividers are zero on the first line and on the line equal
                            // to grid.linesCount, and 16dp everywhere else; vertical dividers are always
                            // zero.
                            if (line == 0 || line == grid.linesCount) {
                                0
                            } else {
                                this@CreateMomentActivity.dpToPx(16)
                            }
                        }
                    }
                }
            }).asSpace().build()
        )
        // This only ever shows the bottom bar when the keyboard opens. Nothing here hides it again
        // when the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            if (height > 0) dataBinding.bottomBar.visibility = View.VISIBLE
        }

        with(dataBinding.editor) {
            setEditTextAtUtilJumpListener(NoOpCallback())
            // The list is shared, not copied, which is what lets the contact observer's nameList
            // additions reach userModels.
            nameList = userModels
            topicList = null
            setColorAtUser("#E60033") //设置at人的颜色
            setColorTopic("#E60033") //设置话题的颜色
        }

        // Any exception, such as malformed saved JSON, is logged and stops the rest of the
        // restore. Text that was restored before the failure stays in the editor.
        try {
            MMKV.defaultMMKV()?.getString(
                "SAVE_CREATE_EDIT_TEXT",
                null
            )?.let {
                dataBinding.editor.setText(it)
            }
            MMKV.defaultMMKV()?.getString("SAVE_CREATE_EDIT_IMAGES", null)?.let {
                // LocalMediaListToken supplies the generic list type that Gson needs to rebuild
                // the LocalMedia list.
                mAdapter.addImages(GsonUtils.fromJson(it, LocalMediaListToken().type))
            }
        } catch (e: Exception) {
            LogUtils.e("恢复数据失败")
        }
    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && (requestCode == 188 || requestCode == 909)) {
            PictureSelector.obtainSelectorList(data)
        }
    }

    @Override
    override fun onSelectionChanged(channels: Map<String, String>) {
        // Pushes the fragment's selection into the view model, where selectedChannel is observed.
        viewModel.selectedChannel.value = channels
    }

    @Override
    override fun onBackPressed() {
        // super is never called, so the back key does nothing when momentHandler is null.
        // Otherwise it goes through confirmExit.
        dataBinding.momentHandler?.confirmExit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The listener is registered before super.onCreate so that fragments re-attached during
        // state restore with tag "select-channel" also get this activity as their callback.
        supportFragmentManager.addFragmentOnAttachListener { fragmentManager, fragment ->
            if (fragment.tag == "select-channel") {
                (fragment as ChannelSelectorFragment).callback = this@CreateMomentActivity
            }
        }
        super.onCreate(savedInstanceState)
    }

    // 确定退出
    inner class Presenter {

        // Outer activity, used by closures created from this presenter
        val activity: CreateMomentActivity
            get() = this@CreateMomentActivity

        /**
         * A blank editor with no media finishes at once without a dialog. Otherwise a dialog
         * offers save and discard, with ExitDialogListener taking 0 and 1 for the two buttons.
         */
        fun confirmExit() {
            if (dataBinding.editor.text.isNullOrBlank() && mAdapter.getMediaList().isEmpty()) {
                supportFinishAfterTransition()
                return
            }
            MaterialAlertDialogBuilder(this@CreateMomentActivity)
                .setTitle("保存已输入内容")
                .setPositiveButton("保存", ExitDialogListener(0, this))
                .setNegativeButton("不保存", ExitDialogListener(1, this)).show()
        }
    }
    @Override
    override fun onDataBindingConfig(dataBinding: CreateMomentBinding) {
        super.onDataBindingConfig(dataBinding)
        dataBinding.run {
            // The handler set here is the momentHandler that onBackPressed calls.
            setMomentHandler(Presenter())
        }
    }

    inner class MediaPreviewListener : OnExternalPreviewEventListener {

        /**
         * The item is removed first, then the adapter is notified at the same position so the grid
         * animates that single removal.
         */
        override fun onPreviewDelete(position: Int) {
            mAdapter.removeAt(position)
            mAdapter.notifyItemRemoved(position)
        }

        override fun onLongPressDownload(context: Context, media: LocalMedia): Boolean {
            return false
        }
    }

    /**
     * Each selected media is looked up by value in a snapshot of selectedMedia, and one that is no
     * longer in items (index -1) is skipped. After the removals the add button is restored and the
     * selection cleared. The action mode itself is not finished here. Items other than delete
     * return false.
     */
    override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.delete -> {
                with(mAdapter) {
                    selectedMedia.toList().forEach { item ->
                        val index =
                            items.indexOfFirst {
                                it.value == item
                            }
                        val position = if (index < 0) null else index
                        position?.let {
                            removeAt(it)
                        }
                    }
                    ensureAddButton()
                    selectedMedia.clear()
                }
                true
            }
            else -> false
        }
    }

    /**
     * Returning false tells the framework that the menu was not changed.
     */
    override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        return false
    }

    @Override
    override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
        // Returning true lets the action mode start with the inflated menu.
        menuInflater.inflate(R.menu.menu_moment_image, menu)
        return true
    }

    @Override
    override fun onDestroyActionMode(mode: ActionMode?) {
        // Ending the mode, by any route, clears the adapter's selection state and drops the stored
        // mode.
        mAdapter.clearSelection()
        mAdapter.selecting = false
        actionMode = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        // A global-layout listener stored as a tag on the content view, if present, is detached
        // before the screen stops.
        val decorView = window.findViewById<View>(android.R.id.content)
        val listener = decorView?.getTag(-8) as? ViewTreeObserver.OnGlobalLayoutListener
        decorView?.let {
            if (listener != null) {
                it.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        }
        // realText and the media list as JSON go to the same keys that initView reads. A save
        // failure is only logged, and super.onStop still runs.
        if(saveOnStop) try {
            MMKV.defaultMMKV()?.putString("SAVE_CREATE_EDIT_TEXT", dataBinding.editor.realText)
            MMKV.defaultMMKV()?.putString("SAVE_CREATE_EDIT_IMAGES", mAdapter.getMediaList().let {
                GsonUtils.toJson(it)
            })
        } catch (e: Exception) {
            LogUtils.e("保存数据失败")
        }
        super.onStop()
    }
}
