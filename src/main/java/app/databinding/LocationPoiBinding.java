/*
 * Abstract binding base for an item row holding a title TextView. Subclasses implement setData,
 * and getData returns the stored item.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.taldavan.pojo.LocationPoiItem;

public abstract class LocationPoiBinding extends ViewDataBinding {
    protected LocationPoiItem mData;
    public final TextView titleText;

    public LocationPoiBinding(Object component, View view, int fieldCount, TextView titleText) {
        super(component, view, fieldCount);
        this.titleText = titleText;
    }

    public abstract void setData(LocationPoiItem locationPoiItem);

    public LocationPoiItem getData() {
        return mData;
    }
}
