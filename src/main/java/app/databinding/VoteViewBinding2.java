/*
 * Binds a layout that consists of a single VoteView with no bound values. The constructor maps the
 * root as slot 0, passes it to the superclass and tags it. invalidateAll sets bit 1 and requests a
 * rebind, and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import com.taldavan.ui.view.VoteView;

public class VoteViewBinding2 extends VoteViewBinding {
    public long dirtyFlags;

    public VoteViewBinding2(DataBindingComponent component, View view) {
        // With one slot and no id table, slot 0 is the root itself, which must be a VoteView for
        // the cast to succeed.
        super(component, view, 0, (VoteView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
        this.dirtyFlags = -1;
        this.voteView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing a value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
