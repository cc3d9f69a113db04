/*
 * Declares a binding whose only exposed state is two variables, a GarteVexDetailsViewModel used as
 * the handler and a TitleBarModel; it has no view fields. A subclass implements both setters, and
 * the getters return mHandler and mModel as that subclass left them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.discount.model.TitleBarModel;

public abstract class GarteVexDetailsBinding extends ViewDataBinding {

    // variables
    protected com.taldavan.ui.activity.chargingpile.GarteVexDetailsActivity.GarteVexDetailsViewModel mHandler;
    protected TitleBarModel mModel;
    public GarteVexDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton detailsBtn
        , android.widget.TextView subTitle
        , androidx.appcompat.widget.LinearLayoutCompat content) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(com.taldavan.ui.activity.chargingpile.GarteVexDetailsActivity.GarteVexDetailsViewModel handler);
    public abstract void setModel(TitleBarModel model);

    /**
     * Returns null until a subclass has stored a handler.
     */
    public com.taldavan.ui.activity.chargingpile.GarteVexDetailsActivity.GarteVexDetailsViewModel getHandler() {
        return mHandler;
    }

    public TitleBarModel getModel() {
        return mModel;
    }
}
