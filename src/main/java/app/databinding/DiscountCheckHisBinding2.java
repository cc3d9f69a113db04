/*
 * Fills one coupon check history row from a HisRecord. setHandler (also reached through
 * setVariable) stores the record and raises dirty bit 0x1, while invalidateAll raises 0x2.
 * executeBindings takes and clears the mask under the lock, then writes four text views. Of the
 * eight child views collected by the id table, only title, amount, status and date get text here;
 * the image views, reason and price keep what the layout gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.ui.activity.profile.discount.DiscountCheckHisActivity;

import app.util.time.DateFormatter;

/**
 * Binding for a row of the coupon check history.
 */
public class DiscountCheckHisBinding2 extends DiscountCheckHisBinding {

    /**
     * Slots 1 to 8 feed the superclass constructor in this order. The array size 9 in the public
     * constructor counts slot 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.dateView, 4);
        sViewsWithIds.put(R.id.amountView, 5);
        sViewsWithIds.put(R.id.statusView, 6);
        sViewsWithIds.put(R.id.reasonView, 7);
        sViewsWithIds.put(R.id.priceView, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The constructor's invalidateAll overwrites this with 0x2 before any bind can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DiscountCheckHisBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private DiscountCheckHisBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 rather than 0x1, so a full rebind has its own bit. executeBindings treats
            // both bits the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.handler is accepted; any other id returns false so the caller knows nothing was
        // set. A value of the wrong type throws ClassCastException at the cast.
        if (BR.handler == variableId) {
            setHandler((DiscountCheckHisActivity.HisRecord) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable DiscountCheckHisActivity.HisRecord handler) {
        // Stored before the mask is raised, so the bind scheduled by requestRebind reads the new
        // record.
        this.checkHisItem = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setHandler running during the bind sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DiscountCheckHisActivity.HisRecord item = this.checkHisItem;
        // 0x1 = the record changed, 0x2 = a full rebind: the coupon, its value, the user and the time.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.titleView, item.getShopName());
            // The amount text is getCode() followed by one of two suffixes picked by getUsed():
            // the first when true, the second when false.
            TextViewBindingAdapter.setText(this.amountView, item.getCode() + (item.getUsed() ? "元" : "折"));
            TextViewBindingAdapter.setText(this.statusView, item.getCouponName());
            // A check time of 0 or below shows an empty date, e.g. 0 gives "". A positive time is
            // passed to DateFormatter with the yyyy-MM-dd HH:mm pattern.
            TextViewBindingAdapter.setText(this.dateView,
                    item.getCheckTime() > 0 ? DateFormatter.format(item.getCheckTime(), "yyyy-MM-dd HH:mm") : "");
        }
    }
}
