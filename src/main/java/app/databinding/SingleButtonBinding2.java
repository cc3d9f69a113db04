/*
 * Binds a layout whose root is a single MaterialButton to one FleaWearAndTear item: setVehicleItem
 * stores it and sets bit 0x1, and executeBindings writes the item's display text onto
 * confirmButton, or null when no item is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

import app.graphql.FleaMarketTagQuery;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

public class SingleButtonBinding2 extends ActionButtonBinding {

    public SingleButtonBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map, since the root button is the only bound view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SingleButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[0]
            );
        this.confirmButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit so the first pass writes the button text even
                // before an item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id; a value of the wrong type fails on the cast.
        if (BR.vehicleItem == variableId) {
            setVehicleItem((FleaMarketTagQuery.FleaWearAndTear) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
        public void setVehicleItem(FleaMarketTagQuery.FleaWearAndTear VehicleItem) {
            // Stores the item before setting bit 0x1, so the scheduled pass reads the new value.
            this.mVehicleItem = VehicleItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.vehicleItem);
            requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FleaMarketTagQuery.FleaWearAndTear vehicleItem = this.mVehicleItem;
        String vehicleItemDisplay = null;


        // Both checks use 0x3, so the text is rewritten on a new item or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            vehicleItemDisplay = vehicleItem != null ? vehicleItem.getDisplay() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.confirmButton, vehicleItemDisplay);
        }
    }


    // Dirty bits: 0x1 vehicleItem, 0x2 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
