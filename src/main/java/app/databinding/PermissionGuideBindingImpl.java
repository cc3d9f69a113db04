/*
 * Concrete binding for the permission guide layout. It locates all thirteen views once at
 * construction. Having no variables, its update cycle only sets and clears one pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

public class PermissionGuideBindingImpl extends PermissionGuideBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
     * root container, so the ids take slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.location, 1);
        sViewsWithIds.put(R.id.locationCheck, 2);
        sViewsWithIds.put(R.id.camera, 3);
        sViewsWithIds.put(R.id.cameraCheck, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.videoCheck, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.notificationCheck, 8);
        sViewsWithIds.put(R.id.recordAudio, 9);
        sViewsWithIds.put(R.id.recordAudioCheck, 10);
        sViewsWithIds.put(R.id.later, 11);
        sViewsWithIds.put(R.id.ok, 12);
    }

    public PermissionGuideBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The array needs 13 slots: the root plus the twelve ids listed above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, sViewsWithIds));
    }

    private PermissionGuideBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are read in the superclass's argument order, not slot order. The camera pair (3,
        // 4) and the later button (11) come first, and the container is slot 0.
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[3], (ImageView) objArr[4], (MaterialButton) objArr[11], (LinearLayout) objArr[1], (ImageView) objArr[2], (LinearLayout) objArr[7], (ImageView) objArr[8], (MaterialButton) objArr[12], (LinearLayout) objArr[9], (ImageView) objArr[10], (LinearLayout) objArr[0], (LinearLayout) objArr[5], (ImageView) objArr[6]);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root.
        this.containerLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 1 is the only flag. executeBindings resets it to 0, which is the value
            // hasPendingBindings checks.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return false;
    }
}
