/*
 * Abstract base for a shared-station row. It holds four TextViews and a MyShareStation variable,
 * which subclasses store through setStation and getStation hands back. The constructor only
 * forwards the binding component, root and local field count to ViewDataBinding and keeps the
 * views exactly as given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a shared station row; count, detail and title views may be absent in some layout
 * variants, so they are nullable.
 */
public abstract class ShareStationItemBinding extends ViewDataBinding {

    // views
    @Nullable
    public final android.widget.TextView countView;
    @Nullable
    public final android.widget.TextView detailView;
    @Nullable
    public final android.widget.TextView titleView;
    /**
     * statusView is the one view that every layout variant must supply.
     */
    @NonNull
    public final android.widget.TextView statusView;
    // variables
    public com.taldavan.graphql.MyShareStationsQuery.MyShareStation mStation;

    public ShareStationItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView countView
        , android.widget.TextView detailView
        , android.widget.TextView titleView
        , android.widget.TextView statusView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countView = countView;
        this.detailView = detailView;
        this.titleView = titleView;
        this.statusView = statusView;
    }
    public abstract void setStation(@Nullable com.taldavan.graphql.MyShareStationsQuery.MyShareStation Station);

    /**
     * Returns mStation as last assigned; it is null until something sets it.
     */
    public com.taldavan.graphql.MyShareStationsQuery.MyShareStation getStation() {
        return mStation;
    }

}
