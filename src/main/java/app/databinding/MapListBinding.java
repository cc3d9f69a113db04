/*
 * Pairs a MapView with a RecyclerView in one layout and carries a TitleBarModel item for the title
 * bar.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

import app.discount.model.TitleBarModel;

public abstract class MapListBinding extends ViewDataBinding {
    protected TitleBarModel mItem;
    public final MapView mapView;
    public final RecyclerView recyclerView;

    public abstract void setItem(TitleBarModel titleBarModel);

    /**
     * Returns null if no model has been assigned yet.
     */
    public TitleBarModel getItem() {
        return mItem;
    }

    /**
     * The AppCompatImageView argument is not stored; only the map and the list become fields.
     */
    public MapListBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, MapView mapView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.mapView = mapView;
        this.recyclerView = recyclerView;
    }
}
