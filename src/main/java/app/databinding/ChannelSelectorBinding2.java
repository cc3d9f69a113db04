/*
 * Holds typed references to the views of a channel-selection screen (app bar, toolbar, title text,
 * confirm button, list and an info bar) and two binding variables, a presenter handler and a view
 * model. A concrete subclass implements setViewModel and setHandler. The getters here only read
 * mHandler and mViewModel back, so they return null unless a subclass has assigned those fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChannelSelectorBinding2 extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout infoBar;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView titleText;
    public final com.google.android.material.button.MaterialButton confirmButton;
    public final androidx.recyclerview.widget.RecyclerView channelRecyclerView;
    // variables
    protected com.taldavan.ui.fragment.community.ChannelSelectorFragment.Presenter mHandler;
    protected com.taldavan.ui.fragment.community.ChannelSelectorViewModel mViewModel;
    /**
     * A subclass supplies the views by position, and the constructor stores them under the field
     * names: contentLayout becomes infoBar and recyclerView becomes channelRecyclerView.
     * Reordering parameters of the same type would still compile but would swap the views behind
     * the fields.
     */
    public ChannelSelectorBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView titleText
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.google.android.material.appbar.MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.infoBar = contentLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.channelRecyclerView = recyclerView;
    }

    /**
     * Abstract, so the concrete binding decides how a new view model is stored and whether a
     * rebind is scheduled; getViewModel only returns mViewModel.
     */
    public abstract void setViewModel(com.taldavan.ui.fragment.community.ChannelSelectorViewModel viewModel);
    public abstract void setHandler(com.taldavan.ui.fragment.community.ChannelSelectorFragment.Presenter handler);

    public com.taldavan.ui.fragment.community.ChannelSelectorFragment.Presenter getHandler() {
        return mHandler;
    }

    public com.taldavan.ui.fragment.community.ChannelSelectorViewModel getViewModel() {
        return mViewModel;
    }
}
