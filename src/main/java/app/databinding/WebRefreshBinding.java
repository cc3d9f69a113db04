/*
 * Abstract binding for a web page inside a pull-to-refresh layout, with a progress bar and an
 * empty-state layout. The callback and view-model arrive through abstract setters that the
 * subclass implements. They are read back from the public mCallback and mAppInfo fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.vehicle.ui.CommunityListViewModel;

import com.taldavan.ui.fragment.vehicle.VehicleDefaultFragment;
import com.taldavan.utils.BaseWebView;

public abstract class WebRefreshBinding extends ViewDataBinding {
    public abstract void setCallback(VehicleDefaultFragment.ClickHandler clickHandler);

    public abstract void setAppInfo(CommunityListViewModel communityListViewModel);

    public VehicleDefaultFragment.ClickHandler getCallback() {
        return mCallback;
    }

    public CommunityListViewModel getAppInfo() {
        return mAppInfo;
    }

    public final RelativeLayout emptyLayout;
    public final BaseWebView webview;
    public final ProgressBar progress;
    public final SwipeRefreshLayout refresh;

    public CommunityListViewModel mAppInfo;

    public VehicleDefaultFragment.ClickHandler mCallback;

    /**
     * Arguments come in the order progress bar, refresh layout, empty layout, web view, which
     * differs from the field order.
     */
    public WebRefreshBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar2, SwipeRefreshLayout swipeRefreshLayout, RelativeLayout emptyLayout2, BaseWebView baseWebView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout2;
        this.webview = baseWebView;
        this.progress = progressBar2;
        this.refresh = swipeRefreshLayout;
    }
}
