/*
 * Abstract data-binding base for a screen with a toolbar, title and version texts and two further
 * text views, holding the views passed to its constructor plus the view model that a generated
 * subclass stores through setViewModel. Callers read the view fields directly, and getViewModel
 * returns whatever was last stored, or null before any call.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.ui.activity.setting.AboutViewModel;

public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView userProtocolView;

  @NonNull
  public final TextView privacyView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel, so it stays null until a
   * view model is set.
   */
  public AboutViewModel mViewModel;

  public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView authorText, TextView versionText, TextView nameText,
      TextView descriptionText, ShapeableImageView avatarImage, CoordinatorLayout coordinatorLayout,
      MaterialToolbar toolbar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
    // The two further text views come from the nameText and descriptionText parameters, in that
    // order.
    this.userProtocolView = nameText;
    this.privacyView = descriptionText;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  public AboutViewModel getViewModel() {
    return mViewModel;
  }
}
