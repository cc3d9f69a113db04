/*
 * The abstract binding for the vehicle-no-permission dialog layout keeps its five views as final
 * non-null fields. inflate() has DataBindingUtil find the concrete binding for that layout id
 * through the registered mappers.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

/**
 * Binding for the dialog shown when the account may not control the vehicle: close icon, image,
 * two lines of tips and the action button.
 */
public abstract class ActionDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  public ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageView iconImage, ImageView img, TextView tip1,
      TextView tip2) {
    // The base class is set up first and takes _localFieldCount, the number of the layout's
    // observable variables it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.img = img;
    this.tip1 = tip1;
    this.tip2 = tip2;
  }

  @NonNull
  public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null root; a null root gives a detached view for
    // the dialog to use.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_vehicle_no_permission, root, attachToRoot);
  }
}
