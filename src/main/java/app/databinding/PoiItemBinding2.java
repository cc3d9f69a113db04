/*
 * Concrete binding for a list row that shows two strings from a bound PoiItem. setPoi, called
 * directly or through setVariable with BR.poi, stores the item, sets dirty bit 1 and schedules a
 * rebind; invalidateAll sets bit 2 instead. executeBindings copies and clears the flags under the
 * lock. If either bit is set, it reads the title and snippet from mPoi and writes them to the two
 * text views, so a null item sets both views to null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.taldavan.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

public class PoiItemBinding2 extends PoiItemBinding {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public PoiItemBinding2(DataBindingComponent bindingComponent, View root) {
        // No viewIdMap is passed, so all three slots come from the layout's binding tags: the root
        // at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views collected by mapBindings, indexed by binding position
    private PoiItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.titleView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String title;
        String snippet;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PoiItem poiItem = mPoi;
        snippet = null;
        // Mask 3 covers both dirty bits. After construction the flags are 2, and 2 & 3 = 2, so
        // both views are set. After only a setPoi call they are 1, and 1 & 3 = 1.
        long dirtyFlagsForData = flags & 3;
        if (dirtyFlagsForData != 0) {
            if (poiItem != null) {
                title = poiItem.getTitle();
                snippet = poiItem.getSnippet();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, snippet);
            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // app.databinding.PoiItemBinding
    public void setPoi(PoiItem poi) {
        this.mPoi = poi;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.poi);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.poi == variableId) {
            setPoi((PoiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
