/*
 * Abstract binding for a layout with one confirm button that holds a
 * FleaMarketTagQuery.FleaWearAndTear item. Subclasses implement setVehicleItem, and getVehicleItem
 * returns mVehicleItem directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.graphql.FleaMarketTagQuery;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding extends ViewDataBinding {
    protected FleaMarketTagQuery.FleaWearAndTear mVehicleItem;
    public final MaterialButton confirmButton;

    public abstract void setVehicleItem(FleaMarketTagQuery.FleaWearAndTear fleaWearAndTear);

    public FleaMarketTagQuery.FleaWearAndTear getVehicleItem() {
        return mVehicleItem;
    }

    /**
     * Passes the root and the observed-field count i2 straight to ViewDataBinding, and keeps only
     * the button.
     */
    public ActionButtonBinding(Object bindingComponent, View view, int i2, MaterialButton materialButton) {
        super(bindingComponent, view, i2);
        this.confirmButton = materialButton;
    }
}
