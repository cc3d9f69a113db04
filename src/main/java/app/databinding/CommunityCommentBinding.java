/*
 * Binds one comment card to its views, but every value it writes is fixed: a default avatar, a
 * count of "0", a reply label built from DateFormatter.format(0L), null texts and a hidden action
 * button. The constructor collects 15 views, hands most to the ItemCardBinding superclass and
 * keeps the root and avatarView itself. One observable local field (slot 0) is declared.
 * onFieldChange routes its changes to onChangeObservedValue, which sets dirty bit 1, invalidateAll
 * sets bit 4, and executeBindings rewrites all views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;

import app.util.time.DateFormatter;
import androidx.lifecycle.MutableLiveData;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.blankj.utilcode.util.StringUtils;
import androidx.appcompat.content.res.AppCompatResources;

public class CommunityCommentBinding extends ItemCardBinding {

    /**
     * Maps view ids to slots 8–14 of the bindings array, for views that carry an id but no binding
     * tag; mapBindings fills slots 0–7 from the views' tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, and is replaced by 4 in the constructor's invalidateAll.
     */
    public long dirtyFlags = -1;
    public final ImageView avatarView;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideTop, 8);
        sViewsWithIds.put(R.id.guideBottom, 9);
        sViewsWithIds.put(R.id.guideLeft, 10);
        sViewsWithIds.put(R.id.guideRight, 11);
        sViewsWithIds.put(R.id.barrier1, 12);
        sViewsWithIds.put(R.id.barrier2, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
    }

    public CommunityCommentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private CommunityCommentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, the
        // guidelines go in as slots 9, 10, 11, 8. The 1 is the number of observable local fields.
        super(
                bindingComponent,
                view,
                1,
                (ShapeableImageView) bindings[1],
                (Barrier) bindings[12],
                (Barrier) bindings[13],
                (MaterialTextView) bindings[4],
                (MaterialButton) bindings[5],
                (MaterialTextView) bindings[6],
                (Guideline) bindings[9],
                (Guideline) bindings[10],
                (Guideline) bindings[11],
                (Guideline) bindings[8],
                (MaterialTextView) bindings[3],
                (RecyclerView) bindings[14],
                (MaterialTextView) bindings[7]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[2];
        this.avatarView = imageView;
        imageView.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where
        // DataBindingUtil.getBinding looks it up.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private boolean onChangeObservedValue(MutableLiveData observableValue, int fieldId) {
        // Only fieldId 0, a change of the whole value, dirties the binding; other ids return false
        // and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        boolean showName;
        String replyLabel;
        String countLabel;
        synchronized (this) {
            // Copy and clear under the lock, so a change arriving during binding sets bits again
            // and triggers another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 7 covers bits 1, 2 and 4; bit 2 is set nowhere in this class.
        if ((dirty & 7) != 0) {
            // Registers null in observer slot 0, dropping the observer of any live data registered
            // there before.
            updateLiveDataRegistration(0, null);
            int i = 0;
            countLabel = String.valueOf(i);
            String format = DateFormatter.format(0L);
            showName = !StringUtils.isEmpty(null);
            replyLabel = this.statusText.getResources().getString(R.string.community_comment_reply, format);
        } else {
            replyLabel = null;
            countLabel = null;
            showName = false;
        }
        if ((dirty & 7) != 0) {
            BindingAdapters.loadImage(this.avatarImage, null, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.ic_default_avatar), false, false, false, false);
            TextViewBindingAdapter.setText(this.titleText, null);
            BindingAdapters.setVisible(this.titleText, showName);
            TextViewBindingAdapter.setText(this.actionButton, countLabel);
            BindingAdapters.setVisible(this.actionButton, false);
            TextViewBindingAdapter.setText(this.subtitleText, null);
            BindingAdapters.bindUserBadge(this.avatarView, null);
            TextViewBindingAdapter.setText(this.priceText, null);
            TextViewBindingAdapter.setText(this.statusText, replyLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeObservedValue((MutableLiveData) obj, fieldId);
    }
}
