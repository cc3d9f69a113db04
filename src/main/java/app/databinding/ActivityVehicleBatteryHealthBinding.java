/*
 * Binds a battery screen layout to six LiveData sources on VehicleBatteryHealthViewModel and to
 * one click listener. setViewModel, setBatteryHandler and the change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings() then takes and clears the bits,
 * re-subscribes to and reads each dirty source, and writes text or visibility to the views that
 * depend on it. updateLiveDataRegistration ties each source to local field id 0 to 5, and
 * onFieldChange uses that id to pick the callback, and so the bit, that a change sets. A click on
 * backButton goes through onItemClick to a community page for the first reference in the current
 * battery history.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.taldavan.R;
import com.taldavan.pojo.BatteryHistory;
import com.taldavan.ui.activity.vehicle.VehicleBatteryHealthActivity;
import com.taldavan.ui.activity.vehicle.VehicleBatteryHealthViewModel;

import app.util.callback.ItemClickListener;
import java.util.List;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import kotlin.collections.CollectionsKt;
import com.taldavan.ext.NavigationExtKt;

/**
 * Binding for the battery health screen. Each source gets one bit in mDirtyFlags: 1 battery range,
 * 2 loading, 4 history, 8 plate, 16 vehicle type, 32 odometer, 64 click handler, 128 view model,
 * 256 full rebind. All bit masks in executeBindings() are sums of these bits.
 */
public class ActivityVehicleBatteryHealthBinding extends BatteryHealthBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Maps layout view ids to slots 10 to 27 of the bindings array. Slots 0 to 9 are located
     * through their layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Guarded by synchronized (this) in every read and write, because setters and change callbacks
     * can run apart from executeBindings().
     */
    public long mDirtyFlags;
    /**
     * Built once with index 1 and attached only to backButton, on a full rebind.
     */
    public final View.OnClickListener mCallback;
    /**
     * Held by this class rather than the superclass. executeBindings() sets its visibility from
     * the loading value.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Also held only here. It receives the inverse of the loading value in executeBindings().
     */
    public final NestedScrollView scrollRoot;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.barrier1, 18);
        sViewsWithIds.put(R.id.batteryRangeSummary, 17);
        sViewsWithIds.put(R.id.chart, 22);
        sViewsWithIds.put(R.id.emptyTitle, 25);
        sViewsWithIds.put(R.id.guide1, 15);
        sViewsWithIds.put(R.id.guide2, 16);
        sViewsWithIds.put(R.id.guide3, 23);
        sViewsWithIds.put(R.id.guideEnd, 14);
        sViewsWithIds.put(R.id.guideStart, 13);
        sViewsWithIds.put(R.id.guideTop, 12);
        sViewsWithIds.put(R.id.odoSummary, 19);
        sViewsWithIds.put(R.id.progress, 24);
        sViewsWithIds.put(R.id.suggest, 26);
        sViewsWithIds.put(R.id.suggest2, 27);
        sViewsWithIds.put(R.id.title1, 21);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.vehicleImage, 20);
    }

    public ActivityVehicleBatteryHealthBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the length of the bindings array, one slot for each index 0 to 27 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    // The views are mapped once and shared by the super call and the own fields.
    private ActivityVehicleBatteryHealthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class to keep six observer slots. They match local field ids 0 to 5
        // in onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 6, (AppBarLayout) bindings[10], (Barrier) bindings[18], (TextView) bindings[4], (TextView) bindings[17], (CombinedChart) bindings[22], (TextView) bindings[6], (TextView) bindings[25], (MaterialButton) bindings[9], (Guideline) bindings[15], (Guideline) bindings[16], (Guideline) bindings[23], (Guideline) bindings[14], (Guideline) bindings[13], (Guideline) bindings[12], (TextView) bindings[5], (TextView) bindings[19], (CircularProgressIndicator) bindings[24], (CoordinatorLayout) bindings[0], (TextView) bindings[26], (TextView) bindings[27], (MaterialCardView) bindings[8], (TextView) bindings[21], (MaterialToolbar) bindings[11], (TextView) bindings[2], (AppCompatImageView) bindings[20], (TextView) bindings[3]);
        // This -1 is only a placeholder until invalidateAll() at the end of the constructor replaces it with
        // 256.
        this.mDirtyFlags = -1;
        // Tagged views were found by tag during mapping, so their tags are cleared once the fields
        // hold them.
        this.titleText.setTag(null);
        this.levelText.setTag(null);
        this.backButton.setTag(null);
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[1];
        this.scrollRoot = nestedScrollView;
        nestedScrollView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[7];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.healthText.setTag(null);
        this.rootLayout.setTag(null);
        this.cardView.setTag(null);
        this.dateText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where
        // DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        // onItemClick ignores the index, so the 1 only identifies this one listener.
        this.mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setViewModel(VehicleBatteryHealthViewModel viewModel) {
        // Setting a new view model marks bit 128. Every source mask in executeBindings() includes 128, so all
        // six LiveData sources are read and subscribed again from the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts BR.viewModel and BR.batteryHandler. Any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VehicleBatteryHealthViewModel) variable);
        } else if (BR.batteryHandler == variableId) {
            setBatteryHandler((VehicleBatteryHealthActivity.ActionHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the slot numbers passed to updateLiveDataRegistration in
        // executeBindings(), and the casts rely on that pairing. Slot 1, for example, is always
        // the loading source.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBatteryRangeData((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelLoadingData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelBatteryHistory((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewModelPlate((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelVehicleType((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelOdometer((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelBatteryRangeData(LiveData<String> viewModelBatteryRangeData, int fieldId) {
        // Only fieldId 0 counts as a change of the whole value. Returning true makes the caller
        // schedule executeBindings().
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the battery range callback. Bit 2 matches only masks 447 and 386, so only the
     * loading-driven visibilities are reapplied.
     */
    public final boolean onChangeViewModelLoadingData(MutableLiveData viewModelLoadingData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 matches masks 447 and 388, so only the history emptiness flag and levelText are
     * recomputed.
     */
    public final boolean onChangeViewModelBatteryHistory(MutableLiveData viewModelBatteryHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 matches masks 447 and 392, so only dateText is rewritten.
     */
    public final boolean onChangeViewModelPlate(LiveData<String> viewModelPlate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 matches masks 447 and 400, so only hintText is rewritten.
     */
    public final boolean onChangeViewModelVehicleType(LiveData<String> viewModelVehicleType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 matches masks 447 and 416, so only healthText is rewritten.
     */
    public final boolean onChangeViewModelOdometer(LiveData<String> viewModelOdometer, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBatteryHandler(VehicleBatteryHealthActivity.ActionHandler batteryHandler) {
        // Bit 64 is in none of the masks in executeBindings(), so setting it changes no view.
        // onItemClick reads clickHandler at click time.
        this.clickHandler = batteryHandler;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.batteryHandler);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during binding
        // sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The defaults are null strings and false flags. Each read below uses the same mask as the
        // view write that consumes it, so a skipped read never feeds a write.
        List<BatteryHistory.Item> viewModelBatteryHistoryHistory = null;
        boolean viewModelBatteryHistoryHistoryIsEmpty = false;
        String viewModelOdometerGetValue = null;
        String viewModelVehicleTypeGetValue = null;
        BatteryHistory viewModelBatteryHistory = null;
        String viewModelPlateGetValue = null;
        boolean viewModelLoadingDataGet = false;
        boolean viewModelLoadingDataGetViewModelLoadingDataGetInverse = false;
        String viewModelBatteryRangeDataGetValue = null;
        VehicleBatteryHealthViewModel viewModel = this.mViewModel;
        // 447 = 256 + 128 + 63, where 63 covers bits 1 to 32. For example, a plate change sets 8:
        // 447 & 8 = 8, so this block runs, and among the inner masks only 392 matches.
        if ((dirtyFlags & 447) != 0) {
            if ((dirtyFlags & 385) != 0) {
                LiveData<String> viewModelBatteryRangeData = viewModel != null ? viewModel.batteryRange : null;
                // Subscribing again on every pass keeps the observer on the current model's
                // source. With no view model, null is registered, which clears slot 0.
                updateLiveDataRegistration(0, viewModelBatteryRangeData);
                if (viewModelBatteryRangeData != null) {
                    viewModelBatteryRangeDataGetValue = viewModelBatteryRangeData.getValue();
                }
            }
            if ((dirtyFlags & 386) != 0) {
                LiveData<Boolean> viewModelLoadingData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(1, viewModelLoadingData);
                // safeUnbox turns a missing Boolean into false, so no loading value counts as not
                // loading.
                viewModelLoadingDataGet = safeUnbox(viewModelLoadingData != null ? viewModelLoadingData.getValue() : null);
                viewModelLoadingDataGetViewModelLoadingDataGetInverse = safeUnbox(!viewModelLoadingDataGet);
            }
            if ((dirtyFlags & 388) != 0) {
                LiveData<BatteryHistory> viewModelBatteryHistory1 = viewModel != null ? viewModel.getBatteryHistory() : null;
                updateLiveDataRegistration(2, viewModelBatteryHistory1);
                if (viewModelBatteryHistory1 != null) {
                    viewModelBatteryHistory = viewModelBatteryHistory1.getValue();
                }
                if (viewModelBatteryHistory != null) {
                    viewModelBatteryHistoryHistory = viewModelBatteryHistory.getHistory();
                }
                // A missing model, value or list counts as size 0. A history of 3 items gives size
                // 3, so the empty flag is false.
                int viewModelBatteryHistoryHistorySize = viewModelBatteryHistoryHistory != null ? viewModelBatteryHistoryHistory.size() : 0;
                viewModelBatteryHistoryHistoryIsEmpty = viewModelBatteryHistoryHistorySize == 0;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData<String> viewModelPlate = viewModel != null ? viewModel.plate : null;
                updateLiveDataRegistration(3, viewModelPlate);
                if (viewModelPlate != null) {
                    viewModelPlateGetValue = viewModelPlate.getValue();
                }
            }
            if ((dirtyFlags & 400) != 0) {
                LiveData<String> viewModelVehicleType = viewModel != null ? viewModel.getVehicleType() : null;
                updateLiveDataRegistration(4, viewModelVehicleType);
                if (viewModelVehicleType != null) {
                    viewModelVehicleTypeGetValue = viewModelVehicleType.getValue();
                }
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData<String> viewModelOdometer = viewModel != null ? viewModel.odometer : null;
                updateLiveDataRegistration(5, viewModelOdometer);
                if (viewModelOdometer != null) {
                    viewModelOdometerGetValue = viewModelOdometer.getValue();
                }
            }
        }
        if ((385 & dirtyFlags) != 0) {
            // Writes the battery range text to titleText, or null when there is no model or value.
            TextViewBindingAdapter.setText(this.titleText, viewModelBatteryRangeDataGetValue);
        }
        if ((388 & dirtyFlags) != 0) {
            // levelText receives true only when the history list is missing or empty.
            BindingAdapters.setVisible(this.levelText, viewModelBatteryHistoryHistoryIsEmpty);
        }
        if ((256 & dirtyFlags) != 0) {
            // Only bit 256 attaches the listener, because mCallback never changes after
            // construction.
            this.backButton.setOnClickListener(this.mCallback);
        }
        if ((386 & dirtyFlags) != 0) {
            // When loading is true, contentLayout receives true while scrollRoot and cardView
            // receive false. When loading is false or missing, the three values are reversed.
            BindingAdapters.setVisible(this.scrollRoot, viewModelLoadingDataGetViewModelLoadingDataGetInverse);
            BindingAdapters.setVisible(this.contentLayout, viewModelLoadingDataGet);
            BindingAdapters.setVisible(this.cardView, viewModelLoadingDataGetViewModelLoadingDataGetInverse);
        }
        if ((416 & dirtyFlags) != 0) {
            // healthText shows the odometer value, and dateText and hintText below show plate and
            // vehicle type. Each is written only when its own bit or 128 or 256 is set.
            TextViewBindingAdapter.setText(this.healthText, viewModelOdometerGetValue);
        }
        if ((392 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelPlateGetValue);
        }
        if ((400 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelVehicleTypeGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value instead of ORing it in, so any pending bits are replaced by a
            // full rebind. 256 already makes every mask in executeBindings() match.
            this.mDirtyFlags = 256;
        }
        requestRebind();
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
    public final void onItemClick(int index, View view) {
        VehicleBatteryHealthActivity.ActionHandler batteryActionHandler = this.clickHandler;
        boolean batteryActionHandlerInt0 = batteryActionHandler != null ? true : false;
        if (batteryActionHandlerInt0) {
            VehicleBatteryHealthViewModel viewModel = batteryActionHandler.activity.getViewModel();
            BatteryHistory batteryHistoryBatteryHistoryD = viewModel.getBatteryHistory().getValue();
            if (batteryHistoryBatteryHistoryD != null) {
                BatteryHistory.Extras extras = batteryHistoryBatteryHistoryD.getExtras();
                List<BatteryHistory.Ref> refs = extras != null ? extras.getRefs() : null;
                if (refs != null) {
                    // The first ref is used. A null result is handled below.
                    BatteryHistory.Ref ref = CollectionsKt.firstOrNull(refs);
                    if (ref != null) {
                        BatteryHistory.Community community = ref.getCommunity();
                        if (community != null) {
                            String objectId = community.getObjectId();
                            if (objectId != null) {
                                // Opens the community page for that object id, with "HTML" as the
                                // third argument.
                                NavigationExtKt.openCommunityPage(batteryActionHandler.activity, objectId, "HTML");
                            }
                        }
                    }
                }
            }
        }
    }
}
