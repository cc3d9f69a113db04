/*
 * Binds a layout whose root is itself an ImageView and, on a full invalidate, loads the default
 * placeholder drawable into it. No variables or observed fields are used, so binding work happens
 * only after invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

import app.common.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.appcompat.content.res.AppCompatResources;

public class PlaceholderImageBinding extends CheckItemBinding {

    public long dirtyFlags = -1L;

    public PlaceholderImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no id map returns just the root, which is cast to
        // ImageView and passed to the parent as icon.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.icon.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-invalidate flag, and mask 3 in executeBindings includes it, so the
            // first pass after construction loads the placeholder.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            ImageView view = this.icon;
            // The image source is null, so loadImage gets only the placeholder drawable resolved
            // from the view's context.
            BindingAdapters.loadImage(view, (Object) null, AppCompatResources.getDrawable(view.getContext(), R.drawable.default_placeholder), false, false, false, false);
        }
    }
}
