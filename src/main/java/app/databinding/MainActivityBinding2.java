/*
 * Binds a main screen layout of a pager, a bottom bar with a navigation widget and a fragment
 * container, all found by id with no bound values or variables. invalidateAll and executeBindings
 * only set and clear a single dirty bit. After the first pass, hasPendingBindings therefore
 * reports false.
 */
package app.databinding;

import androidx.annotation.NonNull;

import com.taldavan.R;
import androidx.databinding.DataBindingComponent;

public class MainActivityBinding2 extends MainActivityBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Five slots: the coordinator root in 0 and four id-mapped views in 1 to 4.
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.bottomNav, 3);
        sViewsWithIds.put(R.id.update, 4);
    }

    public MainActivityBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainActivityBinding2(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.taldavan.widget.lottiebottomnav.LottieBottomNav) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root is the only tagged view, so it is the only tag cleared.
        this.coordinatorLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with the single full-rebind bit.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the flag set by invalidateAll without writing any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
