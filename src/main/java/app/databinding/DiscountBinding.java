/*
 * Binds a coupon list row whose layout includes the item_discount layout as a child binding.
 * setModel stores the CouponItem, sets dirty bit 2 and asks for a rebind; executeBindings then
 * hands the item to the child and runs the child's own bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each reach into the child too, so the pair behave as one binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.discount.list.CouponItem;

import com.taldavan.R;
import com.taldavan.BR;

public class DiscountBinding extends ModelBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two view slots: 0 for the root and 1 for the include.
        final int i = 2;
        sIncludes = new ViewDataBinding.IncludedLayouts(i);
        final String[] incIdxs = new String[]{"item_discount"};
        final int[] layoutIds = new int[]{R.layout.item_discount};
        // The include sits inside view 0 and fills slot 1 with the item_discount layout.
        sIncludes.setIncludes(0, incIdxs, new int[]{1}, layoutIds);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public DiscountBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, null));
    }

    // The layout's views are mapped once and handed on here.
    private DiscountBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields: the child binding, reported to
        // onFieldChange as field 0.
        super(dataBindingComponent, view, 1, (MotionCardBinding) bindings[1]);
        // All bits set until invalidateAll at the end of this constructor narrows them to 8.
        this.dirtyFlags = -1;
        if (this.child != null) {
            // Registers the child so it is rebound together with this binding.
            setContainedBinding(this.child);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CouponItem couponItem = this.mModel;
        // Mask 10 covers bit 2 (new model) and bit 8 (invalidateAll). Right after construction the
        // flags are 8, 10 & 8 is 8, so the child receives the item even while it is still null.
        if ((10 & dirtyFlags) != 0) {
            this.child.setItem(couponItem);
        }
        // Runs on every pass, so the child can apply its own pending changes even when only bit 1
        // was set.
        executeBindingsOn(this.child);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending for this binding as well.
        if (this.child.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The child is invalidated too, so a full rebind reaches the included views.
        this.child.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false and changes nothing.
        if (BR.model == variableId) {
            setModel((CouponItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                MotionCardBinding motionCardBinding = (MotionCardBinding) obj;
                switch (i2) {
                    case 0:
                        synchronized (this) {
                            // Bit 1 records a change inside the child; executeBindings() does not test it, so it
                            // only marks the binding dirty.
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.child.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(CouponItem couponItem) {
        this.mModel = couponItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }
}
