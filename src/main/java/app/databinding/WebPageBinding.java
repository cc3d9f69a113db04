/*
 * Exposes the views of a web page screen with a collapsing toolbar, image and title, plus a
 * CommunityViewModel2 variable set through an abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.just.agentweb.AgentWebView;
import app.community.comment.CommunityViewModel2;

public abstract class WebPageBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final AppCompatImageView imageView;
    public final TextView titleView;
    public final MaterialToolbar toolbar;
    public final AgentWebView webView;
    /**
     * Returned by getModel; null until an implementation of setModel stores a model here.
     */
    public CommunityViewModel2 mModel;

    /**
     * Fields take the third view argument and the fifth to eighth by position: coordinator, image,
     * title, toolbar and web view.
     */
    public WebPageBinding(Object obj, View view, int localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, CoordinatorLayout coordinatorLayout2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, MaterialToolbar materialToolbar, AgentWebView agentWebView) {
        super(obj, view, localFieldCount);
        this.coordinatorLayout = coordinatorLayout2;
        this.imageView = appCompatImageView;
        this.titleView = textView;
        this.toolbar = materialToolbar;
        this.webView = agentWebView;
    }

    /**
     * getModel reads mModel, so an implementation must store the model there.
     */
    public abstract void setModel(CommunityViewModel2 communityViewModel2);

    public CommunityViewModel2 getModel() {
        return mModel;
    }
}
