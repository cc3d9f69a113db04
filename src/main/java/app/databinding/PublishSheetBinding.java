/*
 * Concrete binding for a publish sheet with four option rows. Each row's click goes through an
 * ItemClickListener with an id from 1 to 4, and onItemClick turns that id into a call on the sheet
 * reached through the bound ClickHandler, then dismisses the sheet. Bit 2, set by invalidateAll,
 * makes executeBindings attach the listeners. Bit 1 marks a new item, but no binding step reads
 * it, because the click code reads mItem when the click happens. No fields are observed.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.util.callback.ItemClickListener;

import com.taldavan.R;
import com.taldavan.ui.fragment.discover.PublishSheet2;
import com.taldavan.BR;

public class PublishSheetBinding extends PublishSheetItemBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps the ids of views that have no binding tag to slots 5 to 7 of the array built by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 set here is replaced by 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout firstOption;
    public final LinearLayout secondOption;
    public final LinearLayout thirdOption;
    public final LinearLayout fourthOption;
    /**
     * The field names don't follow the click ids: mCallback14 to mCallback16 carry ids 1 to 3, and
     * mCallback18 carries id 4.
     */
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;

    static {
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.bottomLL, 6);
        sViewsWithIds.put(R.id.closeImg, 7);
    }

    public PublishSheetBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills an eight-slot array. Slots 5 to 7 come through sViewsWithIds and the
        // rest from the layout's binding tags, which the private constructor then clears.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed in here.
    private PublishSheetBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 0 is the observed-field count passed to ViewDataBinding, which matches onFieldChange
        // always returning false.
        super(bindingComponent, view, 0, (LinearLayout) bindings[6], (CardView) bindings[5], (ImageView) bindings[7], (ConstraintLayout) bindings[0]);
        this.firstOption = (LinearLayout) bindings[1];
        this.firstOption.setTag(null);
        this.secondOption = (LinearLayout) bindings[2];
        this.secondOption.setTag(null);
        this.thirdOption = (LinearLayout) bindings[3];
        this.thirdOption.setTag(null);
        this.fourthOption = (LinearLayout) bindings[4];
        this.fourthOption.setTag(null);
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback16 = new ItemClickListener(this, 3);
        this.mCallback18 = new ItemClickListener(this, 4);
        this.mCallback14 = new ItemClickListener(this, 1);
        this.mCallback15 = new ItemClickListener(this, 2);
        // Sets bit 2, so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i2, View view) {
        // Ids 1 and 2 both report to the visibility listener, with FALSE and TRUE, before dismiss.
        // Ids 3 and 4 call the discover and scan callbacks. A null mItem drops the click.
        if (i2 == 1) {
            PublishSheet2.ClickHandler clickHandler = this.mItem;
            if (clickHandler != null) {
                clickHandler.getSheet().getVisibilityListener().invoke(Boolean.FALSE);
                clickHandler.getSheet().dismiss();
            }
        } else if (i2 == 2) {
            PublishSheet2.ClickHandler clickHandler = this.mItem;
            if (clickHandler != null) {
                clickHandler.getSheet().getVisibilityListener().invoke(Boolean.TRUE);
                clickHandler.getSheet().dismiss();
            }
        } else if (i2 == 3) {
            PublishSheet2.ClickHandler clickHandler = this.mItem;
            if (clickHandler != null) {
                clickHandler.getSheet().getOnDiscoverClick().invoke();
                clickHandler.getSheet().dismiss();
            }
        } else if (i2 == 4) {
            PublishSheet2.ClickHandler clickHandler = this.mItem;
            if (clickHandler != null) {
                clickHandler.getSheet().getOnScanClick().invoke();
                clickHandler.getSheet().dismiss();
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j2;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        synchronized (this) {
            j2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((2 & j2) != 0) {
            this.firstOption.setOnClickListener(this.mCallback14);
            this.secondOption.setOnClickListener(this.mCallback15);
            this.thirdOption.setOnClickListener(this.mCallback16);
            this.fourthOption.setOnClickListener(this.mCallback18);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.PublishSheetItemBinding
    public void setItem(PublishSheet2.ClickHandler clickHandler) {
        this.mItem = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // fragment returns true directly and item returns true through setItem. Any other id
        // returns false, so the caller can tell this binding ignored it.
        if (BR.fragment == variableId) {
            setFragment((PublishSheet2) variable);
            return true;
        }
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PublishSheet2.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable PublishSheet2 fragment) {
        // Stores the fragment without a dirty bit, a notification or a rebind.
        this.mFragment = fragment;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i2, Object obj, int i3) {
        return false;
    }
}
