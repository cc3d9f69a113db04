/*
 * Binds a layout with a web view, in which only the close image depends on data: its visibility
 * follows the view model's hasBind LiveData. setViewModel and changes to that LiveData set dirty
 * bits and request a rebind. executeBindings then takes the bits under the lock, re-registers the
 * observer on the current LiveData and passes the value to setVisible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.ui.fragment.vehicle.VehicleToolsH5Fragment;
import com.taldavan.utils.BaseWebView;

import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

public class VehicleToolsWebBinding extends VehicleBindWechatBinding {

    /**
     * Maps layout ids to slots 2 to 5. Slots 0 and 1 are not listed, and mapBindings fills them
     * from the layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at all bits set so the first pass treats everything as dirty; invalidateAll() then narrows it to
     * the invalidate-all bit 4.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.appBarLayout, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.title, 4);
        viewIds.put(R.id.webview, 5);
    }

    public VehicleToolsWebBinding(DataBindingComponent dataBindingComponent, View view) {
        // 6 is one past the highest slot, 5 for the web view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    private VehicleToolsWebBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // fieldCount 1 reserves observed field 0 for the hasBind LiveData.
        super(dataBindingComponent, view, 1, (RelativeLayout) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[0], (ImageView) bindings[1], (MaterialTextView) bindings[4], (BaseWebView) bindings[5]);
        this.rootLayout.setTag((Object) null);
        this.closeImage.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        boolean visible;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VehicleToolsH5Fragment.VehicleBindWechatViewModel viewModel = this.mViewModel;
        // 7 covers bit 1 (hasBind changed), bit 2 (view model set) and bit 4 (invalidateAll). For
        // example, a hasBind change leaves flags at 1, and 1 & 7 is nonzero.
        if ((flags & 7) != 0) {
            LiveData<Boolean> hasBind;
            if (viewModel != null) {
                hasBind = viewModel.hasBind;
            } else {
                hasBind = null;
            }
            // Registering on each pass moves the observer to the hasBind of the current view
            // model, at index 0.
            updateLiveDataRegistration(0, hasBind);
            Boolean bound;
            if (hasBind != null) {
                bound = (Boolean) hasBind.getValue();
            } else {
                bound = null;
            }
            // safeUnbox turns a null Boolean into false, so setVisible receives false when there
            // is no view model or no value yet.
            visible = ViewDataBinding.safeUnbox(bound);
        } else {
            visible = false;
        }
        if ((flags & 7) != 0) {
            BindingAdapters.setVisible(this.closeImage, visible);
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
            // Bit 4 alone forces every guarded block in executeBindings() to run, since each mask includes it.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VehicleToolsH5Fragment.VehicleBindWechatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int changeId) {
        // Only field 0, the hasBind LiveData registered in executeBindings(), is observed; other indices report
        // no change.
        if (fieldIndex != 0) {
            return false;
        }
        return onChangeViewModelHasBind((MutableLiveData) observable, changeId);
    }

    private boolean onChangeViewModelHasBind(MutableLiveData hasBind, int changeId) {
        // LiveData observers report changeId 0; returning true makes the library schedule a
        // rebind.
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VehicleToolsH5Fragment.VehicleBindWechatViewModel vehicleBindWechatViewModel) {
        ((VehicleBindWechatBinding) this).mViewModel = vehicleBindWechatViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // notifyPropertyChanged informs listeners on this binding that viewModel changed;
        // requestRebind schedules the pass that reads the new hasBind.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
