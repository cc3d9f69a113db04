package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.model.VehicleKeyViewModel;

/**
 * Base holder for a list screen; subclasses bind the vehicle key items through setItems.
 */
public abstract class RecyclerBinding5 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public VehicleKeyViewModel mItems;

    public RecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView2;
    }

    public abstract void setItems(VehicleKeyViewModel vehicleKeyViewModel);

    public VehicleKeyViewModel getItems() {
        return mItems;
    }
}
