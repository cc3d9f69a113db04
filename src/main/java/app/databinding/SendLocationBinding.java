/*
 * Drives a toolbar title and a button from two LiveData values of a view model, using a dirty-bit
 * cycle. setViewModel marks bit 4, each observed LiveData marks its own bit through onFieldChange,
 * and invalidateAll sets bit 8. executeBindings takes and clears the bits under the lock,
 * re-registers the LiveData it reads and updates only the views whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.R;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a toolbar-and-coordinator screen; the observed slots are the view model's link text
 * (the title) and bind state (the back button, hidden while nothing is bound).
 */
public class SendLocationBinding extends ToolbarCoordinatorBinding {

    /**
     * Maps ids to slots 3 to 8; slot 0 is the root coordinator, and slots 1 and 2 are the tagged
     * button and text view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 1 is the link-text LiveData, bit 2 the bind-state LiveData, bit 4 the view model and bit
     * 8 a full invalidate.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.locationIcon, 5);
        sViewsWithIds.put(R.id.sendLocationTitle, 6);
        sViewsWithIds.put(R.id.sendLocationSummary, 7);
        sViewsWithIds.put(R.id.instruction, 8);
    }

    public SendLocationBinding(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SendLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives two observation slots: 0 for the link text and 1 for the
        // bind state.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[2], (ShapeableImageView) bindings[5], (CoordinatorLayout) bindings[0], (TextView) bindings[7], (TextView) bindings[6], (MaterialToolbar) bindings[4], (MaterialButton) bindings[1]);
        this.titleText.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.backButton.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /** The screen's view model: its link text is the title, and the unbind button shows while a WeChat account follows. */
    public com.taldavan.ui.activity.vehicle.VehicleBindWechatViewModel mViewModel;

    /**
     * Bit 4 lies in both mask 13 and mask 14, so a new view model re-registers and reads again
     * both LiveData values.
     */
    public void setViewModel(com.taldavan.ui.activity.vehicle.VehicleBindWechatViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1 and slot 1 to bit 2; only field id 0, the LiveData value, counts,
        // and returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                LiveData liveData2 = (LiveData) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 discards other pending bits, which loses nothing because 8 is in both
            // mask 13 and mask 14.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int i = 0;
        boolean visible = false;
        CharSequence text = null;
        // Mask 15 covers every bit, so this block runs for any pending change.
        if ((15 & dirtyFlags) != 0) {
            // Mask 13 is bits 1, 4 and 8: a link-text change, a new view model or a full
            // invalidate.
            if ((dirtyFlags & 13) != 0) {
                // Registering null when the view model is absent removes the earlier observer from
                // slot 0.
                updateLiveDataRegistration(0, mViewModel == null ? null : mViewModel.getLinkTextLiveData());
                text = mViewModel == null ? null : mViewModel.getLinkTextLiveData().getValue();
            }
            // Mask 14 is bits 2, 4 and 8, so a link-text change alone leaves the button untouched.
            if ((dirtyFlags & 14) != 0) {
                updateLiveDataRegistration(1, mViewModel == null ? null : mViewModel.getHasBindLiveData());
                // Unboxing null gives false, so the button ends up INVISIBLE (4) while nothing is
                // bound, keeping its space.
                visible = ViewDataBinding.safeUnbox(mViewModel == null ? null : mViewModel.getHasBindLiveData().getValue());
            }
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 14) != 0) {
            Intrinsics.checkNotNullParameter(this.backButton, "view");
            // i is 0, the VISIBLE value, so a true bind state gives visibility 0 and shows the
            // button.
            this.backButton.setVisibility(visible ? i : 4);
        }
    }
}
