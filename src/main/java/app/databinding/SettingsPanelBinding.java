/*
 * Exposes the views of the key-creation sheet as final fields for code that drives the sheet
 * directly. It holds no variables, dirty flags or bind logic, and leaves the slot mapping to a
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.taldavan.widget.spinner.NiceSpinner;

/**
 * Binding for the sheet that creates a key from a default model: the vehicle picker, the operations
 * grid, the validity, the phone number and the confirm button.
 */
public abstract class SettingsPanelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final NiceSpinner selectCar;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView time;

  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout inputField;

  @NonNull
  public final EditText phone;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * The argument order must match the subclass's casts. subtitleText and time are both TextView,
   * inputField and leftContainer are both LinearLayout, and divider and emptyView are both View,
   * so swapping either member of a pair compiles yet wires each field to the other view.
   */
  public SettingsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loading, NiceSpinner selectCar, View divider, RecyclerView recycler,
      TextView subtitleText, TextView time, View emptyView, LinearLayout inputField,
      EditText phone, ImageView changeIcon, LinearLayout leftContainer,
      MaterialButton actionButton) {
    // The base constructor runs first, as Java requires, so the root and local field count are
    // recorded before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.selectCar = selectCar;
    this.divider = divider;
    this.recycler = recycler;
    this.subtitleText = subtitleText;
    this.time = time;
    this.emptyView = emptyView;
    this.inputField = inputField;
    this.phone = phone;
    this.changeIcon = changeIcon;
    this.leftContainer = leftContainer;
    this.actionButton = actionButton;
  }
}
