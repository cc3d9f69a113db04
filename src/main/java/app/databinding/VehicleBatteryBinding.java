/*
 * Abstract binding for a vehicle battery screen with charge progress indicators, an animation,
 * charging station views, a line chart, value texts, action buttons and status panels. It holds
 * three variables: a battery view model, a container view model and a click handler. Subclasses
 * implement the setters, and the getters return the stored m fields, which are null until set. The
 * constructor receives every view in layout order and assigns them by position, so the number in a
 * field name does not match the number of its argument.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.taldavan.ui.activity.vehicle.VehicleBatteryActivity;
import com.taldavan.ui.activity.vehicle.VehicleBatteryViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.widget.BatteryCircularProgressIndicator;
import com.taldavan.widget.ChargingStationView;

public abstract class VehicleBatteryBinding extends ViewDataBinding {
    public final LottieAnimationView animationView;
    public final ChargingStationView stationView1;
    public final ChargingStationView stationView2;
    public final ChargingStationView stationView3;
    public final MaterialButton actionButton1;
    public final MaterialButton actionButton2;
    public final MaterialButton actionButton3;
    public final MaterialButton actionButton4;
    public final MaterialButton chartButton;
    public final TextView footerText;
    public final BatteryCircularProgressIndicator batteryProgress;
    public final TextView subtitleText;
    public final TextView titleText;
    public final View divider;
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    public final TextView valueText4;
    public final ImageView iconView;
    public final LineChart lineChart;
    public final LinearLayoutCompat toolsLayout;
    public final LinearProgressIndicator progressBar;
    public final RelativeLayout footerLayout;
    public final RelativeLayout panelLayout1;
    public final RelativeLayout panelLayout2;
    public VehicleBatteryViewModel mBatteryViewModel;
    public VehicleBatteryActivity.Click mClickHandler;
    public VehicleContainerViewModel mContainerViewModel;
    public final ImageView panelIcon;
    public final TextView statusText;
    public final ImageView statusIcon;

    /**
     * Position decides each field. chartButton is the first MaterialButton, and actionButton1 to
     * actionButton4 are the second to fifth. subtitleText is textView5, with textView3 and
     * textView4 left out. valueText1 to valueText4 are textView6 to textView9. The first argument,
     * a RelativeLayout, and the MaterialCardView and ConstraintLayout after it are not stored.
     */
    public VehicleBatteryBinding(Object obj, View view, int i2, RelativeLayout relativeLayout, View view2, TextView textView, MaterialCardView materialCardView, ConstraintLayout constraintLayout, LinearProgressIndicator linearProgressIndicator, BatteryCircularProgressIndicator batteryCircularProgressIndicator, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView6, TextView textView7, TextView textView8, TextView textView9, ChargingStationView chargingStationView, ChargingStationView chargingStationView2, ChargingStationView chargingStationView3, MaterialButton materialButton, LineChart lineChart2, LinearLayoutCompat linearLayoutCompat, MaterialButton materialButton2, MaterialButton materialButton3, TextView textView10, MaterialButton materialButton4, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, ImageView imageView2, LinearLayoutCompat linearLayoutCompat2, MaterialButton materialButton5, TextView textView11, RelativeLayout relativeLayout4, NestedScrollView nestedScrollView, TextView textView12, ImageView imageView3, ImageView imageView4) {
        super(obj, view, i2);
        this.divider = view2;
        // progressBar is the linear indicator and batteryProgress the circular one; both are set
        // from their own typed arguments.
        this.progressBar = linearProgressIndicator;
        this.batteryProgress = batteryCircularProgressIndicator;
        this.titleText = textView2;
        this.subtitleText = textView5;
        this.iconView = imageView;
        this.animationView = lottieAnimationView;
        this.valueText1 = textView6;
        this.valueText2 = textView7;
        this.valueText3 = textView8;
        this.valueText4 = textView9;
        // The three ChargingStationView arguments fill stationView1 to stationView3 in order.
        this.stationView1 = chargingStationView;
        this.stationView2 = chargingStationView2;
        this.stationView3 = chargingStationView3;
        this.chartButton = materialButton;
        this.lineChart = lineChart2;
        this.actionButton1 = materialButton2;
        this.actionButton2 = materialButton3;
        this.actionButton3 = materialButton4;
        // panelLayout1 and panelLayout2 come from the second and third RelativeLayout arguments;
        // footerLayout takes the fourth.
        this.panelLayout1 = relativeLayout2;
        this.panelLayout2 = relativeLayout3;
        this.panelIcon = imageView2;
        // toolsLayout is the second LinearLayoutCompat argument, not the first.
        this.toolsLayout = linearLayoutCompat2;
        this.actionButton4 = materialButton5;
        this.footerText = textView11;
        this.footerLayout = relativeLayout4;
        // statusText is the last TextView, and statusIcon is the third ImageView; the fourth
        // ImageView is not stored.
        this.statusText = textView12;
        this.statusIcon = imageView3;
    }

    /**
     * The setters are abstract, so how the three variables reach the views is up to the concrete
     * binding.
     */
    public abstract void setBatteryViewModel(VehicleBatteryViewModel vehicleBatteryViewModel);

    public abstract void setClickHandler(VehicleBatteryActivity.Click click);

    public abstract void setContainerViewModel(VehicleContainerViewModel vehicleContainerViewModel);

    public VehicleBatteryViewModel getBatteryViewModel() {
        return mBatteryViewModel;
    }

    public VehicleBatteryActivity.Click getClickHandler() {
        return mClickHandler;
    }

    public VehicleContainerViewModel getContainerViewModel() {
        return mContainerViewModel;
    }
}
