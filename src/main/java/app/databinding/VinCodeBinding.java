/*
 * Binds a layout with no variables. It maps six views into ItemDividerBinding's fields plus its
 * own root LinearLayout, and it only tracks whether a rebind is pending. executeBindings clears
 * that flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class VinCodeBinding extends ItemDividerBinding {
    /**
     * Ids take slots 1 to 5 and slot 0 holds the tagged root, which gives 6 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.codeImg, 3);
        sViewsWithIds.put(R.id.num, 4);
        sViewsWithIds.put(R.id.vin, 5);
    }

    public VinCodeBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, (IncludedLayouts) null, sViewsWithIds));
    }

    private VinCodeBinding(DataBindingComponent component, View root, Object[] mapBindings) {
        // 0 observable slots. Arguments follow slot order, so slot 2 (close) becomes the first
        // View argument.
        super(component, root, 0, (View) mapBindings[2], (ImageView) mapBindings[3], (TextView) mapBindings[4], (TextView) mapBindings[1], (TextView) mapBindings[5]);
        // All bits stay set until invalidateAll replaces them with 1.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) mapBindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int flag, Object o, int used) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }
}
