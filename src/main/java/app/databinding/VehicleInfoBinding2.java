/*
 * Binds a vehicle-info layout. setVehicle stores a VehicleInfo and sets bit 1, and executeBindings
 * writes the vehicle's display name into statusView. invalidateAll sets bit 2, and the mask 3 lets
 * either bit update the text. The title, image, odometer, version and confirm-button views are
 * only located through sViewIds and exposed by the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.pojo.tesla.VehicleInfo;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

public class VehicleInfoBinding2 extends VehicleInfoBinding {

    @Nullable
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags = -1;

    public VehicleInfoBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, sViewIds));
    }

    private VehicleInfoBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArrMapBindings) {
        // Slot 0 is the root and slot 1 is statusView. The arguments follow the base constructor's
        // order, so slot 4 (carOdometer) comes first.
        super(dataBindingComponent, view, 0, (TextView) objArrMapBindings[4], (TextView) objArrMapBindings[5], (MaterialButton) objArrMapBindings[6], (ImageView) objArrMapBindings[3], (ConstraintLayout) objArrMapBindings[0], (TextView) objArrMapBindings[1], (TextView) objArrMapBindings[2]);
        this.root.setTag(null);
        this.statusView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Bit 2 is the full-refresh bit, distinct from bit 1 set by setVehicle.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.vehicle is handled; other ids return false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.vehicle == variableId) {
            setVehicle((VehicleInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // app.databinding.VehicleInfoBinding
    public void setVehicle(@Nullable VehicleInfo vehicleInfo) {
        // The vehicle is stored before the bit is set, so the queued pass reads it.
        this.mVehicle = vehicleInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.vehicle);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        String displayName;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VehicleInfo vehicleInfo = this.mVehicle;
        // Example: with j equal to 1 and a vehicle set, displayName becomes getDisplayName(). A
        // null vehicle leaves it null.
        if ((j & 3) == 0 || vehicleInfo == null) {
            displayName = null;
        } else {
            displayName = vehicleInfo.getDisplayName();
        }
        if ((j & 3) != 0) {
            // Runs when bit 1 or bit 2 is set, so setting a null vehicle passes null to the text
            // view.
            TextViewBindingAdapter.setText(this.statusView, displayName);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Slots 2 to 6 for views without expressions; statusView in slot 1 is found through its
        // binding tag instead.
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.imageView, 3);
        sparseIntArray.put(R.id.carOdometer, 4);
        sparseIntArray.put(R.id.carVersion, 5);
        sparseIntArray.put(R.id.confirmBtn, 6);
    }
}
