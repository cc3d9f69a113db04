/*
 * Builds the community page binding from an inflated root. The id table places the channel strip,
 * tag list, refresh layout and post list in slots 1 to 4, and slot 0 holds the root layout. The
 * three setters store their values in the superclass fields, mark one dirty bit each and request a
 * rebind. executeBindings only clears the bits, so no view gets data from these variables here;
 * the values stay available through the getters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.ui.fragment.discover.DiscoverViewModel;
import com.taldavan.ui.fragment.discover.community.CommunityFragment;
import com.taldavan.ui.fragment.discover.community.CommunityViewModel;

/**
 * Binding for the community page.
 */
public class CommunityFragmentBindingImpl extends CommunityFragmentBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.channelRecyclerView, 1);
        sViewsWithIds.put(R.id.tagList, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.mainRecyclerView, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bits: 0x1 view model, 0x2 discover view model, 0x4 click handler, 0x8 full invalidation; all
     * bits are set until the constructor's invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommunityFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CommunityFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, so the first scheduled bind comes only after all fields are assigned and
        // the root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Any id other than the three handled below returns false, which tells the caller the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CommunityViewModel) variable);
        } else if (BR.discoverViewModel == variableId) {
            setDiscoverViewModel((DiscoverViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((CommunityFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommunityViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding react to the new value; this is separate from the rebind
        // requested next.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void setDiscoverViewModel(@Nullable DiscoverViewModel discoverViewModel) {
        this.mDiscoverViewModel = discoverViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.discoverViewModel);
        requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable CommunityFragment.ClickHandler clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the lock keeps the clear in step with the setters; a setter that runs after it
        // sets its bit again and requests another pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
