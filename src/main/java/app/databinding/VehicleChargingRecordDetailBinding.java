/*
 * Binds a charging-record detail screen to a view model whose seven LiveData fields feed seven
 * text views and the visibility of two buttons. Each LiveData change sets its own dirty bit
 * through onFieldChange. setViewModel sets 0x100, invalidateAll sets 0x200, and the resulting
 * rebind runs executeBindings, which snapshots and clears the bits under the object lock. That
 * method re-reads and re-registers only the sources whose bits are set and writes only the
 * matching views. For this reason the masks in executeBindings and the bits raised by the change
 * handlers must stay in step. Both button clicks reach onItemClick, which forwards a tab index to
 * the click handler.
 */
package app.databinding;

import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.amap.api.maps.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;
import com.taldavan.pojo.vehicle.ChargingRecord;
import com.taldavan.ui.activity.vehicle.VehicleChargingRecordDetailActivity;
import com.taldavan.ui.activity.vehicle.VehicleChargingRecordDetailViewModel;

import app.util.common.helper.StringUtils;
import app.util.callback.ItemClickListener;

import java.text.SimpleDateFormat;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.content.ContextCompat;

public class VehicleChargingRecordDetailBinding extends ChargingRecordDetailBinding implements ItemClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 10–19 are located by id. Slots 0–9 (the root, seven text views and two buttons)
        // come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.content, 13);
        sViewsWithIds.put(R.id.space, 14);
        sViewsWithIds.put(R.id.cardView, 15);
        sViewsWithIds.put(R.id.backgroundView, 16);
        sViewsWithIds.put(R.id.chartLayout, 17);
        sViewsWithIds.put(R.id.chartTitle, 18);
        sViewsWithIds.put(R.id.chart, 19);
    }
    // views
    public final TextView energyView;
    public final TextView kwView;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    // OnClickListener
    public final View.OnClickListener onDetailClickListener;
    public final View.OnClickListener onBackClickListener;

    public VehicleChargingRecordDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Seven observed fields give slots 0–6, one per LiveData registered in executeBindings.
        // Twenty binding slots cover indexes 0–19.
        this(bindingComponent, root, 7, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private VehicleChargingRecordDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
, Object[] bindings) {
        super(bindingComponent, root, localFieldCount
            , (AppBarLayout) bindings[11]
            , (View) bindings[16]
            , (MaterialCardView) bindings[15]
            , (LineChart) bindings[19]
            , (LinearLayoutCompat) bindings[17]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            , (TextView) bindings[18]
            , (NestedScrollView) bindings[13]
            , (MapView) bindings[10]
            , (CoordinatorLayout) bindings[0]
            , (View) bindings[14]
            , (MaterialToolbar) bindings[12]
            );
        // Clears the tags that mapBindings used to find these views, freeing them for other use.
        this.actionButton.setTag(null);
        this.exportButton.setTag(null);
        this.energyView = (TextView) bindings[1];
        this.energyView.setTag(null);
        this.kwView = (TextView) bindings[2];
        this.kwView.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.coordinator.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.onDetailClickListener = new ItemClickListener(this, 2);
        this.onBackClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x200. That bit matches every mask in
                // executeBindings, so the first pass evaluates all expressions and attaches the
                // listeners.
                mDirtyFlags = 0x200L;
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

    /**
     * Raises 0x100, which every value mask includes but the listener mask does not. A new view
     * model therefore re-registers all seven LiveData fields and rewrites every text, while the
     * listeners stay as they are.
     */
    @Override
    public void setViewModel(VehicleChargingRecordDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Raises 0x80, which no mask in executeBindings includes, so no view is rewritten. onItemClick
     * picks up the new handler at click time.
     */
    @Override
    public void setClickHandler(VehicleChargingRecordDetailActivity.ChargingTabSelector ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((VehicleChargingRecordDetailViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((VehicleChargingRecordDetailActivity.ChargingTabSelector) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the first argument of updateLiveDataRegistration in executeBindings.
        // Each handler raises the bit for its own slot, from 0x1 for slot 0 to 0x40 for slot 6.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDuration((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBatteryAndRange((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelMode((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelChargerPower((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelTimeRange((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelChargingRecord((MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelChargerType((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDuration(LiveData<String> ViewModelDuration, int fieldId) {
        // LiveData observers report fieldId 0. Returning true makes the base class request a
        // rebind, while any other fieldId is ignored and returns false. The six handlers below
        // follow the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBatteryAndRange(LiveData<String> ViewModelBatteryAndRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(MutableLiveData ViewModelMode, int fieldId) {
        // Sets 0x4, which gates the visibility of both buttons.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargerPower(LiveData<String> ViewModelChargerPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeRange(LiveData<String> ViewModelTimeRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargingRecord(MutableLiveData ViewModelChargingRecord, int fieldId) {
        // Sets 0x20, which rewrites both the energy text and the charge-limit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChargerType(LiveData<String> ViewModelChargerType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and clear happen under the lock. A change that arrives during this pass
        // therefore sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VehicleChargingRecordDetailViewModel viewModel = mViewModel;
        // Starts as null because its branch below assigns it only when the LiveData exists. Every
        // other local is assigned on each path.
        String viewModelChargerTypeValue = null;
        String viewModelDurationValue;
        String viewModelBatteryAndRangeValue;
        boolean viewModelModeInt2;
        String viewModelChargerPowerKw;
        String viewModelTimeRangeValue;
        double viewModelChargingRecordChargeEnergyAdded;
        String viewModelChargingRecordGetChargeLimitSoc;
        boolean viewModelModeInt1;

        // 0x37f is every LiveData bit plus 0x100 and 0x200. It leaves out 0x80, so a change of
        // click handler alone skips all value reading.
        if ((dirtyFlags & 0x37fL) != 0) {
            // Each sub-block tests its own bit together with 0x300. For example, if only duration
            // changed, dirtyFlags is 0x1: 0x1 & 0x301 is non-zero while every other mask gives 0,
            // so only mboundView7 is rewritten.
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<String> viewModelDuration;
                if (viewModel != null) {
                    viewModelDuration = viewModel.duration;
                } else {
                    viewModelDuration = null;
                }
                // Moves the slot-0 observer to the current view model's LiveData, or drops it when
                // that is null. A replaced view model therefore stops driving these views.
                updateLiveDataRegistration(0, viewModelDuration);
                if (viewModelDuration != null) {
                    viewModelDurationValue = viewModelDuration.getValue();
                } else {
                    viewModelDurationValue = null;
                }
            } else {
                viewModelDurationValue = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<String> viewModelBatteryAndRange;
                if (viewModel != null) {
                    viewModelBatteryAndRange = viewModel.batteryAndRange;
                } else {
                    viewModelBatteryAndRange = null;
                }
                updateLiveDataRegistration(1, viewModelBatteryAndRange);
                if (viewModelBatteryAndRange != null) {
                    viewModelBatteryAndRangeValue = viewModelBatteryAndRange.getValue();
                } else {
                    viewModelBatteryAndRangeValue = null;
                }
            } else {
                viewModelBatteryAndRangeValue = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<Integer> viewModelMode;
                if (viewModel != null) {
                    viewModelMode = viewModel.mode;
                } else {
                    viewModelMode = null;
                }
                updateLiveDataRegistration(2, viewModelMode);
                // safeUnbox turns a missing view model, field or value into 0, in which case
                // neither button is shown. A mode of 1 shows actionButton and a mode of 2 shows
                // exportButton.
                int viewModelModeGetInt = safeUnbox(viewModelMode != null ? viewModelMode.getValue() : null);
                viewModelModeInt1 = viewModelModeGetInt == 1;
                viewModelModeInt2 = viewModelModeGetInt == 2;
            } else {
                viewModelModeInt2 = false;
                viewModelModeInt1 = false;
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<String> viewModelChargerPower;
                if (viewModel != null) {
                    viewModelChargerPower = viewModel.chargerPower;
                } else {
                    viewModelChargerPower = null;
                }
                updateLiveDataRegistration(3, viewModelChargerPower);
                // The power value, null or not, is passed to StringUtils.concat together with the
                // "kw" suffix.
                viewModelChargerPowerKw = StringUtils.concat(viewModelChargerPower != null ? viewModelChargerPower.getValue() : null, "kw");
            } else {
                viewModelChargerPowerKw = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<String> viewModelTimeRange;
                if (viewModel != null) {
                    viewModelTimeRange = viewModel.timeRange;
                } else {
                    viewModelTimeRange = null;
                }
                updateLiveDataRegistration(4, viewModelTimeRange);
                if (viewModelTimeRange != null) {
                    viewModelTimeRangeValue = viewModelTimeRange.getValue();
                } else {
                    viewModelTimeRangeValue = null;
                }
            } else {
                viewModelTimeRangeValue = null;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                LiveData<ChargingRecord> viewModelChargingRecord1;
                if (viewModel != null) {
                    viewModelChargingRecord1 = viewModel.chargingRecord;
                } else {
                    viewModelChargingRecord1 = null;
                }
                updateLiveDataRegistration(5, viewModelChargingRecord1);
                ChargingRecord viewModelChargingRecord;
                if (viewModelChargingRecord1 != null) {
                    viewModelChargingRecord = viewModelChargingRecord1.getValue();
                } else {
                    viewModelChargingRecord = null;
                }
                int chargeLimitSoc;
                // Without a record, both values fall back to zero, so the texts read "0%" and "0
                // kWh". As an example, a limit of 80 formats as "80%".
                if (viewModelChargingRecord != null) {
                    chargeLimitSoc = viewModelChargingRecord.getChargeLimitSoc();
                    viewModelChargingRecordChargeEnergyAdded = viewModelChargingRecord.getChargeEnergyAdded();
                } else {
                    chargeLimitSoc = 0;
                    viewModelChargingRecordChargeEnergyAdded = 0.0;
                }
                viewModelChargingRecordGetChargeLimitSoc = String.format("%d%%", Integer.valueOf(chargeLimitSoc));
            } else {
                // These defaults are never displayed, because the energy and limit writes below
                // are gated by the same 0x320 mask.
                viewModelChargingRecordChargeEnergyAdded = 0.0;
                viewModelChargingRecordGetChargeLimitSoc = null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<String> viewModelChargerType;
                if (viewModel != null) {
                    viewModelChargerType = viewModel.chargerType;
                } else {
                    viewModelChargerType = null;
                }
                updateLiveDataRegistration(6, viewModelChargerType);
                if (viewModelChargerType != null) {
                    viewModelChargerTypeValue = viewModelChargerType.getValue();
                }
            }
        } else {
            viewModelModeInt2 = false;
            viewModelChargingRecordChargeEnergyAdded = 0.0;
            viewModelChargerTypeValue = null;
            viewModelDurationValue = null;
            viewModelBatteryAndRangeValue = null;
            viewModelTimeRangeValue = null;
            viewModelChargingRecordGetChargeLimitSoc = null;
            viewModelChargerPowerKw = null;
            viewModelModeInt1 = false;
        }
        // Only invalidateAll sets 0x200, so the listeners are attached once per invalidation
        // rather than on every data change.
        if ((dirtyFlags & 0x200L) != 0) {
            this.actionButton.setOnClickListener(onBackClickListener);
            this.exportButton.setOnClickListener(onDetailClickListener);
        }
        // Visibility is recomputed whenever the mode bit, the view-model bit or the invalidation
        // bit is set.
        if ((dirtyFlags & 0x304L) != 0) {
            BindingAdapters.setVisible(this.actionButton, viewModelModeInt1);
            BindingAdapters.setVisible(this.exportButton, viewModelModeInt2);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextView textView = this.energyView;
            SimpleDateFormat dateFormat = VehicleChargingRecordDetailActivity.dateFormat;
            // rounded energy in a large semibold face, followed by a secondary-coloured " kWh" unit
            SpannableStringBuilder builder = SpannableStringBuilder.valueOf("");
            // %.0f rounds half up, so 12.6 shows as "13". The size is 24dp because of the true
            // argument, and flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
            builder.append(String.format("%.0f", viewModelChargingRecordChargeEnergyAdded), new AbsoluteSizeSpan(24, true), 17);
            Typeface typeface = ResourcesCompat.getFont(textView.getContext(), R.font.fc_semibold);
            // TypefaceSpan(Typeface) needs API 28, so older devices, or a font that fails to load,
            // get the condensed sans-serif family instead. The span ends at the current length, so
            // it covers only the number.
            if (Build.VERSION.SDK_INT >= 28 && typeface != null) {
                builder.setSpan(new TypefaceSpan(typeface), 0, builder.length(), 17);
            } else {
                builder.setSpan(new TypefaceSpan("sans-serif-condensed"), 0, builder.length(), 17);
            }
            // Appended after the typeface span, so the unit keeps the default face and size and
            // gets only the secondary colour.
            builder.append(" kWh", new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.textSecondaryColor)),
                    17);
            textView.setText(builder);
            // Shares the 0x320 block because the limit text comes from the same ChargingRecord.
            TextViewBindingAdapter.setText(this.mboundView5, viewModelChargingRecordGetChargeLimitSoc);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.kwView, viewModelChargerPowerKw);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelBatteryAndRangeValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelChargerTypeValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTimeRangeValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelDurationValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        VehicleChargingRecordDetailActivity.ChargingTabSelector clickHandler = mClickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        // Id 1 (actionButton) selects index 1 and id 2 (exportButton) selects index 2. A null
        // click handler makes either click do nothing.
        switch(callbackArg_0) {
            case 1: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.selectIndex(1);
                }
                break;
            }
            case 2: {
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {
                    clickHandler.selectIndex(2);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.duration
        flag 1 (0x2L): viewModel.batteryAndRange
        flag 2 (0x4L): viewModel.mode
        flag 3 (0x8L): viewModel.chargerPower
        flag 4 (0x10L): viewModel.timeRange
        flag 5 (0x20L): viewModel.chargingRecord
        flag 6 (0x40L): viewModel.chargerType
        flag 7 (0x80L): clickHandler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
