/*
 * Binds a channel selector screen: the title shows the view model's selected count, and the
 * confirm button reports the chosen tags to the fragment. The handler and view model setters set
 * dirty bits and request a rebind, and a LiveData change sets bit 1 through onFieldChange.
 * executeBindings reads and clears the bits under the lock before it touches any view. The confirm
 * click goes through one ItemClickListener to onItemClick, which reads the handler at click time,
 * so a new handler takes effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.R;
import com.taldavan.ui.fragment.community.ChannelSelectorFragment;
import com.taldavan.ui.fragment.community.ChannelSelectorViewModel;

import app.util.callback.ItemClickListener;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import com.taldavan.ext.BundleExtKt;

public class ChannelSelectorBinding3 extends ChannelSelectorBinding2 implements ItemClickListener.ItemClickCallback {

    /**
     * Maps view ids to slots 3 to 6; slots 1 and 2 hold the views found by their binding tags, and
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Dirty bits: 1 is the selected-count LiveData, 2 the handler, 4 the view model and 8 a full
     * invalidate; the constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.infoBar, 5);
        sViewsWithIds.put(R.id.channelRecyclerView, 6);
    }

    public ChannelSelectorBinding3(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChannelSelectorBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot, which is used for the
        // selected count.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[6], (MaterialButton) bindings[1], (ConstraintLayout) bindings[5], (MaterialToolbar) bindings[4]);
        this.titleText.setTag((Object) null);
        this.confirmButton.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Listener id 1 is the only id in use, so onItemClick ignores its argument.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ChannelSelectorFragment.Presenter) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ChannelSelectorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0, the LiveData value itself, is tracked; anything else
        // returns false and schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData selectedCount = (MutableLiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it replaces any pending bits; 8 falls inside every
            // mask executeBindings tests, so all views are refreshed.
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

    @Override // app.databinding.ChannelSelectorBinding2
    public void setHandler(ChannelSelectorFragment.Presenter handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 2 is in no mask that executeBindings checks, because the handler is read
            // directly when the button is clicked.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override // app.databinding.ChannelSelectorBinding2
    public void setViewModel(ChannelSelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside mask 13, so a new view model causes its selected count to be
            // re-registered and read again.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int arg, View v) {
        boolean hasHandler = false;
        ChannelSelectorFragment.Presenter presenter = this.mHandler;
        if (presenter != null) {
            hasHandler = true;
        }
        if (hasHandler) {
            ChannelSelectorFragment fragment = presenter.fragment;
            // The listener is optional; the fragment result and the dismiss below happen whether
            // or not it exists.
            ChannelSelectorFragment.OnSelectionChangedListener onSelectionChangedListener = fragment.getCallback();
            if (onSelectionChangedListener != null) {
                onSelectionChangedListener.onSelectionChanged(fragment.getAdapter().getSelectedTags());
            }
            ChannelSelectorFragment fragment2 = presenter.fragment;
            // The same selected tags go to the parent fragment manager under the key
            // selected-channels, and this is done before the fragment is dismissed.
            fragment2.getParentFragmentManager().setFragmentResult("selected-channels", BundleExtKt.toBundle(fragment2.getAdapter().getSelectedTags()));
            presenter.fragment.dismiss();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String newTitleTextViewText = null;
        synchronized (this) {
            // The bits are copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChannelSelectorViewModel channelSelectorViewModel = this.mViewModel;
        if ((dirtyFlags & 13) != 0) {
            Object count = null;
            LiveData selectedCount;
            if (channelSelectorViewModel != null) {
                selectedCount = channelSelectorViewModel.getSelectedCount();
            } else {
                selectedCount = null;
            }
            // Registering slot 0 makes later value changes call onFieldChange, and passing null
            // when there is no view model drops the earlier observation.
            updateLiveDataRegistration(0, selectedCount);
            if (selectedCount != null) {
                count = (Integer) selectedCount.getValue();
            }
            // With a count of 3, the selected_channels string is formatted with 3; without a view
            // model or a value, the count argument is null.
            newTitleTextViewText = String.format(this.titleText.getResources().getString(R.string.selected_channels), count);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, newTitleTextViewText);
        }
        if ((dirtyFlags & 8) != 0) {
            // The click listener is attached only on a full invalidate, which first happens right
            // after construction.
            this.confirmButton.setOnClickListener(this.clickListener);
        }
    }
}
