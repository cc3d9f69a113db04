/*
 * Abstract base for a place row. It keeps a title TextView and a subtitle TextView and holds a
 * PoiItem variable, which subclasses store through setPoi and getPoi hands back.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PoiItemBinding extends ViewDataBinding {

    // variables
    public com.amap.api.services.core.PoiItem mPoi;
    // views
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.TextView titleView;

    public PoiItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitleView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public abstract void setPoi(@Nullable com.amap.api.services.core.PoiItem Poi);

    /**
     * Returns mPoi as last assigned; it is null until something sets it.
     */
    public com.amap.api.services.core.PoiItem getPoi() {
        return mPoi;
    }

}
