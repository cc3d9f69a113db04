/*
 * Holds direct references to the views of a charging record detail screen, together with the click
 * handler and view model that the layout binds to. The views are received once in the constructor
 * and exposed as public final fields, so callers can drive the map, chart and buttons directly.
 * The handler and view model go in through the abstract setters, and the getters return whatever
 * the protected fields currently hold.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.ui.activity.vehicle.VehicleChargingRecordDetailActivity;
import com.taldavan.ui.activity.vehicle.VehicleChargingRecordDetailViewModel;

public abstract class ChargingRecordDetailBinding extends ViewDataBinding {

   public final CoordinatorLayout coordinator;

   public final AppBarLayout appBar;

   public final MaterialButton actionButton;

   public final MaterialToolbar toolbar;

   public final View divider;

   public final MapView mapView;

   public final MaterialButton exportButton;

   public final NestedScrollView scrollContainer;

   public final LineChart chart;

   public final View bottomDivider;

   protected VehicleChargingRecordDetailActivity.ChargingTabSelector mClickHandler;

   protected VehicleChargingRecordDetailViewModel mViewModel;

  /**
   * Takes more views than it keeps: chartCard, buttonGroup and titleText are accepted but not
   * stored, so only the other ten views can be reached through fields.
   */
  public ChargingRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divider, MaterialCardView chartCard, LineChart chart,
      LinearLayoutCompat buttonGroup, MaterialButton actionButton, MaterialButton exportButton,
      TextView titleText, NestedScrollView scrollContainer, MapView mapView,
      CoordinatorLayout coordinator, View bottomDivider, MaterialToolbar toolbar) {
    // _localFieldCount tells the data binding base class how many observable local fields it has
    // to track for change notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divider = divider;
    this.chart = chart;
    this.actionButton = actionButton;
    this.exportButton = exportButton;
    this.scrollContainer = scrollContainer;
    this.mapView = mapView;
    this.coordinator = coordinator;
    this.bottomDivider = bottomDivider;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so the concrete binding decides how the handler is stored and bound; getClickHandler
   * only reads mClickHandler, which stays null until a subclass assigns it.
   */
  public abstract void setClickHandler(
      VehicleChargingRecordDetailActivity.ChargingTabSelector clickHandler);

  public abstract void setViewModel(VehicleChargingRecordDetailViewModel viewModel);

  public VehicleChargingRecordDetailActivity.ChargingTabSelector getClickHandler() {
    return mClickHandler;
  }

  /**
   * Returns null until a view model has been stored by the concrete setViewModel.
   */
  public VehicleChargingRecordDetailViewModel getViewModel() {
    return mViewModel;
  }
}
