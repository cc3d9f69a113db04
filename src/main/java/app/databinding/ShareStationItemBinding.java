package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a shared station row; count, detail and time views may be absent in some layout
 * variants, so they are nullable.
 */
public abstract class ShareStationItemBinding extends ViewDataBinding {

    // views
    @Nullable
    public final android.widget.TextView countView;
    @Nullable
    public final android.widget.TextView detailView;
    @Nullable
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView titleView;
    // variables
    public com.taldavan.graphql.MyShareStationsQuery.MyShareStation mStation;

    public ShareStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countView
        , android.widget.TextView detailView
        , android.widget.TextView timeView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.detailView = detailView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
    /**
     * Subclasses store the station and schedule a rebind.
     */
    public abstract void setStation(@Nullable com.taldavan.graphql.MyShareStationsQuery.MyShareStation Station);

    public com.taldavan.graphql.MyShareStationsQuery.MyShareStation getStation() {
        return mStation;
    }

}
