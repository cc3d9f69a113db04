/*
 * Abstract data-binding base for a battery screen. It keeps typed references to six of the views
 * passed to its constructor and declares setters for a VehicleBatteryViewModel and a
 * DrivingModeViewModel. The getters only return their backing fields. Nothing in this class
 * assigns those fields, so they stay null unless a subclass writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.taldavan.ui.activity.vehicle.VehicleBatteryViewModel;

import app.vehicle.battery.DrivingModeViewModel;

public abstract class BatteryBinding extends ViewDataBinding {

    public final MaterialButton saveButton;

    public final ConstraintLayout content;

    public final CoordinatorLayout rootLayout;

    public final View divider;

    public final TextView mileageText;

    public final Slider slider;

    /**
     * Backs getViewModel(). It is public, unlike mBatteryInfo, so code outside the class can also
     * read or replace it directly.
     */
    public VehicleBatteryViewModel batteryViewModel;

    protected DrivingModeViewModel mBatteryInfo;

    /**
     * Only six of the view arguments are kept: the save button, content layout, mileage text,
     * coordinator, slider and divider. The guideline, six linear layouts and other text views are
     * accepted but not stored. The CoordinatorLayout argument named currentBatteryView is the one
     * stored as rootLayout.
     */
    public BatteryBinding(Object element, View root, int id, MaterialButton button2,
            ConstraintLayout constraintLayout2, Guideline guide, LinearLayout l1, LinearLayout l2, LinearLayout l3,
            LinearLayout l4, LinearLayout l5, LinearLayout l6, TextView mileageText,
            CoordinatorLayout currentBatteryView, Slider slider, TextView currentBatteryText, View divider,
            TextView currentBatteryDesc, TextView t1, TextView textView9, TextView textView12, TextView weatherText,
            TextView textView8) {
        super(element, root, id);
        this.saveButton = button2;
        this.content = constraintLayout2;
        this.mileageText = mileageText;
        this.rootLayout = currentBatteryView;
        this.slider = slider;
        this.divider = divider;
    }

    public abstract void setViewModel(VehicleBatteryViewModel element);

    public abstract void setBatteryInfo(DrivingModeViewModel element);

    public DrivingModeViewModel getBatteryInfo() {
        return mBatteryInfo;
    }

    public VehicleBatteryViewModel getViewModel() {
        return batteryViewModel;
    }
}
