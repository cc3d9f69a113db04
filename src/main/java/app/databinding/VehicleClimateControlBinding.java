/*
 * Abstract data-binding base for the climate control screen. It keeps references to the layout's
 * views, several under names that differ from the constructor parameters they come from, plus the
 * view model and click handler that a generated subclass stores through its abstract setters. The
 * activity reads the view fields directly and supplies data only through setViewModel and
 * setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlActivity;
import com.taldavan.ui.activity.vehicle.VehicleClimateControlViewModel;
import com.taldavan.ui.widget.button.ProgressButtonRound;

public abstract class VehicleClimateControlBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView recycler;

  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final MaterialButton seatHeaterBtn;

  @NonNull
  public final MaterialButton rightButton;

  @NonNull
  public final TextView seatHeaterLabel;

  @NonNull
  public final ProgressButtonRound progressButton;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatImageView seatHeaterIcon2;

  /**
   * Null until the subclass's setViewModel stores it; getViewModel returns whatever is stored.
   */
  protected VehicleClimateControlViewModel mViewModel;

  /**
   * Null until setHandler runs; getHandler reads it back.
   */
  protected VehicleClimateControlActivity.ClickHandler mHandler;

  public final RelativeLayout appBarLayout;

  public final MaterialCardView fab;

  /**
   * The A/C toggle (the progress button) under the name the activity and the HVAC closure use.
   */
  @NonNull
  public final ProgressButtonRound hvacSwitch;

  public VehicleClimateControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, MaterialCardView mcv,
      Guideline guideTop, Guideline guideBottom, Guideline guideStart, Guideline guideEnd,
      FragmentContainerView fcv, SimpleDraweeView coverImage, CoordinatorLayout contentLayout,
      MaterialButton leftButton, TextView hintText, MaterialButton rightButton, TextView titleText,
      ProgressButtonRound progressButton, TextView statusText, ImageView seatHeaterIcon1,
      AppCompatImageView seatHeaterIcon2) {
    // Several parameters feed fields under other names: leftButton becomes seatHeaterBtn,
    // titleText becomes seatHeaterLabel, coverImage becomes recycler and seatHeaterIcon1 becomes
    // back.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = mcv;
    this.appBarLayout = rootLayout;
    this.recycler = coverImage;
    this.contentLayout = contentLayout;
    this.seatHeaterBtn = leftButton;
    this.rightButton = rightButton;
    this.seatHeaterLabel = titleText;
    this.progressButton = progressButton;
    // The same ProgressButtonRound instance is stored twice, so a change made through hvacSwitch
    // also shows through progressButton.
    this.hvacSwitch = progressButton;
    this.statusText = statusText;
    this.back = seatHeaterIcon1;
    this.seatHeaterIcon2 = seatHeaterIcon2;
  }

  public abstract void setViewModel(@Nullable VehicleClimateControlViewModel viewModel);

  public abstract void setHandler(@Nullable VehicleClimateControlActivity.ClickHandler handler);

  public VehicleClimateControlActivity.ClickHandler getHandler() {
    return mHandler;
  }

  public VehicleClimateControlViewModel getViewModel() {
    return mViewModel;
  }
}
