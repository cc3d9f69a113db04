/*
 * Abstract data-binding base exposing a divider and a RecyclerView, passed as recyclerView and
 * stored as recycler. It also holds a nullable VehicleOrderDialog variable whose setter is left to
 * a subclass.
 */
package app.databinding;

import androidx.annotation.Nullable;
import com.taldavan.ui.fragment.vehicle.dialog.VehicleOrderDialog;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding3 extends ViewDataBinding {
  public final View divider;

  public final RecyclerView recycler;

  public RecyclerViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView recyclerView, TextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.recycler = recyclerView;
  }

  protected VehicleOrderDialog mDialog;

  @Nullable
  public VehicleOrderDialog getDialog() {
    // Returns mDialog, which is protected and may be null, as the @Nullable annotation states.
    return mDialog;
  }

  public abstract void setDialog(@Nullable VehicleOrderDialog dialog);
}
