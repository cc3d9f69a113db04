/*
 * Shows a LocationPoiItem's title in a row. setData stores the item, ORs in bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears both bits under the
 * lock, then writes the title when either bit is set. A null item writes a null title, which
 * clears the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import com.taldavan.pojo.LocationPoiItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

public class LocationPoiItemBinding extends LocationPoiBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means new data and bit 2 a full refresh; the constructor's -1 marks everything dirty
     * before invalidateAll narrows it to 2.
     */
    public long dirtyFlags;

    public LocationPoiItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // A null ID map means only the two views the layout binds are collected: the root at 0 and
        // the title at 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, null));
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            // Taking the snapshot and clearing it under one lock keeps a concurrent setData from
            // being lost; its bit survives into the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LocationPoiItem locationPoiItem = this.mData;
        String title = null;
        // For example, after invalidateAll j is 2 and 2 & 3 is 2, so the title is read; if j is 0
        // nothing is read or written.
        if ((j & 3) != 0 && locationPoiItem != null) {
            title = locationPoiItem.getTitle();
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the data variable is recognised; other IDs return false.
        if (BR.data == variableId) {
            setData((LocationPoiItem) variable);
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
    public void setData(@Nullable LocationPoiItem locationPoiItem) {
        this.mData = locationPoiItem;
        synchronized (this) {
            // OR keeps a pending bit 2, so a full refresh and a data change merge into one pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    private LocationPoiItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (TextView) objArr[1]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the all-dirty -1 with 2 and schedules the first pass.
        invalidateAll();
    }
}
