/*
 * Binds a layout made of a frame root holding title and subtitle texts, with no variables or
 * observables. The views are found once through mapBindings and exposed by the superclass, and
 * each binding pass only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;

public class TitleBinding2 extends FrameBinding2 {
    /**
     * Maps title to slot 1 and subTitle to slot 2; the root frame is slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        (sViewsWithIds = sparseIntArray).put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
    }

    public TitleBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3,
                 null, TitleBinding2.sViewsWithIds));
    }

    private TitleBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] mapBindings) {
        // The superclass takes the frame first, then slot 2 (subTitle) before slot 1 (title), so a
        // change to the id map must update this order.
        super(dataBindingComponent, view, 0, (FrameLayout) mapBindings[0], (TextView) mapBindings[2], (TextView) mapBindings[1]);
        mDirtyFlags = -1L;
        // Only the root frame has its layout tag cleared before the root view stores this binding.
        frameContainer.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because nothing is bound; hasPendingBindings stays true only
            // until the scheduled pass clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
