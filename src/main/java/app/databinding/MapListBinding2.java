/*
 * Abstract data binding for a map screen with a list; it exposes the map view and recycler view
 * and holds a title-bar model. The static inflate method creates it from the
 * dialog_select_location layout through DataBindingUtil, and subclasses implement setViewModel.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

import app.discount.model.TitleBarModel;

public abstract class MapListBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final MapView mapView;
    public TitleBarModel mViewModel;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MapListBinding2(Object obj, View view, int i2, AppCompatImageView appCompatImageView, MapView mapView2, RecyclerView recyclerView2) {
        super(obj, view, i2);
        this.mapView = mapView2;
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(TitleBarModel titleBarModel);

    public TitleBarModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MapListBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The generic result is cast to MapListBinding2, so the inflated layout must bind to this
        // class or a subclass. If root is null, nothing is attached whatever attachToRoot says.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_select_location, root, attachToRoot);
    }
}
