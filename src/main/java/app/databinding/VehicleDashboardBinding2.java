/*
 * Binds the vehicle dashboard layout to two view models and turns its clicks into fragment
 * actions. Bit flags in mDirtyFlags record which inputs changed: the setters and onFieldChange set
 * bits, requestRebind schedules a pass, and executeBindings copies and clears the flags, reads
 * only the LiveData whose bits are set, registers each under a fixed local field id and writes the
 * affected views. Every click listener is an ItemClickListener carrying an id, and all of them
 * lead into onItemClick, which reads the current click handler and view models at the moment of
 * the click. The included store layout is invalidated, bound and given the lifecycle owner
 * together with this binding.
 */
package app.databinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.model.GlobalViewModel;
import app.data.link.WebLink;
import app.data.tools.ToolItem;
import app.util.callback.ItemClickListener;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.pojo.tesla.ClimateState;
import com.taldavan.pojo.tesla.Shortcut;
import com.taldavan.pojo.tesla.VehicleDetail;
import com.taldavan.ui.activity.vehicle.SendToCarActivity;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlActivity;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleControlPanelFragment;
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragment;
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragmentClickStoreClosure;
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragmentClickSetTempDownClosure;
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragmentClickSetTempDownClosure3;
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragmentClickSetTempUpClosure;
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragmentClickSetTempUpClosure3;
import com.taldavan.ui.widget.BatteryCircularProgressIndicator;
import com.taldavan.ui.widget.button.ProgressButtonRound;
import com.taldavan.ui.widget.button.ProgressButtonRoundSmall;
import com.taldavan.utils.BaseWebViewActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.os.BundleKt;
import com.blankj.utilcode.util.LogUtils;
import kotlinx.coroutines.Job;
import com.blankj.utilcode.util.ActivityUtils;
import app.vehicle.ui.VehicleDrivingViewModel;

/**
 * Implements ItemClickCallback so that the eighteen listeners built in the constructor report back
 * to onItemClick with their ids 1 to 18. Views that the super class receives in its constructor
 * are used through its fields; views it does not receive are held here as mboundView fields.
 */
public class VehicleDashboardBinding2 extends VehicleDashboardBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Sized 65 to match the binding array filled by mapBindings; slot 48 holds the root of the
     * included store layout, registered in the static block below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(65);
    /**
     * Maps layout ids to binding-array slots 49 to 64 for views that need a reference but carry no
     * bound expression; mapBindings uses this table to put those views in their slots.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final NestedScrollView mboundView0;
    /**
     * Filled from fixed binding-array slots and written only by executeBindings: slots 24, 27 and
     * 30 show the icons of tools 0, 1 and 2, and slots 25, 28 and 31 their titles.
     */
    public final ShapeableImageView mboundView24;
    public final TextView mboundView25;
    public final ShapeableImageView mboundView27;
    public final TextView mboundView28;
    public final ShapeableImageView mboundView30;
    public final TextView mboundView31;
    /**
     * mboundView32 shows progressMessage, mboundView33 follows the loading flag through
     * setVisible, and mboundView34 opens the send-to-car screen through callback 16.
     */
    public final TextView mboundView32;
    public final ProgressBar mboundView33;
    public final CardView mboundView34;
    /**
     * mboundView40, 42, 43, 46 and 47 all take the asleep flag; 46 and 47 go through setVisible
     * while the others go through setGone, and 46 also carries callback 17.
     */
    public final TextView mboundView40;
    public final TextView mboundView42;
    public final ImageView mboundView43;
    public final ImageView mboundView46;
    public final TextView mboundView47;
    // listeners
    public final View.OnClickListener mCallback11;
    /**
     * Each listener is created in the constructor with the id in its name; executeBindings
     * attaches them to views only on a full invalidate, and a click calls onItemClick with that
     * id.
     */
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback17;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback18;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback16;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback8;

    static {
        // Slot 1, the action layout, holds one include whose root goes to slot 48 and is inflated
        // from item_vehicle_dash_store; the super constructor receives slot 48 as the
        // StatCardBinding that the code below uses as dashboardItem.
        sIncludes.setIncludes(1, new String[]{"item_vehicle_dash_store"}, new int[]{48},
                new int[]{com.taldavan.R.layout.item_vehicle_dash_store});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.taldavan.R.id.dashboard, 49);
        sViewsWithIds.put(com.taldavan.R.id.guideStart, 50);
        sViewsWithIds.put(com.taldavan.R.id.guideEnd, 51);
        sViewsWithIds.put(com.taldavan.R.id.guideCenterV, 52);
        sViewsWithIds.put(com.taldavan.R.id.acSummary, 53);
        sViewsWithIds.put(com.taldavan.R.id.climate_bg, 54);
        sViewsWithIds.put(com.taldavan.R.id.climateTempDown, 55);
        sViewsWithIds.put(com.taldavan.R.id.climateTempUp, 56);
        sViewsWithIds.put(com.taldavan.R.id.card3, 57);
        sViewsWithIds.put(com.taldavan.R.id.wake_up_ll, 58);
        sViewsWithIds.put(com.taldavan.R.id.wake_button, 59);
        sViewsWithIds.put(com.taldavan.R.id.city, 60);
        sViewsWithIds.put(com.taldavan.R.id.location, 61);
        sViewsWithIds.put(com.taldavan.R.id.toolslist, 62);
        sViewsWithIds.put(com.taldavan.R.id.serviceList, 63);
        sViewsWithIds.put(com.taldavan.R.id.container, 64);
    }

    /**
     * Lets mapBindings walk the inflated tree once, filling a 65-slot array from the view tags,
     * the include table and the id table, then hands that array to the private constructor.
     */
    public VehicleDashboardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    /**
     * Casts each slot to its view type for the super constructor, which also gets 20 as the count
     * of local field ids, matching ids 0 to 19 used by updateLiveDataRegistration and
     * onFieldChange. The order of the casts must follow the parameter order of the super
     * constructor; a slot holding another view type fails with ClassCastException while the layout
     * is being bound.
     */
    private VehicleDashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20, (TextView) bindings[53], (TextView) bindings[13], (TextView) bindings[17],
                (TextView) bindings[8], (TextView) bindings[41], (ProgressButtonRoundSmall) bindings[6],
                (TextView) bindings[5], (TextView) bindings[4], (BatteryCircularProgressIndicator) bindings[7],
                (LinearLayout) bindings[1], (ProgressButtonRound) bindings[18], (ProgressButtonRound) bindings[19],
                (ProgressButtonRound) bindings[20], (ProgressButtonRound) bindings[21],
                (MaterialCardView) bindings[3], (MaterialCardView) bindings[12], (MaterialCardView) bindings[57],
                (MaterialCardView) bindings[22], (MaterialCardView) bindings[23], (MaterialCardView) bindings[26],
                (MaterialCardView) bindings[29], (TextView) bindings[60], (View) bindings[16], (View) bindings[54],
                (ProgressButtonRoundSmall) bindings[14], (View) bindings[15], (ImageView) bindings[55],
                (ImageView) bindings[56], (FrameLayout) bindings[64], (ConstraintLayout) bindings[49],
                (TextView) bindings[38], (Guideline) bindings[52], (Guideline) bindings[51], (Guideline) bindings[50],
                (TextView) bindings[61], (TextView) bindings[44], (TextView) bindings[35], (TextView) bindings[10],
                (TextView) bindings[2], (RecyclerView) bindings[63], (TextView) bindings[11],
                (StatCardBinding) bindings[48], (ImageView) bindings[9], (RecyclerView) bindings[62],
                (TextView) bindings[36], (TextView) bindings[37], (TextView) bindings[39], (TextView) bindings[45],
                (LinearLayout) bindings[59], (RelativeLayout) bindings[58]);
        // Clears the tags that marked bound views in the layout, now that mapBindings has placed
        // each of them in its slot.
        tempText.setTag(null);
        rangeText.setTag(null);
        detailText2.setTag(null);
        infoText.setTag(null);
        smallButton1.setTag(null);
        statusText.setTag(null);
        valueText3.setTag(null);
        batteryIndicator.setTag(null);
        actionLayout.setTag(null);
        roundButton1.setTag(null);
        roundButton2.setTag(null);
        roundButton3.setTag(null);
        roundButton4.setTag(null);
        card6.setTag(null);
        card1.setTag(null);
        card2.setTag(null);
        card3.setTag(null);
        card4.setTag(null);
        card5.setTag(null);
        divider3.setTag(null);
        smallButton2.setTag(null);
        divider1.setTag(null);
        unitText.setTag(null);
        // The root of the layout is the NestedScrollView in slot 0.
        mboundView0 = (NestedScrollView) bindings[0];
        mboundView0.setTag(null);
        mboundView24 = (ShapeableImageView) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (TextView) bindings[25];
        mboundView25.setTag(null);
        mboundView27 = (ShapeableImageView) bindings[27];
        mboundView27.setTag(null);
        mboundView28 = (TextView) bindings[28];
        mboundView28.setTag(null);
        mboundView30 = (ShapeableImageView) bindings[30];
        mboundView30.setTag(null);
        mboundView31 = (TextView) bindings[31];
        mboundView31.setTag(null);
        mboundView32 = (TextView) bindings[32];
        mboundView32.setTag(null);
        mboundView33 = (ProgressBar) bindings[33];
        mboundView33.setTag(null);
        mboundView34 = (CardView) bindings[34];
        mboundView34.setTag(null);
        mboundView40 = (TextView) bindings[40];
        mboundView40.setTag(null);
        mboundView42 = (TextView) bindings[42];
        mboundView42.setTag(null);
        mboundView43 = (ImageView) bindings[43];
        mboundView43.setTag(null);
        mboundView46 = (ImageView) bindings[46];
        mboundView46.setTag(null);
        mboundView47 = (TextView) bindings[47];
        mboundView47.setTag(null);
        valueText2.setTag(null);
        detailText1.setTag(null);
        labelText.setTag(null);
        detailText3.setTag(null);
        rangeText.setTag(null);
        // the included store layout reports its changes to this binding
        ViewDataBinding storeBinding = this.dashboardItem;
        if (storeBinding != null) {
            setContainedBinding(storeBinding);
        }
        intentView.setTag(null);
        valueText5.setTag(null);
        valueText4.setTag(null);
        batteryText.setTag(null);
        climateText.setTag(null);
        // Tagging the root with this binding under the dataBinding id lets the data binding
        // utilities find this object again from the root view.
        root.setTag(com.taldavan.R.id.dataBinding, this);
        // listeners
        mCallback11 = new ItemClickListener(this, 11);
        mCallback5 = new ItemClickListener(this, 5);
        mCallback12 = new ItemClickListener(this, 12);
        mCallback6 = new ItemClickListener(this, 6);
        mCallback17 = new ItemClickListener(this, 17);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback18 = new ItemClickListener(this, 18);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback15 = new ItemClickListener(this, 15);
        mCallback10 = new ItemClickListener(this, 10);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback16 = new ItemClickListener(this, 16);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback13 = new ItemClickListener(this, 13);
        mCallback7 = new ItemClickListener(this, 7);
        mCallback14 = new ItemClickListener(this, 14);
        mCallback9 = new ItemClickListener(this, 9);
        mCallback8 = new ItemClickListener(this, 8);
        // Replaces the initial -1 with the full-invalidate bit only and schedules the first pass,
        // which attaches all listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void setClimateViewModel(VehicleClimateControlViewModel climateViewModel) {
        // The view model is stored before bit 0x400000 is set; that bit is in the mask 0x1400001
        // guarding the current-temperature read, so the next pass re-registers local field 0 on
        // the new model's currentTemp, or drops it when the model is null.
        this.mClimateViewModel = climateViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400000L;
        }
        // notifyPropertyChanged tells observers of this binding that the variable changed;
        // requestRebind schedules executeBindings instead of running it inside the setter.
        notifyPropertyChanged(BR.climateViewModel);
        requestRebind();
    }

    @Override
    public void setContainerViewModel(VehicleContainerViewModel vehicleViewModel) {
        // Bit 0x800000 is in every mask that guards a container view model read, so replacing the
        // model re-reads and re-registers all of its values in the next pass.
        this.vehicleViewModel = vehicleViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.containerViewModel);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // From detailText3: opens the fragment's web link only when both its title and its url
            // are non-empty; the web activity is started with an empty first string, the url and
            // false.
            case 1: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    WebLink webLink = clickHandler.fragment.webLink;
                    if (webLink != null) {
                        String title = webLink.title;
                        if (title != null && title.length() != 0) {
                            String url = webLink.url;
                            if (url != null && url.length() != 0) {
                                BaseWebViewActivity.Companion companion = BaseWebViewActivity.Companion;
                                // requireActivity throws IllegalStateException when the fragment
                                // is not attached to an activity.
                                Activity context = clickHandler.fragment.requireActivity();
                                companion.start(context, "", webLink.url, false);
                            }
                        }
                    }
                }
                break;
            }
            // Ids 2 and 3 come from card6 and smallButton1, and both lead to onVehicleCardClick.
            case 2: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    clickHandler.onVehicleCardClick();
                }
                break;
            }
            case 3: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    clickHandler.onVehicleCardClick();
                }
                break;
            }
            // From card1: starts the climate control activity with an empty extras bundle and
            // basic activity options; requireContext throws when the fragment is detached.
            case 4: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    Fragment fragment = clickHandler.fragment;
                    Pair[] pairs = new Pair[0];
                    Intent intent = new Intent(fragment.requireContext(), VehicleClimateControlActivity.class);
                    intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
                    fragment.startActivity(intent, ActivityOptionsCompat.makeBasic().toBundle());
                }
                break;
            }
            // From smallButton2, whose selected state follows the climate-on flag of the vehicle
            // detail.
            case 5: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    clickHandler.onClimateToggle();
                }
                break;
            }
            // From divider1: lowers the target by 0.5 with a floor of 15. When smallButton2 is not
            // selected a separate coroutine is launched first, and that launch happens even if the
            // lock below then stops the step.
            case 6: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    // The selected state is read from the fragment's own binding, cast to
                    // VehicleDashboardBinding, not from this object's fields.
                    if (!((VehicleDashboardBinding) clickHandler.fragment.getDataBinding()).smallButton2.getSelect()) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(clickHandler.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleDashboardFragmentClickSetTempDownClosure(clickHandler));
                    }
                    Double currentTemp = clickHandler.fragment.getClimateControViewModel().currentTemp.getValue();
                    if (currentTemp == null) {
                        // An unset current temperature is treated as 23.0, so the first press from
                        // that state gives 22.5.
                        currentTemp = 23.0;
                    }
                    double temp = currentTemp;
                    LogUtils.d("adjustTempDown " + temp + ", isLock: " + clickHandler.fragment.tempLock.isLocked());
                    // While tempLock is held the step is skipped and no value below changes.
                    if (clickHandler.fragment.tempLock.isLocked()) {
                        break;
                    }
                    // Example: 15.5 gives 15.0, which passes the floor check and is pinned below;
                    // 15.0 gives 14.5, which the next check rejects, leaving every value as it
                    // was.
                    double newTemp = temp - 0.5;
                    // lowest settable temperature
                    if (newTemp < 15) {
                        break;
                    }
                    // currentTemp is updated before the job starts, so valueText4, bound through
                    // local field 0, shows the new value in the next pass.
                    clickHandler.fragment.getClimateControViewModel().currentTemp.setValue(newTemp);
                    // Exact equality holds for values reached in 0.5 steps, since halves are exact
                    // in binary doubles; at the floor the passenger setting of the climate state
                    // is pinned to 15.0 and reachedMinTemp is raised.
                    if (newTemp == 15.0) {
                        MutableLiveData climateStateData = clickHandler.fragment.getClimateControViewModel().climateState;
                        ClimateState state = clickHandler.fragment.getClimateControViewModel().climateState.getValue();
                        if (state != null) {
                            state.setPassengerTempSetting(15.0);
                        }
                        // The same ClimateState object, or null, is set back so that observers of
                        // climateState are notified of the change made in place.
                        climateStateData.setValue(state);
                        clickHandler.fragment.getClimateControViewModel().reachedMinTemp.setValue(Boolean.TRUE);
                    }
                    // adjustedTemp is set before the job starts; the job also receives newTemp as
                    // its own argument.
                    clickHandler.fragment.getClimateControViewModel().adjustedTemp.setValue(newTemp);
                    // a newer adjustment replaces the pending one
                    Job pendingJob = clickHandler.adjustTempJob;
                    // Only an active job is cancelled; a finished one is simply replaced. With
                    // quick presses giving 22.5 and then 22.0, the first job is cancelled and only
                    // the job for 22.0 keeps running.
                    if (pendingJob != null && pendingJob.isActive()) {
                        Job runningJob = clickHandler.adjustTempJob;
                        if (runningJob != null) {
                            runningJob.cancel(null);
                        }
                    }
                    // The handle is kept in adjustTempJob on the click handler, shared by both
                    // directions, so an up press also cancels a pending down job.
                    clickHandler.adjustTempJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(clickHandler.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleDashboardFragmentClickSetTempDownClosure3(clickHandler, newTemp));
                }
                break;
            }
            // From divider3: the same steps as the down case, with +0.5, a ceiling of 28,
            // reachedMaxTemp and its own coroutine bodies.
            case 7: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    if (!((VehicleDashboardBinding) clickHandler.fragment.getDataBinding()).smallButton2.getSelect()) {
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(clickHandler.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleDashboardFragmentClickSetTempUpClosure(clickHandler));
                    }
                    Double currentTemp = clickHandler.fragment.getClimateControViewModel().currentTemp.getValue();
                    if (currentTemp == null) {
                        currentTemp = 23.0;
                    }
                    double temp = currentTemp;
                    LogUtils.d("adjustTempUp " + temp + " , isLock: " + clickHandler.fragment.tempLock.isLocked());
                    if (clickHandler.fragment.tempLock.isLocked()) {
                        break;
                    }
                    // Example: 27.5 gives 28.0, which passes the ceiling check and is pinned; 28.0
                    // gives 28.5, which the next check rejects.
                    double newTemp = temp + 0.5;
                    // highest settable temperature
                    if (newTemp > 28) {
                        break;
                    }
                    clickHandler.fragment.getClimateControViewModel().currentTemp.setValue(newTemp);
                    // The check is >= here and == in the down case, but both match only 28.0,
                    // since values above 28 were rejected one step earlier.
                    if (newTemp >= 28.0) {
                        MutableLiveData climateStateData = clickHandler.fragment.getClimateControViewModel().climateState;
                        ClimateState state = clickHandler.fragment.getClimateControViewModel().climateState.getValue();
                        if (state != null) {
                            state.setPassengerTempSetting(28.0);
                        }
                        climateStateData.setValue(state);
                        clickHandler.fragment.getClimateControViewModel().reachedMaxTemp.setValue(Boolean.TRUE);
                    }
                    clickHandler.fragment.getClimateControViewModel().adjustedTemp.setValue(newTemp);
                    // a newer adjustment replaces the pending one
                    Job pendingJob = clickHandler.adjustTempJob;
                    if (pendingJob != null && pendingJob.isActive()) {
                        Job runningJob = clickHandler.adjustTempJob;
                        if (runningJob != null) {
                            runningJob.cancel(null);
                        }
                    }
                    clickHandler.adjustTempJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(clickHandler.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleDashboardFragmentClickSetTempUpClosure3(clickHandler, newTemp));
                }
                break;
            }
            // Ids 8 to 11 come from roundButton1 to roundButton4 and pass shortcuts 0 to 3 in the
            // same order they were bound; the list must hold the index asked for, or get throws
            // IndexOutOfBoundsException, and a null list or model ignores the click.
            case 8: {
                VehicleContainerViewModel vehicleViewModel = this.vehicleViewModel;
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null && vehicleViewModel != null) {
                    LiveData shortcuts = vehicleViewModel.getShortcuts();
                    if (shortcuts != null) {
                        List list = (List) shortcuts.getValue();
                        if (list != null) {
                            clickHandler.onShortcutClick((Shortcut) list.get(0));
                        }
                    }
                }
                break;
            }
            case 9: {
                VehicleContainerViewModel vehicleViewModel = this.vehicleViewModel;
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null && vehicleViewModel != null) {
                    LiveData shortcuts = vehicleViewModel.getShortcuts();
                    if (shortcuts != null) {
                        List list = (List) shortcuts.getValue();
                        if (list != null) {
                            clickHandler.onShortcutClick((Shortcut) list.get(1));
                        }
                    }
                }
                break;
            }
            case 10: {
                VehicleContainerViewModel vehicleViewModel = this.vehicleViewModel;
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null && vehicleViewModel != null) {
                    LiveData shortcuts = vehicleViewModel.getShortcuts();
                    if (shortcuts != null) {
                        List list = (List) shortcuts.getValue();
                        if (list != null) {
                            clickHandler.onShortcutClick((Shortcut) list.get(2));
                        }
                    }
                }
                break;
            }
            case 11: {
                VehicleContainerViewModel vehicleViewModel = this.vehicleViewModel;
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null && vehicleViewModel != null) {
                    LiveData shortcuts = vehicleViewModel.getShortcuts();
                    if (shortcuts != null) {
                        List list = (List) shortcuts.getValue();
                        if (list != null) {
                            clickHandler.onShortcutClick((Shortcut) list.get(3));
                        }
                    }
                }
                break;
            }
            // From card2: calls show on a new control panel fragment with the parent fragment
            // manager and a fixed tag.
            case 12: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    new VehicleControlPanelFragment()
                            .show(clickHandler.fragment.getParentFragmentManager(), "vehicle-control-panel");
                }
                break;
            }
            // Ids 13 to 15 come from card3 to card5 and open tools 0 to 2; the list is read from
            // the fragment's getVehicleViewModel, not from this binding's variables, and must hold
            // the index asked for or get throws.
            case 13: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    VehicleDashboardFragment fragment = clickHandler.fragment;
                    List<ToolItem> tools = fragment.getVehicleViewModel().toolItems.getValue();
                    if (tools != null) {
                        ToolItem tool = tools.get(0);
                        if (tool != null) {
                            VehicleDashboardFragment.openTool(clickHandler.fragment, tool);
                        }
                    }
                }
                break;
            }
            case 14: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    VehicleDashboardFragment fragment = clickHandler.fragment;
                    List<ToolItem> tools = fragment.getVehicleViewModel().toolItems.getValue();
                    if (tools != null) {
                        ToolItem tool = tools.get(1);
                        if (tool != null) {
                            VehicleDashboardFragment.openTool(clickHandler.fragment, tool);
                        }
                    }
                }
                break;
            }
            case 15: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    VehicleDashboardFragment fragment = clickHandler.fragment;
                    List<ToolItem> tools = fragment.getVehicleViewModel().toolItems.getValue();
                    if (tools != null) {
                        ToolItem tool = tools.get(2);
                        if (tool != null) {
                            VehicleDashboardFragment.openTool(clickHandler.fragment, tool);
                        }
                    }
                }
                break;
            }
            // From mboundView34: starts the send-to-car activity through ActivityUtils, without
            // the fragment as the starting context.
            case 16: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    ActivityUtils.startActivity(SendToCarActivity.class);
                }
                break;
            }
            // From mboundView46: only requires the fragment's vehicle view model to be non-null,
            // throwing NullPointerException otherwise.
            case 17: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    VehicleDashboardFragment fragment = clickHandler.fragment;
                    Objects.requireNonNull(fragment.getVehicleViewModel());
                }
                break;
            }
            // From the store button of the included layout: shows a loading message first, then
            // launches the store coroutine in the fragment's lifecycle scope, so it is cancelled
            // when that lifecycle is destroyed.
            case 18: {
                VehicleDashboardFragment.Click clickHandler = this.mClick;
                if (clickHandler != null) {
                    clickHandler.fragment.showLoading("\u52a0\u8f7d\u4e2d....");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(clickHandler.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleDashboardFragmentClickStoreClosure(clickHandler));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Runs one binding pass. The flags are copied and zeroed under the lock first, so a change
     * arriving during the pass sets fresh bits and leads to another pass instead of being lost.
     * Each view write below is guarded by the same mask as the read of its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VehicleClimateControlViewModel climateViewModel = this.mClimateViewModel;
        VehicleContainerViewModel vehicleViewModel = this.vehicleViewModel;
        String currentTempValue;
        // Mask 0x1400001 joins bit 0 (currentTemp changed), the climate view model bit 0x400000
        // and the full-invalidate bit 0x1000000. Registering field 0 with a null LiveData drops
        // any observer left from an earlier model.
        if ((dirtyFlags & 0x1400001L) != 0L) {
            LiveData currentTemp;
            if (climateViewModel != null) {
                currentTemp = climateViewModel.currentTemp;
            } else {
                currentTemp = null;
            }
            updateLiveDataRegistration(0, currentTemp);
            Double currentTemperature;
            if (currentTemp != null) {
                currentTemperature = (Double) currentTemp.getValue();
            } else {
                currentTemperature = null;
            }
            // The Double is shown through Double.toString, so 22.5 appears as 22.5 and 23 as 23.0.
            if (currentTemperature != null) {
                currentTempValue = currentTemperature.toString();
            } else {
                currentTempValue = null;
            }
        } else {
            currentTempValue = null;
        }
        String addressValue;
        Shortcut fourthShortcut;
        Shortcut secondShortcut;
        Shortcut thirdShortcut;
        String descriptionValue;
        String cabinTemperatureValue;
        boolean actionInProgressValue;
        String rangeValue;
        boolean climateOn;
        int hasThirdTool;
        List tools;
        String lastUpdatedTimeValue;
        String chargeStateValue;
        String climateStatusValue;
        String progressMessageValue;
        int hasFirstTool;
        boolean loadingValue;
        boolean asleepValue;
        int hasSecondTool;
        String vehicleNameValue;
        String mileageValue;
        String lockStateValue;
        Shortcut firstShortcut;
        LiveData<String> hint;
        int batteryLevelValue;
        String hintValue;
        // 0x18ff7fe covers bits 1 to 10, bits 12 to 23 and the full-invalidate bit, so any
        // container-side change enters this block. Each inner mask is one LiveData bit plus
        // 0x1800000, the container model and full-invalidate bits. Example: after invalidateAll
        // the flags are 0x1000000, which meets every inner mask, so every value is read.
        if ((0x18ff7feL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1800002L) != 0L) {
                LiveData<String> lastUpdatedTime;
                if (vehicleViewModel != null) {
                    lastUpdatedTime = vehicleViewModel.lastUpdatedTime;
                } else {
                    lastUpdatedTime = null;
                }
                // Each read registers its LiveData under a fixed local field id, here 1, so a
                // later value change calls onFieldChange with that id and sets bit 1 << id, here
                // 0x2.
                updateLiveDataRegistration(1, lastUpdatedTime);
                if (lastUpdatedTime != null) {
                    lastUpdatedTimeValue = lastUpdatedTime.getValue();
                } else {
                    lastUpdatedTimeValue = null;
                }
            } else {
                lastUpdatedTimeValue = null;
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                LiveData loading;
                if (vehicleViewModel != null) {
                    loading = vehicleViewModel.getLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                // safeUnbox turns a null Boolean into false, so a missing model or unset value
                // hides the loading bar instead of throwing.
                loadingValue = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            } else {
                loadingValue = false;
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                LiveData<Double> cabinTemperature;
                if (vehicleViewModel != null) {
                    cabinTemperature = vehicleViewModel.cabinTemperature;
                } else {
                    cabinTemperature = null;
                }
                updateLiveDataRegistration(3, cabinTemperature);
                Double cabinTemperatureNumber;
                if (cabinTemperature != null) {
                    cabinTemperatureNumber = cabinTemperature.getValue();
                } else {
                    cabinTemperatureNumber = null;
                }
                if (cabinTemperatureNumber != null) {
                    cabinTemperatureValue = cabinTemperatureNumber.toString();
                } else {
                    cabinTemperatureValue = null;
                }
            } else {
                cabinTemperatureValue = null;
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                LiveData<String> description;
                if (vehicleViewModel != null) {
                    description = vehicleViewModel.description;
                } else {
                    description = null;
                }
                updateLiveDataRegistration(4, description);
                if (description != null) {
                    descriptionValue = description.getValue();
                } else {
                    descriptionValue = null;
                }
            } else {
                descriptionValue = null;
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                LiveData<Integer> batteryLevel;
                if (vehicleViewModel != null) {
                    batteryLevel = vehicleViewModel.getBatteryPercent();
                } else {
                    batteryLevel = null;
                }
                updateLiveDataRegistration(5, batteryLevel);
                // A null battery value unboxes to 0, which goes to both battery adapters below.
                batteryLevelValue = ViewDataBinding.safeUnbox(batteryLevel != null ? batteryLevel.getValue() : null);
            } else {
                batteryLevelValue = 0;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                LiveData progressMessage;
                if (vehicleViewModel != null) {
                    progressMessage = vehicleViewModel.progressMessage;
                } else {
                    progressMessage = null;
                }
                updateLiveDataRegistration(6, progressMessage);
                if (progressMessage != null) {
                    progressMessageValue = (String) progressMessage.getValue();
                } else {
                    progressMessageValue = null;
                }
            } else {
                progressMessageValue = null;
            }
            // The vehicle name is read once and not observed, so it changes on screen only when
            // the container model is replaced or everything is invalidated.
            vehicleNameValue = (dirtyFlags & 0x1800000L) != 0L && vehicleViewModel != null ? vehicleViewModel.getVehicleName() : null;
            if ((dirtyFlags & 0x1800080L) != 0L) {
                LiveData<Boolean> actionInProgress;
                if (vehicleViewModel != null) {
                    actionInProgress = vehicleViewModel.actionInProgress;
                } else {
                    actionInProgress = null;
                }
                updateLiveDataRegistration(7, actionInProgress);
                actionInProgressValue = ViewDataBinding.safeUnbox(actionInProgress != null ? actionInProgress.getValue() : null);
            } else {
                actionInProgressValue = false;
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                LiveData<String> range;
                if (vehicleViewModel != null) {
                    range = vehicleViewModel.range;
                } else {
                    range = null;
                }
                updateLiveDataRegistration(8, range);
                if (range != null) {
                    rangeValue = range.getValue();
                } else {
                    rangeValue = null;
                }
            } else {
                rangeValue = null;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                LiveData vehicleDetail;
                if (vehicleViewModel != null) {
                    vehicleDetail = vehicleViewModel.getVehicleDetail();
                } else {
                    vehicleDetail = null;
                }
                updateLiveDataRegistration(9, vehicleDetail);
                VehicleDetail detail;
                if (vehicleDetail != null) {
                    detail = (VehicleDetail) vehicleDetail.getValue();
                } else {
                    detail = null;
                }
                ClimateState climateState;
                if (detail != null) {
                    climateState = detail.getClimateState();
                } else {
                    climateState = null;
                }
                // climateOn is false when the detail, its climate state or isClimateOn is null; it
                // drives the selected state of smallButton2, which onItemClick checks before each
                // temperature step.
                climateOn = ViewDataBinding.safeUnbox(climateState != null ? climateState.isClimateOn() : null);
            } else {
                climateOn = false;
            }
            // The asleep mask 0x1880400 also includes the hint bit, because the hint visibility
            // below needs asleep whenever the hint changes. The bit set here records which part of
            // asleep || hintEmpty is needed: 0x100000000 when asleep is true, 0x80000000 when the
            // hint text must decide.
            long asleepDirty = dirtyFlags & 0x1880400L;
            if (asleepDirty != 0L) {
                LiveData asleep;
                if (vehicleViewModel != null) {
                    asleep = vehicleViewModel.asleep;
                } else {
                    asleep = null;
                }
                updateLiveDataRegistration(10, asleep);
                asleepValue = ViewDataBinding.safeUnbox(asleep != null ? (Boolean) asleep.getValue() : null);
                if (asleepDirty != 0L) {
                    if (asleepValue) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                asleepValue = false;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                LiveData<String> chargeState;
                if (vehicleViewModel != null) {
                    chargeState = vehicleViewModel.chargeState;
                } else {
                    chargeState = null;
                }
                updateLiveDataRegistration(12, chargeState);
                if (chargeState != null) {
                    chargeStateValue = chargeState.getValue();
                } else {
                    chargeStateValue = null;
                }
            } else {
                chargeStateValue = null;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                LiveData<String> address;
                if (vehicleViewModel != null) {
                    address = vehicleViewModel.address;
                } else {
                    address = null;
                }
                updateLiveDataRegistration(13, address);
                if (address != null) {
                    addressValue = address.getValue();
                } else {
                    addressValue = null;
                }
            } else {
                addressValue = null;
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                LiveData<String> mileage;
                if (vehicleViewModel != null) {
                    mileage = vehicleViewModel.mileage;
                } else {
                    mileage = null;
                }
                updateLiveDataRegistration(14, mileage);
                if (mileage != null) {
                    mileageValue = mileage.getValue();
                } else {
                    mileageValue = null;
                }
            } else {
                mileageValue = null;
            }
            // The labelled block is left through break only after all four shortcuts were read;
            // every other path falls through and nulls them. The list must hold at least four
            // entries, or get throws IndexOutOfBoundsException.
            readShortcuts: {
                if ((dirtyFlags & 0x1808000L) != 0L) {
                    LiveData shortcuts;
                    if (vehicleViewModel != null) {
                        shortcuts = vehicleViewModel.getShortcuts();
                    } else {
                        shortcuts = null;
                    }
                    updateLiveDataRegistration(15, shortcuts);
                    List shortcutList;
                    if (shortcuts != null) {
                        shortcutList = (List) shortcuts.getValue();
                    } else {
                        shortcutList = null;
                    }
                    if (shortcutList != null) {
                        secondShortcut = (Shortcut) shortcutList.get(1);
                        fourthShortcut = (Shortcut) shortcutList.get(3);
                        thirdShortcut = (Shortcut) shortcutList.get(2);
                        firstShortcut = (Shortcut) shortcutList.get(0);
                        break readShortcuts;
                    }
                }
                firstShortcut = null;
                fourthShortcut = null;
                secondShortcut = null;
                thirdShortcut = null;
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                LiveData<String> climateStatus;
                if (vehicleViewModel != null) {
                    climateStatus = vehicleViewModel.climateStatus;
                } else {
                    climateStatus = null;
                }
                updateLiveDataRegistration(16, climateStatus);
                if (climateStatus != null) {
                    climateStatusValue = climateStatus.getValue();
                } else {
                    climateStatusValue = null;
                }
            } else {
                climateStatusValue = null;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                LiveData<String> lockState;
                if (vehicleViewModel != null) {
                    lockState = vehicleViewModel.lockState;
                } else {
                    lockState = null;
                }
                updateLiveDataRegistration(17, lockState);
                if (lockState != null) {
                    lockStateValue = lockState.getValue();
                } else {
                    lockStateValue = null;
                }
            } else {
                lockStateValue = null;
            }
            // Example with two tools: size 2 gives hasFirstTool 1, hasSecondTool 1 and
            // hasThirdTool 0, so the title and icon bits are set for tools 0 and 1, and tool 2
            // gets only its empty-case bits, which keeps get(2) from running.
            long toolsDirty = dirtyFlags & 0x1840000L;
            if (toolsDirty != 0L) {
                LiveData<List<ToolItem>> toolsData;
                if (vehicleViewModel != null) {
                    toolsData = vehicleViewModel.toolItems;
                } else {
                    toolsData = null;
                }
                updateLiveDataRegistration(18, toolsData);
                if (toolsData != null) {
                    tools = toolsData.getValue();
                } else {
                    tools = null;
                }
                int size;
                if (tools != null) {
                    size = tools.size();
                } else {
                    size = 0;
                }
                if (size > 1) {
                    hasSecondTool = 1;
                } else {
                    hasSecondTool = 0;
                }
                if (size > 2) {
                    hasThirdTool = 1;
                } else {
                    hasThirdTool = 0;
                }
                if (size > 0) {
                    hasFirstTool = 1;
                } else {
                    hasFirstTool = 0;
                }
                // mark which tool title and icon reads are needed below
                if (toolsDirty != 0L) {
                    // The second tool's title bit 0x4000000 and icon bit 0x10000000 are set only
                    // when the list has at least two entries.
                    if (hasSecondTool != 0) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1840000L) != 0L) {
                    // The third tool's title bit 0x4000000000 and icon bit 0x400000000 are set
                    // only when the list has more than two entries; these bits lie above 32, which
                    // the long flags hold.
                    if (hasThirdTool != 0) {
                        dirtyFlags = dirtyFlags | 0x400000000L | 0x4000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200000000L | 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x1840000L) != 0L) {
                    // The first tool's title bit 0x40000000 and icon bit 0x1000000000 are set only
                    // when the list is non-empty.
                    if (hasFirstTool != 0) {
                        dirtyFlags = dirtyFlags | 0x40000000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x800000000L;
                    }
                }
            } else {
                tools = null;
                hasSecondTool = 0;
                hasFirstTool = 0;
                hasThirdTool = 0;
            }
            // The hint text is read here whenever it changes; a second read below runs only on the
            // not-asleep path that needs it for visibility.
            if ((dirtyFlags & 0x1880000L) != 0L) {
                if (vehicleViewModel != null) {
                    hint = vehicleViewModel.hint;
                } else {
                    hint = null;
                }
                updateLiveDataRegistration(19, hint);
                hintValue = hint != null ? hint.getValue() : null;
            } else {
                hint = null;
                hintValue = null;
            }
        } else {
            // Nothing on the container side changed, so every value falls back to null, false or
            // 0; each view write below uses a mask contained in the one tested above, so these
            // defaults are not written to views.
            chargeStateValue = null;
            vehicleNameValue = null;
            firstShortcut = null;
            tools = null;
            climateStatusValue = null;
            asleepValue = false;
            actionInProgressValue = false;
            lastUpdatedTimeValue = null;
            batteryLevelValue = 0;
            cabinTemperatureValue = null;
            hasSecondTool = 0;
            hasFirstTool = 0;
            hasThirdTool = 0;
            hint = null;
            hintValue = null;
            addressValue = null;
            lockStateValue = null;
            rangeValue = null;
            descriptionValue = null;
            loadingValue = false;
            progressMessageValue = null;
            mileageValue = null;
            climateOn = false;
            fourthShortcut = null;
            secondShortcut = null;
            thirdShortcut = null;
        }
        String thirdToolIcon;
        String thirdToolTitle;
        // tools.get(2) runs only when a third-tool bit was set above, which needs size greater
        // than 2, so a shorter or null list does not reach the get.
        if ((dirtyFlags & 0x4400000000L) != 0L) {
            ToolItem thirdTool;
            if (tools != null) {
                thirdTool = (ToolItem) tools.get(2);
            } else {
                thirdTool = null;
            }
            if ((dirtyFlags & 0x4000000000L) != 0L && thirdTool != null) {
                thirdToolTitle = thirdTool.title;
            } else {
                thirdToolTitle = null;
            }
            if ((dirtyFlags & 0x400000000L) != 0L && thirdTool != null) {
                thirdToolIcon = thirdTool.icon;
            } else {
                thirdToolIcon = null;
            }
        } else {
            thirdToolIcon = null;
            thirdToolTitle = null;
        }
        String firstToolTitle;
        String firstToolIcon;
        // Guarded by the first-tool bits, which are set only for a non-empty list.
        if ((dirtyFlags & 0x1040000000L) != 0L) {
            ToolItem firstTool;
            if (tools != null) {
                firstTool = (ToolItem) tools.get(0);
            } else {
                firstTool = null;
            }
            if ((dirtyFlags & 0x40000000L) != 0L && firstTool != null) {
                firstToolTitle = firstTool.title;
            } else {
                firstToolTitle = null;
            }
            if ((dirtyFlags & 0x1000000000L) != 0L && firstTool != null) {
                firstToolIcon = firstTool.icon;
            } else {
                firstToolIcon = null;
            }
        } else {
            firstToolIcon = null;
            firstToolTitle = null;
        }
        String secondToolTitle;
        String secondToolIcon;
        // Guarded by the second-tool bits, which are set only when the list has at least two
        // entries.
        if ((dirtyFlags & 0x14000000L) != 0L) {
            ToolItem secondTool;
            if (tools != null) {
                secondTool = (ToolItem) tools.get(1);
            } else {
                secondTool = null;
            }
            if ((dirtyFlags & 0x4000000L) != 0L && secondTool != null) {
                secondToolTitle = secondTool.title;
            } else {
                secondToolTitle = null;
            }
            if ((dirtyFlags & 0x10000000L) != 0L && secondTool != null) {
                secondToolIcon = secondTool.icon;
            } else {
                secondToolIcon = null;
            }
        } else {
            secondToolTitle = null;
            secondToolIcon = null;
        }
        boolean hintEmpty;
        // Runs only when asleep is false, so the hint's emptiness decides hideHint;
        // StringUtils.isEmpty counts null as empty, so a missing hint hides both hint views.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (vehicleViewModel != null) {
                hint = vehicleViewModel.hint;
            }
            updateLiveDataRegistration(19, hint);
            if (hint != null) {
                hintValue = hint.getValue();
            }
            hintEmpty = com.blankj.utilcode.util.StringUtils.isEmpty(hintValue);
        } else {
            hintEmpty = false;
        }
        long toolsChanged = dirtyFlags & 0x1840000L;
        String thirdTitle;
        String firstIcon;
        String thirdIcon;
        // A slot without a tool gets empty strings for its title and icon, which clears its views;
        // when the tools list did not change all six stay null and the views are not written.
        // Example: a single tool gives empty strings for tools 1 and 2.
        if (toolsChanged != 0L) {
            if (hasSecondTool == 0) {
                secondToolTitle = "";
            }
            if (hasSecondTool == 0) {
                secondToolIcon = "";
            }
            if (hasFirstTool == 0) {
                firstToolTitle = "";
            }
            thirdIcon = hasThirdTool != 0 ? thirdToolIcon : "";
            thirdTitle = hasThirdTool != 0 ? thirdToolTitle : "";
            firstIcon = hasFirstTool == 0 ? "" : firstToolIcon;
        } else {
            secondToolTitle = null;
            secondToolIcon = null;
            firstIcon = null;
            firstToolTitle = null;
            thirdIcon = null;
            thirdTitle = null;
        }
        long hintVisibilityDirty = dirtyFlags & 0x1880400L;
        // Example: asleep false with hint "" gives hintEmpty true and hideHint true; asleep true
        // gives hideHint true without reading the hint.
        boolean hideHint = hintVisibilityDirty != 0L && (asleepValue || hintEmpty);
        // Cabin temperature goes to tempText, while the adjustable climate temperature from the
        // other view model goes to valueText4.
        if ((dirtyFlags & 0x1800008L) != 0L) {
            TextViewBindingAdapter.setText(this.tempText, cabinTemperatureValue);
        }
        if ((0x1400001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(valueText4, currentTempValue);
        }
        if ((dirtyFlags & 0x1800000L) != 0L) {
            TextViewBindingAdapter.setText(detailText2, vehicleNameValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            TextViewBindingAdapter.setText(infoText, climateStatusValue);
        }
        // Every view here takes the same asleepValue; mboundView46, mboundView47 and climateText
        // go through setVisible and the rest through setGone.
        if ((0x1800400L & dirtyFlags) != 0L) {
            BindingAdapters.setGone(infoText, asleepValue);
            BindingAdapters.setGone(unitText, asleepValue);
            BindingAdapters.setGone(mboundView40, asleepValue);
            BindingAdapters.setGone(mboundView42, asleepValue);
            BindingAdapters.setGone(mboundView43, asleepValue);
            BindingAdapters.setVisible(mboundView46, asleepValue);
            BindingAdapters.setVisible(mboundView47, asleepValue);
            BindingAdapters.setGone(valueText5, asleepValue);
            BindingAdapters.setGone(valueText4, asleepValue);
            BindingAdapters.setGone(batteryText, asleepValue);
            BindingAdapters.setVisible(climateText, asleepValue);
        }
        // Bit 0x1000000 is set only through invalidateAll, so listeners are attached on full
        // invalidates; the listeners read mClick when clicked, so a new handler needs no
        // reattaching.
        if ((0x1000000L & dirtyFlags) != 0L) {
            this.smallButton1.setOnClickListener(mCallback3);
            roundButton1.setOnClickListener(mCallback8);
            roundButton2.setOnClickListener(mCallback9);
            roundButton3.setOnClickListener(mCallback10);
            roundButton4.setOnClickListener(mCallback11);
            card6.setOnClickListener(mCallback2);
            card1.setOnClickListener(mCallback4);
            card2.setOnClickListener(mCallback12);
            card3.setOnClickListener(mCallback13);
            card4.setOnClickListener(mCallback14);
            card5.setOnClickListener(mCallback15);
            divider3.setOnClickListener(mCallback7);
            smallButton2.setOnClickListener(mCallback5);
            divider1.setOnClickListener(mCallback6);
            mboundView34.setOnClickListener(mCallback16);
            mboundView46.setOnClickListener(mCallback17);
            detailText3.setOnClickListener(mCallback1);
            // The store button lives in the included layout and is reached through dashboardItem.
            this.dashboardItem.storeButton.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            // actionInProgress sets the selected state of smallButton1, whose click leads to
            // onVehicleCardClick through id 3.
            BindingAdapters.setSelected(this.smallButton1, actionInProgressValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            TextViewBindingAdapter.setText(statusText, chargeStateValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            TextViewBindingAdapter.setText(valueText3, lastUpdatedTimeValue);
        }
        if ((0x1800020L & dirtyFlags) != 0L) {
            // The same level drives the circular indicator and the icon shown in intentView.
            BindingAdapters.bindBatteryLevel(batteryIndicator, batteryLevelValue);
            BindingAdapters.bindBatteryIcon(intentView, batteryLevelValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            // The four shortcuts are bound by position to the four round buttons; the same
            // positions are passed on click through ids 8 to 11.
            BindingAdapters.bindShortcut(roundButton1, firstShortcut);
            BindingAdapters.bindShortcut(roundButton2, secondShortcut);
            BindingAdapters.bindShortcut(roundButton3, thirdShortcut);
            BindingAdapters.bindShortcut(roundButton4, fourthShortcut);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            BindingAdapters.setSelected(smallButton2, climateOn);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            TextViewBindingAdapter.setText(unitText, mileageValue);
        }
        if (toolsChanged != 0L) {
            BindingAdapters.loadImage(this.mboundView24, firstIcon);
            TextViewBindingAdapter.setText(this.mboundView25, firstToolTitle);
            BindingAdapters.loadImage(mboundView27, secondToolIcon);
            TextViewBindingAdapter.setText(this.mboundView28, secondToolTitle);
            BindingAdapters.loadImage(this.mboundView30, thirdIcon);
            TextViewBindingAdapter.setText(this.mboundView31, thirdTitle);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView32, progressMessageValue);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            BindingAdapters.setVisible(mboundView33, loadingValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            // One hint text fills two views, and both share hideHint for their visibility.
            TextViewBindingAdapter.setText(valueText2, hintValue);
            TextViewBindingAdapter.setText(detailText1, hintValue);
        }
        // Uses the same mask as the asleep read, so visibility is recomputed when either asleep or
        // the hint changes.
        if (hintVisibilityDirty != 0L) {
            BindingAdapters.setGone(valueText2, hideHint);
            BindingAdapters.setGone(detailText1, hideHint);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            TextViewBindingAdapter.setText(labelText, descriptionValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            TextViewBindingAdapter.setText(rangeText, rangeValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            TextViewBindingAdapter.setText(valueText5, lockStateValue);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            TextViewBindingAdapter.setText(batteryText, addressValue);
        }
        // The included layout runs its own pending bindings last, after this layout's views are
        // written.
        executeBindingsOn(this.dashboardItem);
    }

    /**
     * Pending work counts both this binding's flags and any changes not yet bound inside the
     * included store layout.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (dashboardItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only the full-invalidate bit, 16777216 or 0x1000000, which is part of every mask in
     * executeBindings and alone gates the listener setup, so the next pass rewrites every view.
     * The included layout is invalidated too, then one rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16777216L;
        }
        dashboardItem.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a variable id from BR to its typed setter and returns false for ids this layout does
     * not declare; a value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.climateViewModel == variableId) {
            setClimateViewModel((VehicleClimateControlViewModel) variable);
        } else if (BR.containerViewModel == variableId) {
            setContainerViewModel((VehicleContainerViewModel) variable);
        } else if (BR.click == variableId) {
            setClick((VehicleDashboardFragment.Click) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VehicleDrivingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Called when a registered observable changes, with the local field id it was registered
     * under. Field id 0 means the whole value changed and sets bit 1 << localFieldId, for example
     * 1 << 10 = 0x400 for asleep; any other field id is reported as unhandled. The bits are read
     * by the next executeBindings pass.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = true;
        switch (localFieldId) {
            case 0: {
                MutableLiveData currentTemp = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                LiveData lastUpdatedTime = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 2: {
                LiveData loading = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 3: {
                LiveData cabinTemperature = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 4: {
                LiveData description = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 5: {
                LiveData batteryLevel = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 6: {
                LiveData progressMessage = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 7: {
                LiveData actionInProgress = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 8: {
                LiveData range = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 9: {
                LiveData vehicleDetail = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 10: {
                MutableLiveData asleep = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 11: {
                StatCardBinding storeBinding = (StatCardBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x800L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 12: {
                LiveData chargeState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 13: {
                LiveData address = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 14: {
                LiveData mileage = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 15: {
                LiveData shortcuts = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 16: {
                LiveData climateStatus = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 17: {
                LiveData lockState = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 18: {
                LiveData tools = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            case 19: {
                LiveData hint = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80000L;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }
            default:
                return false;
        }
    }

    /**
     * Forwards the owner to the included layout so that its LiveData are observed with the same
     * lifecycle; data binding observes LiveData only once a lifecycle owner is set.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashboardItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sets bit 0x100000 and schedules a pass; the listeners read mClick at click time, so the new
     * handler takes effect on the next click.
     */
    @Override
    public void setClick(VehicleDashboardFragment.Click clickHandler) {
        this.mClick = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.click);
        requestRebind();
    }

    /**
     * The driving view model is stored for the callers; no value of this layout reads it.
     */
    @Override
    public void setViewModel(VehicleDrivingViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    public void setGlobalViewModel(GlobalViewModel globalViewModel) {}
}
