/*
 * Shows a FleaMarketPriceBinderModel: its price goes into titleText, iconImage follows the isFree
 * flag and coverImage the isNew flag. setInfo sets dirty bit 1 and invalidateAll bit 2;
 * executeBindings copies the three model fields once when either bit is set and writes all three
 * views together. The symbol view is found by id and not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.community.FleaMarketDetailAdapter.FleaMarketPriceBinderModel;
import com.taldavan.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class StockPriceBinding extends ItemInfoBinding2 {
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Only symbol lacks a binding expression; slots 1 to 3 are the bound views whose tags the
        // constructor clears.
        sparseIntArray.put(R.id.symbol, 4);
    }

    public StockPriceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private StockPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.iconImage.setTag(null);
        this.coverImage.setTag(null);
        ConstraintLayout cl = (ConstraintLayout) bindings[0];
        this.rootLayout = cl;
        cl.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        boolean infoIsNew;
        boolean infoIsFree;
        String title0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FleaMarketPriceBinderModel priceModel = this.mInfo;
        long j = dirtyFlags & 3;
        title0 = null;
        infoIsFree = false;
        // A null model gives a null price and false for both flags, so both images get
        // setVisible(false) and the text is cleared. Example: isFree true, isNew false, price "12"
        // shows the icon, hides the cover and sets the text to "12".
        if (j != 0 && priceModel != null) {
            infoIsNew = priceModel.isNew;
            title0 = priceModel.price;
            infoIsFree = priceModel.isFree;
        } else {
            infoIsNew = false;
        }
        if (j != 0) {
            BindingAdapters.setVisible(this.iconImage, infoIsFree);
            BindingAdapters.setVisible(this.coverImage, infoIsNew);
            TextViewBindingAdapter.setText(this.titleText, title0);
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
            // Bit 2 makes the first pass run the null-model case until setInfo is called.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // app.databinding.ItemInfoBinding2
    public void setInfo(FleaMarketPriceBinderModel info) {
        this.mInfo = info;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.info);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.info == variableId) {
            // A value of another type throws ClassCastException on this cast.
            setInfo((FleaMarketPriceBinderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Model fields are read directly, so changes to them show only after another setInfo or
        // invalidateAll.
        return false;
    }
}
