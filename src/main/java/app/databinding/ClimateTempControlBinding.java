/*
 * Keeps the temperature page in step with two variables, the view model and the click handler, and
 * each one owns a dirty bit. Setting either one marks its bit and requests a rebind. A change in
 * the observed fanLevel LiveData marks a third bit through onFieldChange, and invalidateAll marks
 * a fourth. executeBindings then uses masks to redo only the work those bits affect: the text for
 * the view model and the LiveData, the four listeners for the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleClimateTempControlFragment;

/**
 * Binding for the cabin temperature control page: the set temperature (the view model's fanLevel
 * text) and the down, up, LO and HI buttons, which go to the click handler.
 */
public class ClimateTempControlBinding extends VehicleClimateTempBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tempText, 1);
        sViewsWithIds.put(R.id.tempDownButton, 2);
        sViewsWithIds.put(R.id.tempUpButton, 3);
        sViewsWithIds.put(R.id.tempLoButton, 4);
        sViewsWithIds.put(R.id.tempHiButton, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public final TextView tempText;
    public final MaterialButton tempDownButton;
    public final MaterialButton tempUpButton;
    public final MaterialButton tempLoButton;
    public final MaterialButton tempHiButton;

    /**
     * Bits: 0x1 view model, 0x2 click handler, 0x4 fanLevel value changed, 0x8 full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClimateTempControlBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ClimateTempControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // one observed field: the view model's fanLevel
        super(bindingComponent, root, 1);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tempText = (TextView) bindings[1];
        this.tempDownButton = (MaterialButton) bindings[2];
        this.tempUpButton = (MaterialButton) bindings[3];
        this.tempLoButton = (MaterialButton) bindings[4];
        this.tempHiButton = (MaterialButton) bindings[5];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough to redo everything, because both masks in executeBindings
            // include it.
            mDirtyFlags = 0x8L;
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
        // Ids other than viewModel and clickHandler return false, which tells the caller this
        // layout does not take that variable.
        if (BR.viewModel == variableId) {
            setViewModel((VehicleClimateControlViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((VehicleClimateTempControlFragment.Click) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VehicleClimateControlViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable VehicleClimateTempControlFragment.Click clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the fanLevel LiveData registered in executeBindings; a change there marks 0x4
        // and returning true asks for a rebind, while any other slot is ignored.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // the bind sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleClimateControlViewModel viewModel = mViewModel;
        VehicleClimateTempControlFragment.Click click = mClickHandler;
        // Mask 0xd covers 0x1, 0x4 and 0x8. For example, a new view model gives 0x1 & 0xd = 0x1,
        // so the text is redone, while a new click handler gives 0x2 & 0xd = 0, so the text is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> fanLevel = viewModel != null ? viewModel.getFanLevel() : null;
            // Re-registers slot 0 on each pass, so swapping view models moves observation to the
            // new LiveData; with a null view model the slot gets null and nothing is observed.
            // LiveData updates reach onFieldChange only once a lifecycle owner has been set on the
            // binding.
            updateLiveDataRegistration(0, fanLevel);
            // A null LiveData or an unset value passes null as the text.
            TextViewBindingAdapter.setText(tempText, fanLevel != null ? fanLevel.getValue() : null);
        }
        // Mask 0xa covers 0x2 and 0x8, so only a new handler or a full invalidation rebuilds the
        // listeners; e.g. a fanLevel change (0x4 & 0xa = 0) leaves them alone.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null handler sets null listeners on all four buttons, which removes earlier ones.
            tempDownButton.setOnClickListener(click == null ? null : v -> click.setTempDown());
            tempUpButton.setOnClickListener(click == null ? null : v -> click.setTempUp());
            tempLoButton.setOnClickListener(click == null ? null : v -> click.setTempLo());
            tempHiButton.setOnClickListener(click == null ? null : v -> click.setTempHi());
        }
    }
}
