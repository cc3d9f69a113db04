/*
 * Declares the views and variables of the battery health screen as one abstract holder; a subclass
 * builds it from an inflated layout and decides how the variables reach the views. Every view
 * comes in through the constructor and is stored once in a final field, so callers reach views
 * directly, such as chart for the history data or progress for the loading state. The view model
 * and action handler sit in fields that the two getters read and the subclass setters write.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.taldavan.ui.activity.vehicle.VehicleBatteryHealthActivity;
import com.taldavan.ui.activity.vehicle.VehicleBatteryHealthViewModel;

/**
 * Binding for the battery health screen: the range, odometer and vehicle lines, the history chart
 * and its empty and loading states.
 */
public abstract class BatteryHealthBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView batteryRangeSummary;

  @NonNull
  public final CombinedChart chart;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final MaterialButton backButton;

  /**
   * The guideline and barrier fields only position other views; no data is bound to them.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final Guideline guide3;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final TextView healthText;

  @NonNull
  public final TextView odoSummary;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TextView suggest;

  @NonNull
  public final TextView suggest2;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final AppCompatImageView infoIcon;

  @NonNull
  public final TextView hintText;

  /**
   * Protected so a subclass setter can store the view model; getViewModel returns it as is, and it
   * is null until set.
   */
  protected VehicleBatteryHealthViewModel mViewModel;

  /**
   * Read back by getBatteryHandler under that other name; being public, it can also be written
   * directly by any holder of the binding.
   */
  public VehicleBatteryHealthActivity.ActionHandler clickHandler;

  /**
   * Arguments are positional and many share a type (TextView, Guideline), so a caller that swaps
   * two of them still compiles but wires the wrong view to a field; _localFieldCount goes to the
   * superclass as the number of observed fields.
   */
  public BatteryHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Barrier barrier1, TextView titleText,
      TextView batteryRangeSummary, CombinedChart chart, TextView dateText, TextView emptyTitle,
      MaterialButton backButton, Guideline guide1, Guideline guide2, Guideline guide3,
      Guideline guideEnd, Guideline guideStart, Guideline guideTop, TextView healthText,
      TextView odoSummary, CircularProgressIndicator progress, CoordinatorLayout rootLayout,
      TextView suggest, TextView suggest2, MaterialCardView cardView, TextView title1,
      MaterialToolbar toolbar, TextView levelText, AppCompatImageView infoIcon, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.barrier1 = barrier1;
    this.titleText = titleText;
    this.batteryRangeSummary = batteryRangeSummary;
    this.chart = chart;
    this.dateText = dateText;
    this.emptyTitle = emptyTitle;
    this.backButton = backButton;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.guide3 = guide3;
    this.guideEnd = guideEnd;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.healthText = healthText;
    this.odoSummary = odoSummary;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.suggest = suggest;
    this.suggest2 = suggest2;
    this.cardView = cardView;
    this.title1 = title1;
    this.toolbar = toolbar;
    this.levelText = levelText;
    this.infoIcon = infoIcon;
    this.hintText = hintText;
  }

  /**
   * getViewModel only reflects this call if the implementation writes mViewModel.
   */
  public abstract void setViewModel(@Nullable VehicleBatteryHealthViewModel viewModel);

  @Nullable
  public VehicleBatteryHealthViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getBatteryHandler reads clickHandler, so an implementation has to store the handler there for
   * the getter to return it.
   */
  public abstract void setBatteryHandler(@Nullable VehicleBatteryHealthActivity.ActionHandler batteryHandler);

  @Nullable
  public VehicleBatteryHealthActivity.ActionHandler getBatteryHandler() {
    return clickHandler;
  }
}
