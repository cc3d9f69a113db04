/*
 * Binds the send-to-car screen's views to a CarControlState view model and a
 * SendToCarActivity.ClickHandler. Each setter, and each change of the observed item LiveData, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings() then takes and clears those bits
 * under the instance lock and updates only the views the set bits affect. The selected PoiItem's
 * title and snippet fill two text views, and whether an item is present decides which of two
 * layouts is visible. Two button listeners send clicks back through onItemClick(), which reads the
 * current handler and view model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.util.callback.ItemClickListener;
import app.vehicle.battery.CarControlState;
import com.amap.api.services.core.PoiItem;
import com.taldavan.ui.activity.vehicle.SendToCarActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;

/**
 * Dirty bits used throughout: 0x1 means the item LiveData's value changed, 0x2 the handler was
 * set, 0x4 the view model was set, and 0x8 a full rebind is requested.
 */
public class SendToCarBinding2 extends SendToCarBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps view ids to slots 7 to 22 of the array that mapBindings fills; slots 0 to 6 are not
     * listed here and are the seven views the constructor untags and executeBindings updates.
     */
    public static final SparseIntArray sViewIds;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set (-1), so bindings count as pending until the constructor's
     * invalidateAll() assigns 8.
     */
    public long mDirtyFlags = -1;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(com.taldavan.R.id.mapView, 7);
        sViewIds.put(com.taldavan.R.id.actionLayout, 8);
        sViewIds.put(com.taldavan.R.id.guideTop, 9);
        sViewIds.put(com.taldavan.R.id.navBack, 10);
        sViewIds.put(com.taldavan.R.id.myLocation, 11);
        sViewIds.put(com.taldavan.R.id.mapContentApprovalNumber, 12);
        sViewIds.put(com.taldavan.R.id.bottomContainer, 13);
        sViewIds.put(com.taldavan.R.id.searchInputLayout, 14);
        sViewIds.put(com.taldavan.R.id.cancelBtn, 15);
        sViewIds.put(com.taldavan.R.id.clear_history, 16);
        sViewIds.put(com.taldavan.R.id.clearButton, 17);
        sViewIds.put(com.taldavan.R.id.searchContent, 18);
        sViewIds.put(com.taldavan.R.id.searchResultRecyclerView, 19);
        sViewIds.put(com.taldavan.R.id.empty_view, 20);
        sViewIds.put(com.taldavan.R.id.avatarImageView, 21);
        sViewIds.put(com.taldavan.R.id.empty_title, 22);
    }

    public SendToCarBinding2(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array, one more than the highest slot index, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewIds));
    }

    private SendToCarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single slot 0 that executeBindings
        // registers the item LiveData in.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.FrameLayout) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[22]
                , (android.widget.LinearLayout) bindings[20]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (com.amap.api.maps.MapView) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[6]
        );
        this.formLayout.setTag(null);
        this.statusText.setTag(null);
        this.actionButton.setTag(null);
        this.hintText.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.compatLayout.setTag(null);
        this.saveButton.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so it can be looked up
        // again from that view.
        root.setTag(com.taldavan.R.id.dataBinding, this);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // Without this full rebind the listeners would never be attached, because only bit 0x8
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any bit is set, including 0x1 from a LiveData change that has not yet
        // been bound.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing marks a full rebind; together with the 0xd mask in
            // executeBindings() that re-reads everything.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than these two, so the caller learns the variable does
        // not belong to this layout; a known id with an object of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.sendToCarHandler == variableId) {
            setSendToCarHandler((SendToCarActivity.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CarControlState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelItemPoiItem((MutableLiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelItemPoiItem(MutableLiveData ViewModelItemPoiItem, int fieldId) {
        // Only fieldId 0 marks the item dirty and asks for a rebind; any other id returns false
        // and nothing is redrawn.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSendToCarHandler(SendToCarActivity.ClickHandler SendToCarHandler) {
        this.mSendToCarHandler = SendToCarHandler;
        synchronized(this) {
            // 0x2 lies outside the 0xd mask in executeBindings, so setting only the handler
            // changes no view; the click paths read mSendToCarHandler when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sendToCarHandler);
        requestRebind();
    }
    @Override
    public void setViewModel(CarControlState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so a new view model re-registers its item LiveData and
            // refreshes both texts and both visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags in one locked step means a change arriving while
            // views are updated sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelItemSnippet = null;
        LiveData<PoiItem> viewModelItem = null;
        CarControlState viewModel = mViewModel;
        PoiItem viewModelItemGetValue = null;
        boolean viewModelVisibleBoolean = false;
        boolean viewModelNotVisible = false;
        String viewModelItemTitle = null;

        // Example: after setViewModel alone the flags are 0x4; 0x4 & 0xd is 4, so this block runs,
        // while 0x4 & 0x8 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }
                // Registers the item LiveData as observed field 0, whose changes come back through
                // onFieldChange() and set bit 0x1; passing null stops observing the previous item.
                updateLiveDataRegistration(0, viewModelItem);

                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemGetValue = viewModelItem.getValue();
                }

                // With no current value, title and snippet stay null, so both text views are set
                // to null text.
                if (viewModelItemGetValue != null) {
                    // read viewModel.item.getValue().getTitle()
                    viewModelItemTitle = viewModelItemGetValue.getTitle();
                    // read viewModel.item.getValue().getSnippet()
                    viewModelItemSnippet = viewModelItemGetValue.getSnippet();
                }

                // read viewModel.item.getValue() != null
                viewModelVisibleBoolean = (viewModelItemGetValue) != (null);
                // read viewModel.item.getValue() == null
                viewModelNotVisible = (viewModelItemGetValue) == (null);
        }

        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

                // The two boolean inputs are opposites, so at any time exactly one of formLayout
                // and compatLayout is passed true; with a null view model or an empty item,
                // compatLayout is the one shown.
                BindingAdapters.setVisible(this.formLayout, viewModelVisibleBoolean);
                TextViewBindingAdapter.setText(this.statusText, viewModelItemSnippet);
                TextViewBindingAdapter.setText(this.hintText, viewModelItemTitle);
                BindingAdapters.setVisible(this.compatLayout, viewModelNotVisible);
        }
        // Only the full-rebind bit reattaches the listeners; the callbacks are final fields that
        // hold no bound data, so attaching them once is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Each field is copied into a local before use, so a setter running meanwhile cannot
        // change a value between its null check and the call.
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            SendToCarActivity.ClickHandler sendToCarHandler = mSendToCarHandler;

            boolean sendToCarHandlerJavaLangObjectNull = false;
            // sendToCarHandler != null
            sendToCarHandlerJavaLangObjectNull = (sendToCarHandler) != (null);

            // With no handler set, the click is ignored.
            if (sendToCarHandlerJavaLangObjectNull) {

                sendToCarHandler.clearPoi();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            SendToCarActivity.ClickHandler sendToCarHandler = mSendToCarHandler;
            CarControlState viewModel = mViewModel;
            // sendToCarHandler != null
            boolean sendToCarHandlerJavaLangObjectNull = false;
            // sendToCarHandler != null && viewModel != null
            boolean sendToCarHandlerViewModelJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.item
            LiveData<PoiItem> viewModelItem = null;
            // viewModel.item.getValue()
            PoiItem viewModelItemGetValue = null;


            sendToCarHandlerJavaLangObjectNull = (sendToCarHandler) != (null);
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Both the handler and the view model must be set; if either is null, the save click
            // does nothing.
            sendToCarHandlerViewModelJavaLangObjectNull = (sendToCarHandlerJavaLangObjectNull) && (viewModelJavaLangObjectNull);
            if (sendToCarHandlerViewModelJavaLangObjectNull) {


                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                }

                // If the item LiveData exists but holds no value, setPlan receives null; if
                // viewModel.item itself is null, setPlan is not called at all.
                if (viewModelItem != null) {
                    // read viewModel.item.getValue()
                    viewModelItemGetValue = viewModelItem.getValue();

                    if (sendToCarHandler != null) {

                        sendToCarHandler.setPlan(viewModelItemGetValue);
                    }
                }
            }
            break;
        }
        }
    }
}
