/*
 * Binds a layout whose root is a single RecyclerView and accepts a VehicleKeyViewModel under
 * BR.items. setItems only stores the model in mItems: it marks no dirty bit and requests no
 * rebind. executeBindings just clears the flags, so no view is updated from this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;

import app.profile.model.VehicleKeyViewModel;
import com.taldavan.BR;

public class RecyclerBinding6 extends RecyclerBinding5
{
    public long mDirtyFlags;

    public RecyclerBinding6(final DataBindingComponent dataBindingComponent,
                            final View view) {
        // One slot with no includes or id map; slot 0, the root, is the RecyclerView handed to the
        // superclass.
        super(dataBindingComponent, view, 0, (RecyclerView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        this.recyclerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 0x2 is the full-rebind bit; after a pass, hasPendingBindings reports false until
            // the next invalidateAll.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.items is the only id accepted; the value is cast to VehicleKeyViewModel, so another
        // type throws ClassCastException.
        if (BR.items == variableId) {
            setItems((VehicleKeyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setItems(final VehicleKeyViewModel items) {
        this.mItems = items;
    }
}
