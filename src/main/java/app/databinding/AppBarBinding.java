/*
 * Binds the app bar screen: a coordinator root holding an AppBarLayout, a toolbar, a tab strip, a
 * content area and a ViewPager2. The public constructor has ViewDataBinding.mapBindings fill a
 * six-slot array, with the root in slot 0 and the ID-mapped views in slots 1 to 5, then hands the
 * slots to TabsBinding in that class's order. dirtyFlags is the only pending-work state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.taldavan.R;
import app.notification.NotificationListViewModel;
import com.taldavan.BR;

public class AppBarBinding extends TabsBinding {
    public long dirtyFlags = -1L;

    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is kept for the root, so the
     * size passed to mapBindings (6) must stay one more than the highest slot (5).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.tabLayout, 3);
        sparseIntArray.put(R.id.contentLayout, 4);
        sparseIntArray.put(R.id.viewPager, 5);
    }

    public AppBarBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, AppBarBinding.sViewsWithIds));
    }

    private AppBarBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slots are cast to the types TabsBinding expects: 1 AppBarLayout, 4 ConstraintLayout, 0
        // CoordinatorLayout, 3 TabLayout, 2 MaterialToolbar, 5 ViewPager2. Renumbering
        // sViewsWithIds without changing these casts would throw ClassCastException.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (ConstraintLayout) bindings[4], (CoordinatorLayout) bindings[0], (TabLayout) bindings[3], (MaterialToolbar) bindings[2], (ViewPager2) bindings[5]);
        this.coordinator.setTag((Object)null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it later from
        // the view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only. executeBindings tests no bits, so any nonzero value just reports
            // pending work until the scheduled pass clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotificationListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable final NotificationListViewModel viewModel) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mViewModel = viewModel;
    }
}
