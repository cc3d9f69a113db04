/*
 * Binds a layout whose only data-driven view is the title text, set from the view model's app
 * version LiveData. setViewModel and changes to that LiveData each set a dirty bit and request a
 * rebind. executeBindings then takes the bits under the lock, re-registers the LiveData observer
 * and writes the current value. invalidateAll, called from the constructor, makes the first pass
 * update everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;
import com.taldavan.ui.activity.setting.AboutViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

public class AboutBinding2 extends AboutBinding {

    /**
     * Maps layout ids to slots 2 to 8 of the bindings array. Slots 0 and 1 are not listed here,
     * and mapBindings fills them from the layout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 2);
        sparseIntArray.put(R.id.toolbar, 3);
        sparseIntArray.put(R.id.iconImage, 4);
        sparseIntArray.put(R.id.appName, 5);
        sparseIntArray.put(R.id.bottom, 6);
        sparseIntArray.put(R.id.bottom2, 7);
        sparseIntArray.put(R.id.beian, 8);
    }

    public AboutBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIds));
    }

    private AboutBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // fieldCount 1 reserves one observed field, index 0, which executeBindings uses for the
        // app version LiveData.
        super(dataBindingComponent, view, 1, (AppBarLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[7], (ShapeableImageView) bindings[4],
                (CoordinatorLayout) bindings[0], (MaterialToolbar) bindings[3], (TextView) bindings[1]);
        this.coordinatorLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String version;
        // The bits are read and cleared in one locked step, so a bit set by another thread after
        // this point waits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AboutViewModel aboutViewModel = ((AboutBinding) this).mViewModel;
        // 7 covers bit 1 (app version changed), bit 2 (view model set) and bit 4 (invalidateAll),
        // so any of them refreshes the title. For example, setViewModel leaves flags at 2, and 2 &
        // 7 is nonzero.
        if ((flags & 7) != 0) {
            LiveData<String> liveData = null;
            if (aboutViewModel != null) {
                liveData = aboutViewModel.getAppVersion();
            }
            // Registering again on each pass moves the observer to the LiveData of the current
            // view model; index 0 is the only one onFieldChange accepts.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                version = liveData.getValue();
            } else {
                version = null;
            }
        } else {
            version = null;
        }
        if ((flags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, version);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AboutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldIndex, Object observable, int changeId) {
        if (fieldIndex != 0) {
            return false;
        }
        return onChangeViewModelAppVersion((LiveData) observable, changeId);
    }

    private boolean onChangeViewModelAppVersion(LiveData<String> liveData, int changeId) {
        // LiveData observers report changeId 0, so only a value change marks bit 1. Returning true
        // makes the library schedule a rebind.
        if (changeId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(AboutViewModel aboutViewModel) {
        ((AboutBinding) this).mViewModel = aboutViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
