/*
 * Binds a menu item layout made of a Lottie animation and a text label inside a LinearLayout root,
 * with no variables. Three views are mapped once and passed to the LottieLayoutBinding parent;
 * dirtyFlags only marks a pending rebind, and executeBindings clears it without changing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.taldavan.R;

public class MenuItemBinding extends LottieLayoutBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 hold the animation and the text; slot 0 is the root.
        sViewsWithIds.put(R.id.lmi_menu_item, 1);
        sViewsWithIds.put(R.id.lmi_menu_text, 2);
    }

    public long dirtyFlags;

    public MenuItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // The layout's views are mapped once and handed on here.
    private MenuItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LottieAnimationView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // All bits set until invalidateAll at the end of this constructor replaces them with 1.
        this.dirtyFlags = -1;
        // container is the root passed as bindings[0]; its tag is cleared once mapping is done,
        // and the binding itself is then stored on the view under R.id.dataBinding.
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
