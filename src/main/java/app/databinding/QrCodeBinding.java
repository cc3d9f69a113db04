/*
 * Binds an image and a caption under a LinearLayout root to the ImageBinding base and adds one
 * variable, item, of type TitleBarModel. setVariable routes BR.item to setItem, which stores the
 * model, marks it dirty and asks for a rebind. executeBindings then only clears the flags, so the
 * views are not written from the model here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.discount.model.TitleBarModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.BR;
import com.taldavan.R;

/**
 * Binding for the coupon QR code screen: the code image and its caption.
 */
public class QrCodeBinding extends ImageBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.textView, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks item as changed and 0x2 marks a full invalidation. All bits start set until
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public QrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // A value under BR.item must be a TitleBarModel or null, otherwise the cast throws. Any
        // other id returns false.
        if (BR.item == variableId) {
            setItem((TitleBarModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TitleBarModel model) {
        this.mItem = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that item changed before the rebind is scheduled.
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
