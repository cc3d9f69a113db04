/*
 * Wires the click handling of a comment-input dialog. Four tagged views get ItemClickListener
 * callbacks whose ids route back into onItemClick, which acts through the handler from setHandler
 * and the view model from setViewModel. The listeners are attached in executeBindings when bit
 * 0b100 is dirty, and the constructor's invalidateAll sets that bit. A click closes the dialog
 * (asking first when an image is shown or text is typed), clears the picked image, sends text,
 * image and reply target to the comment's listener, or opens an image picker. A click that arrives
 * before setHandler does nothing.
 */
package app.databinding;

import android.app.Dialog;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.taldavan.R;
import com.taldavan.ui.fragment.community.CommunityComment;
import com.taldavan.ui.fragment.community.CommunityComment.CommunityCommentClickClickImageClosure2;
import com.taldavan.ui.fragment.community.CommunityCommentViewModel;
import app.util.callback.ItemClickListener;
import com.blankj.utilcode.util.KeyboardUtils;
import unnamed.CommentDialogListener;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import com.taldavan.ext.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;
import app.common.GlideEngine;
import app.common.CompressEngine;

public class CommunityCommentBinding7 extends CommunityCommentBinding6 implements ItemClickListener.ItemClickCallback {
    /**
     * Starts at -1 so every bit, including 0b100, is set even before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public final View.OnClickListener callbackSend;
    public final View.OnClickListener callbackPickImage;
    public final View.OnClickListener callbackDismiss;
    public final View.OnClickListener callbackClearImage;

    /**
     * Slots 1 to 4 have no entry here; the close view and the three buttons are found through
     * their layout tags instead. Slot 0 is the root.
     */
    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.imageArea, 5);
        idMap.put(R.id.imageView, 6);
        idMap.put(R.id.actionArea, 7);
        idMap.put(R.id.guideTop, 8);
        idMap.put(R.id.guideBottom, 9);
        idMap.put(R.id.guideLeft, 10);
        idMap.put(R.id.guideRight, 11);
        idMap.put(R.id.card, 12);
        idMap.put(R.id.input, 13);
    }

    public final ConstraintLayout rootLayout;

    public CommunityCommentBinding7(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap
    private CommunityCommentBinding7(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass parameter order, not slot order: slot 7 (actionArea)
        // comes first and slot 1 (the close view) comes last.
        super(bindingComponent, view, 0, (ConstraintLayout) objects[7], (CardView) objects[12], (ImageView) objects[2],
                (Guideline) objects[9], (Guideline) objects[10], (Guideline) objects[11], (Guideline) objects[8],
                (ConstraintLayout) objects[5], (ShapeableImageView) objects[6], (MaterialButton) objects[4],
                (AppCompatEditText) objects[13], (MaterialButton) objects[3], (View) objects[1]);
        this.clearImageButton.setTag(null);
        this.addImageButton.setTag(null);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        this.closeView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The second argument is the id handed back to onItemClick: 1 close, 2 clear image, 3
        // send, 4 pick image.
        callbackSend = new ItemClickListener(this, 3);
        callbackPickImage = new ItemClickListener(this, 4);
        callbackDismiss = new ItemClickListener(this, 1);
        callbackClearImage = new ItemClickListener(this, 2);

        // Sets bit 0b100 so that the first executeBindings attaches the four listeners.
        invalidateAll();
    }


    @Override
    public void setViewModel(CommunityCommentViewModel communityCommentViewModel) {
        // Stored without dirtying any bit or requesting a rebind, because onItemClick reads
        // mViewModel directly when a click arrives.
        this.mViewModel = communityCommentViewModel;
    }

    @Override
    public void setHandler(CommunityComment.Click click) {
        this.mHandler = click;
        synchronized (this) {
            // Bit 0b1 marks the handler as changed, but executeBindings tests only 0b100. The
            // listeners stay as they are and read mHandler at click time instead.
            mDirtyFlags |= 0b1;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a flag set while binding
            // runs triggers another pass rather than being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((mDirtyFlags & 0b100) != 0) {
            this.clearImageButton.setOnClickListener(this.callbackClearImage);
            this.addImageButton.setOnClickListener(this.callbackPickImage);
            this.sendButton.setOnClickListener(this.callbackSend);
            this.closeView.setOnClickListener(this.callbackDismiss);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0b100;
        }
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (BR.viewModel == variableId) {
            setViewModel((CommunityCommentViewModel) variable);
        } else if (BR.handler == variableId) {
            setHandler((CommunityComment.Click) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onItemClick(int i, View view) {
        CommunityComment.Click click;
        // The nested ifs dispatch on the callback id. Id 1 reaches the final else, 2 the block
        // after the inner ifs, 3 the block after that, and 4 the innermost test. Unknown ids
        // return silently.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4 && (click = this.mHandler) != null) {
                        // Hides the keyboard through the dialog's window only when the fragment
                        // has a dialog with a window.
                        Dialog dialog = click.comment.getDialog();
                        Window window = dialog != null ? dialog.getWindow() : null;
                        if (window != null) {
                            KeyboardUtils.hideSoftInput(window);
                        }
                        // Opens the gallery restricted to images, with one selection at most and
                        // the rest masked once that limit is reached, compressing through
                        // CompressEngine(70). The result goes to the comment's closure built
                        // around this handler.
                        PictureSelector.create(click.comment).openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.Holder.INSTANCE.getInstance()).setMaxSelectNum(1).isMaxSelectEnabledMask(true)
                                .setCompressEngine(new CompressEngine(70))
                                .forResult(click.comment.new CommunityCommentClickClickImageClosure2(click));
                        return;
                    }
                    return;
                }
                CommunityComment.Click click2 = this.mHandler;
                if (click2 != null) {
                    // Sending needs the comment's listener; without one, the click is ignored.
                    CommunityComment.ImageSelectListener imageSelectListener = click2.comment.listener;
                    if (imageSelectListener != null) {
                        CommunityComment communityComment = click2.comment;
                        CommunityCommentBinding6 communityCommentDialogBinding = CommunityComment.getBinding(communityComment);
                        if (communityCommentDialogBinding != null) {
                            AppCompatEditText imageView = communityCommentDialogBinding.inputEdit;
                            Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.input");
                            // Passes the typed text plus the view model's current image data and
                            // reply object id. LiveData getValue returns null while no value has
                            // been set.
                            imageSelectListener.onImageSelected(communityComment, String.valueOf(imageView.getText()), mViewModel.getImageData().getValue(), mViewModel.getReplyObjectId().getValue());
                            return;
                        }
                        // A null binding raises Kotlin's UninitializedPropertyAccessException
                        // naming dataBinding. That call always throws, so throw null is never
                        // reached.
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    return;
                }
                return;
            }
            CommunityComment.Click click3 = this.mHandler;
            if (click3 == null) {
                return;
            }
            int i3 = CommunityComment.DEFAULT_VALUE;
            CommunityCommentViewModel viewModel = mViewModel;
            // Clearing the image data and hiding imageArea together feeds the close branch: with
            // the area hidden and no text, closing no longer asks for confirmation.
            viewModel.getImageData().setValue(null);
            ConstraintLayout constraintLayout = CommunityComment.getBinding(click3.comment).imageArea;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "dataBinding.imageArea");
            ViewExtKt.hide(constraintLayout);
        } else {
            CommunityComment.Click click4 = this.mHandler;
            if (click4 == null) {
                return;
            }
            ConstraintLayout constraintLayout2 = CommunityComment.getBinding(click4.comment).imageArea;
            Intrinsics.checkNotNullExpressionValue(constraintLayout2, "dataBinding.imageArea");
            // 0 is View.VISIBLE. The dialog closes at once only when the image area is not visible
            // and the input is null or empty, for example a GONE area with text "". With text "hi"
            // or a visible image, it asks first.
            if (constraintLayout2.getVisibility() != 0) {
                AppCompatEditText imageView2 = CommunityComment.getBinding(click4.comment).inputEdit;
                Intrinsics.checkNotNullExpressionValue(imageView2, "dataBinding.input");
                CharSequence text = imageView2.getText();
                if (text == null || text.length() == 0) {
                    KeyboardUtils.hideSoftInput(click4.comment.requireActivity());
                    click4.comment.dismiss();
                    return;
                }
            }
            // Both buttons pass this handler through CommentDialogListener and are told apart by
            // the code: 0 for the positive button, 1 for cancel.
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(click4.comment.requireContext());
            materialAlertDialogBuilder.setMessage((CharSequence) "确定要放弃正在编辑的回复？");
            materialAlertDialogBuilder.setPositiveButton("放弃", new CommentDialogListener(0, click4));
            materialAlertDialogBuilder.setNegativeButton(R.string.cancel, new CommentDialogListener(1, click4));
            materialAlertDialogBuilder.show();
        }
    }
}
