/*
 * Concrete binding for the comment reply input dialog. The constructor maps the layout's views
 * once, hands them to InputFormBinding, and creates four listeners that each call back into
 * onItemClick with ids 1 to 4; executeBindings attaches them to the views when the full-invalidate
 * bit is set. Each click reads the current handler from mViewModel, so the handler can change
 * without rebinding. mDirtyFlags is the shared state: invalidateAll and setViewModel set bits, and
 * executeBindings takes and clears them under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.taldavan.R;
import com.taldavan.ui.fragment.community.CommunityCommentDialogClickClickImageClosure2;
import app.common.CompressEngine;
import app.community.ui.CommentReplyDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import app.util.callback.ItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.DialogDismissListener;
import com.taldavan.BR;
import com.taldavan.ext.ViewExtKt;
import app.common.GlideEngine;

public class CommentInputDialogBinding extends InputFormBinding implements
        ItemClickListener.ItemClickCallback {

    /**
     * Maps layout ids to slots in the array mapBindings builds; slots 0 to 4 are absent here
     * because those views are found by their tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        CommentInputDialogBinding.sViewsWithIds.put(R.id.actionArea, 7);
        CommentInputDialogBinding.sViewsWithIds.put(R.id.guideTop, 8);
        CommentInputDialogBinding.sViewsWithIds.put(R.id.guideBottom, 9);
        CommentInputDialogBinding.sViewsWithIds.put(R.id.guideLeft, 10);
        CommentInputDialogBinding.sViewsWithIds.put(R.id.guideRight, 11);
        CommentInputDialogBinding.sViewsWithIds.put(R.id.card, 12);
        CommentInputDialogBinding.sViewsWithIds.put(R.id.input, 13);
        CommentInputDialogBinding.sViewsWithIds.put(R.id.imageArea, 5);
        CommentInputDialogBinding.sViewsWithIds.put(R.id.imageView, 6);
    }

    @Nullable
    public final View.OnClickListener closeListener;

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener pickImageListener;
    @Nullable
    public final View.OnClickListener sendListener;
    @Nullable
    public final View.OnClickListener toggleImageListener;
    // locals
    public long mDirtyFlags;

    public CommentInputDialogBinding(@Nullable final DataBindingComponent bindingComponent,
                                     @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null,
                CommentInputDialogBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout so the super call can use them
    private CommentInputDialogBinding(final DataBindingComponent bindingComponent,
                                      final View root, final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; slot 7, mapped from
        // actionArea above, goes first.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[7], (CardView) bindings[12],
                (ImageView) bindings[2], (Guideline) bindings[9], (Guideline) bindings[10],
                (Guideline) bindings[11], (Guideline) bindings[8], (ConstraintLayout) bindings[5],
                (ShapeableImageView) bindings[6], (MaterialButton) bindings[4],
                (AppCompatEditText) bindings[13], (TextView) bindings[3], (View) bindings[1]);
        // All bits stay set until invalidateAll below narrows the mask to 2L, the only bit
        // executeBindings acts on.
        this.mDirtyFlags = -1L;
        this.avatarView.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintView.setTag(null);
        this.dividerView.setTag(null);
        // Tagging the root with this binding lets a later lookup from the root return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // These ids must match the onItemClick switch: 4 picks an image, 2 toggles the image area,
        // 3 sends and 1 closes.
        this.pickImageListener = new ItemClickListener(this, 4);
        this.toggleImageListener = new ItemClickListener(this, 2);
        this.sendListener = new ItemClickListener(this, 3);
        this.closeListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Every case does nothing when mViewModel is null, so clicks before setViewModel are dropped,
     * and unknown ids fall through to default.
     */
    @Override
    public final void onItemClick(final int callbackId, final View view) {
        CommentReplyDialog.ClickHandler clickHandler;

        switch (callbackId) {
            case 1:
                clickHandler = mViewModel;
                if (clickHandler != null) {
                    // The dialog closes at once only when contentLayout is hidden and the input is
                    // empty; with text typed, or with contentLayout shown even with no text, the
                    // discard prompt below appears instead.
                    final var layout = CommentReplyDialog.getBinding(clickHandler.dialog).contentLayout;
                    if (layout.getVisibility() != View.VISIBLE) {
                        final var binding = CommentReplyDialog.getBinding(clickHandler.dialog);
                        final var content = binding.inputEdit.getText();
                        if (content == null || content.length() == 0) {
                            KeyboardUtils.hideSoftInput(clickHandler.dialog.requireActivity());
                            clickHandler.dialog.dismiss();
                            return;
                        }
                    }
                    // Asks whether to discard the reply being edited; both buttons get a
                    // DialogDismissListener over the handler, with 0 for discard and 1 for cancel.
                    new MaterialAlertDialogBuilder(clickHandler.dialog.requireContext()).setMessage(
                                    "确定要放弃正在编辑的回复？").setPositiveButton("放弃",
                                    new DialogDismissListener(0, clickHandler))
                            .setNegativeButton(R.string.cancel, new DialogDismissListener(
                                    1,
                                    clickHandler))
                            .show();
                    return;
                }
                return;
            case 2:
                clickHandler = mViewModel;
                if (clickHandler != null) {
                    final var layout = CommentReplyDialog.getBinding(clickHandler.dialog).contentLayout;
                    // Flipping contentLayout also decides whether the close click (id 1) may
                    // dismiss without asking.
                    ViewExtKt.toggleVisibility(layout);
                    return;
                }
                return;
            case 3:
                clickHandler = mViewModel;
                if (clickHandler != null) {
                    final var dialog = clickHandler.dialog;
                    {
                        // Text is submitted only when the dialog has a listener, but the dialog is
                        // dismissed either way.
                        final var listener = dialog.listener;
                        if (listener != null) {
                            final var binding = CommentReplyDialog.getBinding(dialog);
                            if (binding == null) {
                                // Kotlin's lateinit check: an unset dataBinding throws
                                // UninitializedPropertyAccessException rather than continuing with
                                // null.
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            final var content = binding.inputEdit;
                            listener.onReplySubmitted(
                                    dialog,
                                    String.valueOf(content.getText()),
                                    null,
                                    clickHandler.dialog.objectId);
                        }
                    }
                    clickHandler.dialog.dismiss();
                    return;
                }
                return;
            case 4:
                clickHandler = mViewModel;
                if (clickHandler != null) {
                    // The keyboard is hidden through the dialog window first; if the dialog or its
                    // window is null this is skipped and the picker still opens.
                    final var dialog = clickHandler.dialog.getDialog();
                    if (dialog != null) {
                        final var window = dialog.getWindow();
                        if (window != null) {
                            KeyboardUtils.hideSoftInput(window);
                        }
                    }
                    // Opens the gallery for images only, limited to one pick with further picks
                    // masked, using the Glide engine and a CompressEngine built with 70; the
                    // result goes to a closure holding the handler.
                    PictureSelector.create(clickHandler.dialog).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.Holder.INSTANCE.getInstance())
                            .setCompressEngine(new CompressEngine(70))
                            .setMaxSelectNum(1)
                            .isMaxSelectEnabledMask(true)
                            .forResult(new CommunityCommentDialogClickClickImageClosure2(clickHandler));
                    return;
                }
                return;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits under the lock means a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 from invalidateAll re-attaches listeners; bit 1 from setViewModel changes
        // nothing here, because the listeners look up mViewModel when clicked.
        if ((flags & 2L) != 0L) {
            this.avatarView.setOnClickListener(this.toggleImageListener);
            this.confirmButton.setOnClickListener(this.pickImageListener);
            this.hintView.setOnClickListener(this.sendListener);
            this.dividerView.setOnClickListener(this.closeListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending bit 1, which executeBindings ignores
            // anyway.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and cast to the click handler type, so a value of
        // another type throws ClassCastException; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((CommentReplyDialog.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        // With a local field count of 0 there are no observable fields, so nothing ever needs a
        // rebind from here.
        return false;
    }

    @Override
    public void setViewModel(@Nullable final CommentReplyDialog.ClickHandler viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        this.requestRebind();
    }
}
