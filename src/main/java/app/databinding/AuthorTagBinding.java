/*
 * Binds one text view to a comment and a selected flag by passing both to
 * BindingAdapters.bindAuthorTag. Each setter stores its value, sets its own dirty bit under the
 * object lock (1 for selected, 2 for comment) and requests a rebind, while invalidateAll sets bit
 * 4. executeBindings takes and clears the bits in one locked step, then redraws the text view when
 * any of the three bits is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.pojo.CommunityCommentBean;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class AuthorTagBinding extends CommunityCommentItemBinding2 {
    public long mDirtyFlags;
    public AuthorTagBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot; slot 0 is the tagged text view handed to the parent
        // as textView.
        super(bindingComponent, root, 0, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The -1 set here is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        // Registers this binding on the root view under the dataBinding tag so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.databinding.CommunityCommentItemBinding2
    public void setSelected(Boolean value) {
        this.isSelected = value;
        // Setters and executeBindings lock the same monitor, so a bit set during a pass is not
        // lost by the snapshot-and-clear there.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.selected);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean isSelectedIsSelected;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Boolean bool = this.isSelected;
        CommunityCommentBean communityCommentBean = this.mComment;
        if ((dirtyFlags & 7) != 0) {
            // safeUnbox turns a null Boolean into false, so setSelected(null) renders as not
            // selected.
            isSelectedIsSelected = ViewDataBinding.safeUnbox(bool);
        } else {
            isSelectedIsSelected = false;
        }
        if ((dirtyFlags & 7) != 0) {
            // All arguments are recomputed on each pass: a comment-only change (bit 2) still
            // re-sends the current selected value. The last two arguments are a fixed true and a
            // fixed label string.
            BindingAdapters.bindAuthorTag(this.textView, communityCommentBean, isSelectedIsSelected, true, "作者");
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // app.databinding.CommunityCommentItemBinding2
    public void setComment(CommunityCommentBean value) {
        this.mComment = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.comment);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the selected and comment ids; any other id gives false.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.comment == variableId) {
            setComment((CommunityCommentBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // This binding is built with a local field count of 0, so there are no observed fields to
        // react to.
        return false;
    }
}
