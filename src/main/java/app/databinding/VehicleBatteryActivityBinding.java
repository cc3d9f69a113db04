/*
 * Concrete binding for the vehicle battery screen. The constructor maps a NestedScrollView root
 * and 41 id-tagged views into the superclass fields, and three setters store the battery model,
 * the click handler and the container model. Each setter ORs its own dirty bit and schedules a
 * rebind. executeBindings then reads and clears the bits, pulls five texts and the charge state
 * out of the battery model's LiveData, and wires the four action buttons to the click handler.
 * Registered LiveData report back through onFieldChange, which marks a further bit so the next
 * pass rewrites every text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.taldavan.BR;
import com.taldavan.R;
import com.taldavan.pojo.tesla.ChargeState;
import com.taldavan.ui.activity.vehicle.VehicleBatteryActivity;
import com.taldavan.ui.activity.vehicle.VehicleBatteryViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.widget.BatteryCircularProgressIndicator;
import com.taldavan.widget.ChargingStationView;

/**
 * Binding for the vehicle battery screen: charge level, range, charging controls, nearby
 * chargers and the charge history chart.
 */
public class VehicleBatteryActivityBinding extends VehicleBatteryBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 41 follow this order and must match the casts in the private constructor; the
        // root takes slot 0 without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.materialCardView, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.batteryProgress, 7);
        sViewsWithIds.put(R.id.titleText, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.subtitleText, 11);
        sViewsWithIds.put(R.id.iconView, 12);
        sViewsWithIds.put(R.id.animationView, 13);
        sViewsWithIds.put(R.id.valueText1, 14);
        sViewsWithIds.put(R.id.valueText2, 15);
        sViewsWithIds.put(R.id.valueText3, 16);
        sViewsWithIds.put(R.id.valueText4, 17);
        sViewsWithIds.put(R.id.stationView1, 18);
        sViewsWithIds.put(R.id.stationView2, 19);
        sViewsWithIds.put(R.id.stationView3, 20);
        sViewsWithIds.put(R.id.chartButton, 21);
        sViewsWithIds.put(R.id.lineChart, 22);
        sViewsWithIds.put(R.id.linearLayoutCompat, 23);
        sViewsWithIds.put(R.id.actionButton1, 24);
        sViewsWithIds.put(R.id.actionButton2, 25);
        sViewsWithIds.put(R.id.textView10, 26);
        sViewsWithIds.put(R.id.actionButton3, 27);
        sViewsWithIds.put(R.id.guideline, 28);
        sViewsWithIds.put(R.id.guideline2, 29);
        sViewsWithIds.put(R.id.guideline3, 30);
        sViewsWithIds.put(R.id.guideline4, 31);
        sViewsWithIds.put(R.id.panelLayout1, 32);
        sViewsWithIds.put(R.id.panelLayout2, 33);
        sViewsWithIds.put(R.id.panelIcon, 34);
        sViewsWithIds.put(R.id.toolsLayout, 35);
        sViewsWithIds.put(R.id.actionButton4, 36);
        sViewsWithIds.put(R.id.footerText, 37);
        sViewsWithIds.put(R.id.footerLayout, 38);
        sViewsWithIds.put(R.id.statusText, 39);
        sViewsWithIds.put(R.id.statusIcon, 40);
        sViewsWithIds.put(R.id.imageView4, 41);
    }

    /**
     * Bits: 0x1 battery model, 0x2 click handler, 0x4 container model, 0x8 full invalidate, 0x10 a
     * change in any observed LiveData.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VehicleBatteryActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: the root at 0 plus the 41 ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }

    private VehicleBatteryActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // six observed fields: the charge title, range, charging text, limit, time to full and charge state
        super(bindingComponent, root, 6
                , (RelativeLayout) bindings[1]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (MaterialCardView) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (LinearProgressIndicator) bindings[6]
                , (BatteryCircularProgressIndicator) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (ImageView) bindings[12]
                , (LottieAnimationView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (ChargingStationView) bindings[18]
                , (ChargingStationView) bindings[19]
                , (ChargingStationView) bindings[20]
                , (MaterialButton) bindings[21]
                , (LineChart) bindings[22]
                , (LinearLayoutCompat) bindings[23]
                , (MaterialButton) bindings[24]
                , (MaterialButton) bindings[25]
                , (TextView) bindings[26]
                , (MaterialButton) bindings[27]
                , (Guideline) bindings[28]
                , (Guideline) bindings[29]
                , (Guideline) bindings[30]
                , (Guideline) bindings[31]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[33]
                , (ImageView) bindings[34]
                , (LinearLayoutCompat) bindings[35]
                , (MaterialButton) bindings[36]
                , (TextView) bindings[37]
                , (RelativeLayout) bindings[38]
                , (NestedScrollView) bindings[0]
                , (TextView) bindings[39]
                , (ImageView) bindings[40]
                , (ImageView) bindings[41]
        );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit and drops the others. Because 0x8 is in both masks of
            // executeBindings, texts and listeners are all rebound anyway.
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
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that the variable was not
        // taken.
        if (BR.batteryViewModel == variableId) {
            setBatteryViewModel((VehicleBatteryViewModel) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((VehicleBatteryActivity.Click) variable);
        } else if (BR.containerViewModel == variableId) {
            setContainerViewModel((VehicleContainerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBatteryViewModel(@Nullable VehicleBatteryViewModel vehicleBatteryViewModel) {
        // The field is written before the bit is set and the rebind is requested, so the scheduled
        // executeBindings reads the new value.
        this.mBatteryViewModel = vehicleBatteryViewModel;
        synchronized (this) {
            // OR keeps the bits that other setters set and that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.batteryViewModel);
        requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable VehicleBatteryActivity.Click click) {
        this.mClickHandler = click;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        requestRebind();
    }

    @Override
    public void setContainerViewModel(@Nullable VehicleContainerViewModel vehicleContainerViewModel) {
        this.mContainerViewModel = vehicleContainerViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.containerViewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData maps to the same bit regardless of localFieldId, so a change in
        // one reruns all text updates. Returning true tells the base class to schedule a rebind.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /** The value of [data] as text, observed as local field [field]. */
    private String text(int field, @Nullable LiveData<?> data) {
        // Points local field [field] at this LiveData so that its later changes reach
        // onFieldChange.
        updateLiveDataRegistration(field, data);
        Object value = data == null ? null : data.getValue();
        // A null LiveData or an unset value gives null; other values go through toString, so an
        // Integer 80, for example, shows as "80".
        return value == null ? null : value.toString();
    }

    /**
     * The battery model's texts go to the title (charge title), subtitle (range), status (charging),
     * first and second values (charge limit, time to full); the action buttons stop the charge,
     * open or close the charge port (its word follows the port), set the charge limit and close the screen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means a setter running during the pass
        // sets its bit afresh and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals snapshot the fields once, so the listeners built below keep the model and
        // handler that are current in this pass.
        VehicleBatteryViewModel model = mBatteryViewModel;
        VehicleBatteryActivity.Click click = mClickHandler;
        // 0x19 combines the battery-model, invalidate and field-change bits. The texts update when
        // the model is replaced, on a full invalidate, or when any observed LiveData ticks.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(titleText, text(0, model == null ? null : model.getChargeTitle()));
            TextViewBindingAdapter.setText(subtitleText, text(1, model == null ? null : model.getBatteryRangeTxt()));
            TextViewBindingAdapter.setText(statusText, text(2, model == null ? null : model.isCharging()));
            TextViewBindingAdapter.setText(valueText1, text(3, model == null ? null : model.getChargeLimitSocTxt()));
            TextViewBindingAdapter.setText(valueText2, text(4, model == null ? null : model.getChargeTypeLabel()));
            // Field 5 observes the charge state itself, so a port door change reruns this block
            // and flips the button word.
            updateLiveDataRegistration(5, model == null ? null : model.getChargeState());
            // the port button's word says which way its tap switches the port (as its listener below decides)
            ChargeState port = model == null ? null : model.getChargeState().getValue();
            // Only an explicit TRUE counts as open. A null state, or a door value that is null or
            // false, shows word_open_charge_port; for example, getChargePortDoorOpen() returning
            // null gives the open word.
            actionButton2.setText(port == null || !Boolean.TRUE.equals(port.getChargePortDoorOpen()) ? R.string.word_open_charge_port : R.string.word_close_charge_port);
        }
        // 0xb combines the battery-model, click-handler and invalidate bits. LiveData ticks alone
        // leave the listeners untouched; the port listener still acts on the current port because
        // it reads the state when tapped.
        if ((dirtyFlags & 0xbL) != 0) {
            // A null handler installs a null listener, which clears the one set in an earlier
            // pass.
            actionButton1.setOnClickListener(click == null ? null : v -> click.stopCharge());
            // Needs both the handler and the model. The state is read at tap time: a tap asks for
            // opening (true) when the state is missing or the door is not open, and for closing
            // (false) only when the door is TRUE.
            actionButton2.setOnClickListener(click == null || model == null ? null : v -> {
                ChargeState state = model.getChargeState().getValue();
                click.switchChargePortDoor(state == null || !Boolean.TRUE.equals(state.getChargePortDoorOpen()));
            });
            // The null check must come before the method reference, because evaluating
            // click::openChargingLimitConfiguration with a null click throws NullPointerException
            // at once.
            actionButton3.setOnClickListener(click == null ? null : click::openChargingLimitConfiguration);
            actionButton4.setOnClickListener(click == null ? null : click::close);
        }
    }
}
