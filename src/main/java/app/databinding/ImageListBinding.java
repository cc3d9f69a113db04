/*
 * Abstract data-binding base for an image list dialog layout, exposing its close button and
 * RecyclerView plus the VehicleAuthSelectDialog that a generated subclass stores through
 * setDialog.
 */
package app.databinding;

import androidx.annotation.Nullable;
import vehicle.dialog.VehicleAuthSelectDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView list;

  public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView imageList, TextView emptyText, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = imageView;
    this.list = imageList;
  }

  /**
   * Protected so the subclass's setDialog can store it; getDialog returns null until that call.
   */
  protected VehicleAuthSelectDialog mDialog;

  @Nullable
  public VehicleAuthSelectDialog getDialog() {
    return mDialog;
  }

  public abstract void setDialog(@Nullable VehicleAuthSelectDialog dialog);
}
