/*
 * Binds the climate control screen to its view model and click handler. Two LiveData fields are
 * observed: climateState (slot 0, dirty bit 1) drives the A/C toggle's selected state, and
 * climateSwitchText (slot 1, bit 2) drives the status text. setHandler sets bit 4, setViewModel
 * bit 8 and invalidateAll bit 16. executeBindings reads these bits to decide which values to
 * re-read and which views to write, and the vehicle's car type picks the background of
 * seatHeaterIcon2. Taps on three views go through ItemClickListener to onItemClick, which
 * dispatches by callback id to the handler's activity.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.R;
import com.taldavan.pojo.tesla.ClimateState;
import com.taldavan.pojo.tesla.VehicleInfo;
import com.taldavan.ui.activity.vehicle.ClimateControlPanel;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlActivity;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlActivityClickClickHVACClosure;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.widget.button.ProgressButtonRound;

import kotlin.text.StringsKt;

import app.util.callback.ItemClickListener;
import kotlinx.coroutines.Job;
import app.log.core.util.Logger;
import com.taldavan.BR;
import app.common.binding.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public class VehicleClimateControlBinding2 extends VehicleClimateControlBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Maps view ids to slots 6–16; slots 0–5 are views found by binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    /**
     * Attached to progressButton with callback id 2, the id that onItemClick switches on.
     */
    public final View.OnClickListener hvacClickListener;
    /**
     * Attached to rightButton with callback id 1.
     */
    public final View.OnClickListener notReadyClickListener;
    /**
     * Attached to seatHeaterBtn with callback id 3.
     */
    public final View.OnClickListener seatHeaterClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.panelView, 9);
        sViewsWithIds.put(R.id.bottomActionLayout, 10);
        sViewsWithIds.put(R.id.guideTop1, 11);
        sViewsWithIds.put(R.id.guideBottom1, 12);
        sViewsWithIds.put(R.id.guide1_1, 13);
        sViewsWithIds.put(R.id.guide1_2, 14);
        sViewsWithIds.put(R.id.scheduleLabel, 15);
        sViewsWithIds.put(R.id.seatHeaterLabel, 16);
    }

    public VehicleClimateControlBinding2(DataBindingComponent bindingComponent, View view) {
        // 17 is the size of the bindings array, slots 0–16.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    private VehicleClimateControlBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 declares two observable local fields, climateState and climateSwitchText;
        // arguments follow the superclass order, not slot order.
        super(
                bindingComponent,
                view,
                2,
                (RelativeLayout) bindings[6],
                (MaterialCardView) bindings[10],
                (Guideline) bindings[13],
                (Guideline) bindings[14],
                (Guideline) bindings[12],
                (Guideline) bindings[11],
                (FragmentContainerView) bindings[9],
                (SimpleDraweeView) bindings[8],
                (CoordinatorLayout) bindings[0],
                (MaterialButton) bindings[2],
                (TextView) bindings[15],
                (MaterialButton) bindings[5],
                (TextView) bindings[16],
                (ProgressButtonRound) bindings[3],
                (TextView) bindings[4],
                (ImageView) bindings[7],
                (AppCompatImageView) bindings[1]
        );
        this.appBarLayout.setTag(null);
        this.rightButton.setTag(null);
        this.seatHeaterBtn.setTag(null);
        this.progressButton.setTag(null);
        this.statusText.setTag(null);
        this.seatHeaterIcon2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listeners are created after super because they capture this, and before
        // invalidateAll so that the bind it schedules can attach them.
        this.hvacClickListener = new ItemClickListener(this, 2);
        this.seatHeaterClickListener = new ItemClickListener(this, 3);
        this.notReadyClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Runs for local field 0; only fieldId 0, a change of the whole value, sets bit 1 and reports
     * a change.
     */
    private boolean onChangeClimateState(LiveData climateState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same rule for local field 1, setting bit 2.
     */
    private boolean onChangeClimateSwitchText(LiveData climateSwitchText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    // Callback ids: 1 = schedule card, 2 = A/C toggle, 3 = seat heater button
    @Override // app.util.callback.ItemClickListener.ItemClickCallback
    public final void onItemClick(int i, View view) {
        VehicleClimateControlActivity.ClickHandler clickHandler;
        // With a null mHandler, every id is ignored.
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (clickHandler = this.mHandler) != null) {
                    // Toggles between the Heater and TempControl panels. Going to TempControl
                    // deselects the button and restores the heater icon and label; going to Heater
                    // selects it and turns it into a close button.
                    ClimateControlPanel currentPanel = clickHandler.activity.getViewModel().panel.getValue();
                    ClimateControlPanel climateControlPanel = ClimateControlPanel.Heater;
                    if (currentPanel == climateControlPanel) {
                        clickHandler.activity.getViewModel().panel.setValue(ClimateControlPanel.TempControl);
                        ((VehicleClimateControlBinding) clickHandler.activity.getDataBinding()).seatHeaterBtn.setSelected(false);
                        MaterialButton materialButton = ((VehicleClimateControlBinding) clickHandler.activity.getDataBinding()).seatHeaterBtn;
                        Context context = clickHandler.activity;
                        int heaterIcon = R.drawable.ic_vehicle_seat_heater;
                        materialButton.setIcon(context.getDrawable(heaterIcon));
                        TextView textView = ((VehicleClimateControlBinding) clickHandler.activity.getDataBinding()).seatHeaterLabel;
                        textView.setText(clickHandler.activity.getString(R.string.vehicle_climate_seat_heater));
                        return;
                    }
                    if (clickHandler.activity.getViewModel().panel.getValue() == ClimateControlPanel.TempControl) {
                        clickHandler.activity.getViewModel().panel.setValue(climateControlPanel);
                        ((VehicleClimateControlBinding) clickHandler.activity.getDataBinding()).seatHeaterBtn.setSelected(true);
                        MaterialButton materialButton2 = ((VehicleClimateControlBinding) clickHandler.activity.getDataBinding()).seatHeaterBtn;
                        Context context2 = clickHandler.activity;
                        int closeIcon = R.drawable.ic_normal_close;
                        materialButton2.setIcon(context2.getDrawable(closeIcon));
                        TextView textView2 = ((VehicleClimateControlBinding) clickHandler.activity.getDataBinding()).seatHeaterLabel;
                        textView2.setText(clickHandler.activity.getString(R.string.title_close));
                        return;
                    }
                    // A panel value that is neither Heater nor TempControl, including null, leaves
                    // everything unchanged.
                    return;
                }
                return;
            }
            VehicleClimateControlActivity.ClickHandler clickHandler2 = this.mHandler;
            if (clickHandler2 != null) {
                Job job = clickHandler2.job;
                // A tap while the previous toggle job is still active is logged and dropped, so
                // toggle jobs never overlap.
                if (job != null && job.isActive()) {
                    Logger.log("toggle AC another job is running");
                    return;
                } else {
                    // Launched in the activity's lifecycle scope, so the job is cancelled when the
                    // activity is destroyed; the Job is kept so the next tap can check isActive.
                    clickHandler2.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(clickHandler2.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleClimateControlActivityClickClickHVACClosure(clickHandler2));
                    return;
                }
            }
            return;
        }
        VehicleClimateControlActivity.ClickHandler clickHandler3 = this.mHandler;
        if (clickHandler3 != null) {
            VehicleClimateControlActivity activity = clickHandler3.activity;
            // Id 1 only shows the not-ready toast.
            String string = activity.getString(R.string.not_ready);
            activity.showToast(string);
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        boolean climateOn;
        String switchText;
        VehicleInfo vehicleInfo;
        synchronized (this) {
            // Copy and clear under the lock, so a change arriving while binding sets bits again
            // and causes another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // mViewModel is read once into a local, so every step below uses the same instance, which
        // may be null.
        VehicleClimateControlViewModel vehicleClimateControlViewModel = this.mViewModel;
        boolean showAcToggle = false;
        VehicleInfo modelVehicle = null;
        // 27 is bits 16, 8, 2 and 1: a full rebind, a new view model or either LiveData change.
        // Bit 4, the handler, is in no mask, since the listeners read mHandler only at tap time.
        if ((27 & dirty) != 0) {
            if ((dirty & 25) != 0) {
                LiveData<ClimateState> liveData = vehicleClimateControlViewModel != null ? vehicleClimateControlViewModel.climateState : null;
                // Registering slot 0 with the current LiveData replaces the observer on any
                // earlier one; null unregisters.
                updateLiveDataRegistration(0, liveData);
                ClimateState climateState = liveData != null ? liveData.getValue() : null;
                // A null view model, state or flag unboxes to false, which shows the A/C toggle off.
                climateOn = ViewDataBinding.safeUnbox(climateState != null ? climateState.isClimateOn() : null);
            } else {
                climateOn = false;
            }
            if ((dirty & 26) != 0) {
                LiveData<String> liveData2 = vehicleClimateControlViewModel != null ? vehicleClimateControlViewModel.climateSwitchText : null;
                // Slot 1 works the same way for the switch text.
                updateLiveDataRegistration(1, liveData2);
                switchText = liveData2 != null ? liveData2.getValue() : null;
            } else {
                switchText = null;
            }
            // vehicle is a plain field, not observed, so it is re-read only after a full rebind or
            // a new view model (mask 24).
            if ((dirty & 24) != 0 && vehicleClimateControlViewModel != null) {
                modelVehicle = vehicleClimateControlViewModel.vehicle;
            }
            vehicleInfo = modelVehicle;
            showAcToggle = climateOn;
        } else {
            switchText = null;
            vehicleInfo = null;
        }
        // The listeners are fixed objects, so they are attached only on a full rebind, bit 16.
        if ((dirty & 16) != 0) {
            this.rightButton.setOnClickListener(this.notReadyClickListener);
            this.seatHeaterBtn.setOnClickListener(this.seatHeaterClickListener);
            this.progressButton.setOnClickListener(this.hvacClickListener);
        }
        if ((dirty & 25) != 0) {
            // the A/C toggle shows in both states (its tap starts or stops the climate), selected while on
            this.progressButton.setSelect(showAcToggle);
        }
        if ((dirty & 26) != 0) {
            TextViewBindingAdapter.setText(this.statusText, switchText);
        }
        // Skipped unless bit 16 or 8 is set, so a change in either LiveData never touches the
        // icon.
        if ((dirty & 24) != 0) {
            ImageView imageView = this.seatHeaterIcon2;
            if (vehicleInfo != null) {
                String carType = vehicleInfo.getCarType();
                if (carType != null) {
                    // Surrounding whitespace is trimmed first, so a padded value with a listed
                    // spelling still matches. Otherwise matching is exact, so a spelling that
                    // differs from every case below only in letter case falls to default.
                    String trimmedType = StringsKt.trim((CharSequence) carType).toString();
                    // Each case sets one of two background drawables and returns from
                    // executeBindings, which has no steps after this one.
                    switch (trimmedType) {
                        case "Model3":
                            imageView.setBackgroundResource(R.drawable.tesla_m_3_y);
                            return;
                        case "ModelS":
                            imageView.setBackgroundResource(R.drawable.tesla_m_x_s);
                            return;
                        case "ModelX":
                            imageView.setBackgroundResource(R.drawable.tesla_m_x_s);
                            return;
                        case "ModelY":
                            imageView.setBackgroundResource(R.drawable.tesla_m_3_y);
                            return;
                        case "Model 3":
                            imageView.setBackgroundResource(R.drawable.tesla_m_3_y);
                            return;
                        case "Model S":
                            imageView.setBackgroundResource(R.drawable.tesla_m_x_s);
                            return;
                        case "Model X":
                            imageView.setBackgroundResource(R.drawable.tesla_m_x_s);
                            return;
                        case "Model Y":
                            imageView.setBackgroundResource(R.drawable.tesla_m_3_y);
                            return;
                        case "model3":
                            imageView.setBackgroundResource(R.drawable.tesla_m_3_y);
                            return;
                        case "models":
                            imageView.setBackgroundResource(R.drawable.tesla_m_x_s);
                            return;
                        case "modelx":
                            imageView.setBackgroundResource(R.drawable.tesla_m_x_s);
                            return;
                        case "modely":
                            imageView.setBackgroundResource(R.drawable.tesla_m_3_y);
                            return;
                        case "model 3":
                            imageView.setBackgroundResource(R.drawable.tesla_m_3_y);
                            return;
                        case "model s":
                            imageView.setBackgroundResource(R.drawable.tesla_m_x_s);
                            return;
                        case "model x":
                            imageView.setBackgroundResource(R.drawable.tesla_m_x_s);
                            return;
                        case "model y":
                            imageView.setBackgroundResource(R.drawable.tesla_m_3_y);
                            return;
                        default:
                            break;
                    }
                    // 4 is View.INVISIBLE, so the icon is hidden but keeps its space. A null
                    // vehicle or null car type reaches neither branch and leaves the icon as it
                    // was.
                    imageView.setVisibility(4);
                }
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit; every mask in executeBindings contains it, so all views
            // are written on the next pass.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for BR.handler and BR.viewModel and false for any other id.
        if (BR.handler == variableId) {
            setHandler((VehicleClimateControlActivity.ClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((VehicleClimateControlViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is climateState and 1 is climateSwitchText, matching the slots used in
        // updateLiveDataRegistration.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeClimateSwitchText((LiveData) obj, fieldId);
        }
        return onChangeClimateState((LiveData) obj, fieldId);
    }

    @Override
    public void setHandler(VehicleClimateControlActivity.ClickHandler clickHandler) {
        this.mHandler = clickHandler;
        synchronized (this) {
            // No mask tests bit 4, so a new handler rewrites no views; the rebind still clears the
            // flags.
            this.dirtyFlags |= 4;
        }
        // Notifies listeners of this binding's handler property, then schedules a bind.
        notifyPropertyChanged(BR.handler);
        requestRebind();
    }

    @Override
    public void setViewModel(VehicleClimateControlViewModel vehicleClimateControlViewModel) {
        this.mViewModel = vehicleClimateControlViewModel;
        synchronized (this) {
            // Bit 8 appears in masks 27, 25, 26 and 24, so a new view model re-registers both
            // LiveData, re-reads the vehicle and rewrites the toggle, status text and icon.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }
}
