/*
 * Binds a check-list item. The LinearLayout root is kept as container, and the icon, note and
 * check views found by id go to the superclass. No variables are bound, so executeBindings only
 * clears the pending flag that invalidateAll sets.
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

public class ItemCheckBinding extends ImageTextBinding2 {

    public final LinearLayout container;
    /**
     * Starts at -1 so the item reports pending bindings until the first executeBindings.
     */
    public long mDir0 = -1;

    public static final SparseIntArray idMap = new SparseIntArray();

    static {
        idMap.put(R.id.icon, 1);
        idMap.put(R.id.note, 2);
        idMap.put(R.id.check, 3);
    }

    public ItemCheckBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 plus the three ids in idMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    // Takes the views found by mapBindings, indexed as in idMap
    private ItemCheckBinding(DataBindingComponent bindingComponent, View view, Object[] o) {
        // Passed as check (slot 3), icon (slot 1), note (slot 2), matching the superclass
        // parameter order rather than slot order.
        super(bindingComponent, view, 0, (ImageView) o[3], (ImageView) o[1], (TextView) o[2]);
        this.container = (LinearLayout) o[0];
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDir0 = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDir0 == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDir0 = 0b1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object object, int fieldId) {
        return false;
    }
}
