/*
 * Binds a title bar row to one Conf status item: setStatusItem stores it and sets bit 0x1, and
 * executeBindings loads the item's icon URL into iconImage. The title, subtitle and right button
 * are located by id and carry no binding expressions, so only the icon changes with the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

import app.graphql.TaldaVanToolsQuery;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class TitleBarBinding3 extends StatusItemBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        // Slots 2 to 4 are found by id; the root and the icon at slots 0 and 1 are found through
        // binding tags.
        viewIndexes.put(R.id.title, 2);
        viewIndexes.put(R.id.subTitle, 3);
        viewIndexes.put(R.id.rightButton, 4);
    }
    public final LinearLayout mboundView0;

    public TitleBarBinding3(DataBindingComponent bindingComponent, View root) {
        // Collects 5 views with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private TitleBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only the full-rebind bit so the first pass loads the icon even before an
                // item is set.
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
        if (BR.statusItem == variableId) {
            setStatusItem((TaldaVanToolsQuery.Conf) variable);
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
        public void setStatusItem(TaldaVanToolsQuery.Conf StatusItem) {
            // Stores the item before setting bit 0x1, so the scheduled pass reads the new value.
            this.mStatusItem = StatusItem;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.statusItem);
            requestRebind();
        }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaldaVanToolsQuery.Conf statusItem = this.mStatusItem;
        String statusItemIconUrl = null;

        // The 0x3 mask covers a new item and a full rebind; a null item gives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            statusItemIconUrl = statusItem != null ? statusItem.getIconUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the two-argument loadImage, so no default drawable is passed, unlike the avatar
            // calls in the other bindings.
            BindingAdapters.loadImage(this.iconImage, statusItemIconUrl);
        }
    }
    // Dirty bits: 0x1 statusItem, 0x2 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
