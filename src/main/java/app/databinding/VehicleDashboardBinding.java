/*
 * Abstract data-binding base for a vehicle dashboard layout. The constructor receives every view
 * and included binding in the layout and keeps most of them as public final fields, so screen code
 * can reach them without lookups. Four variables are declared: a container view model, a
 * climate-control view model, a driving view model and a VehicleDashboardFragment.Click, each with
 * an abstract setter and a getter that reads its backing field. None of those fields is assigned
 * here, so they stay null unless a subclass or, for the public vehicleViewModel, outside code
 * writes them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleContainerViewModel;
import com.taldavan.ui.fragment.vehicle.VehicleDashboardFragment;
import com.taldavan.ui.widget.BatteryCircularProgressIndicator;
import com.taldavan.ui.widget.button.ProgressButtonRound;
import com.taldavan.ui.widget.button.ProgressButtonRoundSmall;

import app.vehicle.ui.VehicleDrivingViewModel;

public abstract class VehicleDashboardBinding extends ViewDataBinding {

    public final TextView batteryText;

    public final TextView climateText;

    public final TextView infoText;

    public final TextView statusText;

    public final ProgressButtonRoundSmall smallButton1;

    public final TextView tempText;

    public final TextView rangeText;

    public final BatteryCircularProgressIndicator batteryIndicator;

    public final LinearLayout actionLayout;

    public final ProgressButtonRound roundButton1;

    public final ProgressButtonRound roundButton2;

    public final ProgressButtonRound roundButton3;

    public final ProgressButtonRound roundButton4;

    public final MaterialCardView card1;

    public final MaterialCardView card2;

    public final MaterialCardView card3;

    public final MaterialCardView card4;

    public final MaterialCardView card5;

    public final MaterialCardView card6;

    public final TextView tipText;

    public final View divider1;

    public final View divider2;

    public final ProgressButtonRoundSmall smallButton2;

    public final View divider3;

    public final FrameLayout container;

    public final TextView labelText;

    public final TextView valueText1;

    public final TextView valueText2;

    public final TextView valueText3;

    public final TextView valueText4;

    public final TextView valueText5;

    public final RecyclerView recyclerView;

    public final TextView unitText;

    /**
     * The binding of an included layout rather than a view; the views of that included layout are
     * reached through this object.
     */
    public final StatCardBinding dashboardItem;

    public final ImageView intentView;

    public final RecyclerView recyclerView2;

    public final TextView detailText1;

    public final TextView detailText2;

    public final TextView detailText3;

    public final TextView detailText4;

    /**
     * Backs getContainerViewModel() and is paired with setContainerViewModel() despite its name.
     * It is public, while the other three variable fields are protected.
     */
    public VehicleContainerViewModel vehicleViewModel;

    protected VehicleClimateControlViewModel mClimateViewModel;

    /**
     * Returned by getClick(). It stays null until something assigns it.
     */
    protected VehicleDashboardFragment.Click mClick;

    /**
     * Fifty views arrive and forty are kept. headerText, extraCard, iconView1, iconView2,
     * contentLayout, the three guidelines, bottomLayout and statusLayout are dropped. Arguments
     * are matched by position, so extraCard must stay between card2 and card3; leaving it out
     * would shift card3 into card2's dropped slot and every later view by one. layoutContent is
     * stored as container.
     */
    public VehicleDashboardBinding(Object element, View root, int id, TextView headerText, TextView batteryText,
            TextView climateText, TextView infoText, TextView statusText, ProgressButtonRoundSmall smallButton1,
            TextView tempText, TextView rangeText, BatteryCircularProgressIndicator batteryIndicator,
            LinearLayout actionLayout, ProgressButtonRound roundButton1, ProgressButtonRound roundButton2,
            ProgressButtonRound roundButton3, ProgressButtonRound roundButton4, MaterialCardView card1,
            MaterialCardView card2, MaterialCardView extraCard, MaterialCardView card3, MaterialCardView card4,
            MaterialCardView card5, MaterialCardView card6, TextView tipText, View divider1, View divider2,
            ProgressButtonRoundSmall smallButton2, View divider3, ImageView iconView1, ImageView iconView2,
            FrameLayout layoutContent, ConstraintLayout contentLayout, TextView labelText, Guideline guideline1,
            Guideline guideline2, Guideline guideline3, TextView valueText1, TextView valueText2, TextView valueText3,
            TextView valueText4, TextView valueText5, RecyclerView recyclerView, TextView unitText,
            StatCardBinding dashboardItem, ImageView intentView, RecyclerView recyclerView2,
            TextView detailText1, TextView detailText2, TextView detailText3, TextView detailText4,
            LinearLayout bottomLayout, RelativeLayout statusLayout) {
        super(element, root, id);
        this.batteryText = batteryText;
        this.climateText = climateText;
        this.infoText = infoText;
        this.statusText = statusText;
        this.smallButton1 = smallButton1;
        this.tempText = tempText;
        this.rangeText = rangeText;
        this.batteryIndicator = batteryIndicator;
        this.actionLayout = actionLayout;
        this.roundButton1 = roundButton1;
        this.roundButton2 = roundButton2;
        this.roundButton3 = roundButton3;
        this.roundButton4 = roundButton4;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.card6 = card6;
        this.tipText = tipText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.smallButton2 = smallButton2;
        this.divider3 = divider3;
        this.container = layoutContent;
        this.labelText = labelText;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.recyclerView = recyclerView;
        this.unitText = unitText;
        this.dashboardItem = dashboardItem;
        this.intentView = intentView;
        this.recyclerView2 = recyclerView2;
        this.detailText1 = detailText1;
        this.detailText2 = detailText2;
        this.detailText3 = detailText3;
        this.detailText4 = detailText4;
    }

    /**
     * The container view model's field is vehicleViewModel, not a name matching this setter;
     * getContainerViewModel() reads that field.
     */
    public abstract void setContainerViewModel(VehicleContainerViewModel element);

    public abstract void setClimateViewModel(VehicleClimateControlViewModel element);

    /**
     * Backs getViewModel(). It is declared after the constructor but, like the other variable
     * fields, starts as null.
     */
    protected VehicleDrivingViewModel mViewModel;

    public abstract void setViewModel(VehicleDrivingViewModel viewModel);

    public abstract void setClick(VehicleDashboardFragment.Click click);

    public VehicleDashboardFragment.Click getClick() {
        return mClick;
    }

    public VehicleDrivingViewModel getViewModel() {
        return mViewModel;
    }

    public VehicleClimateControlViewModel getClimateViewModel() {
        return mClimateViewModel;
    }

    public VehicleContainerViewModel getContainerViewModel() {
        return vehicleViewModel;
    }
}
