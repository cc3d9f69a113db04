/*
 * Abstract base for the community detail screen binding. It holds final references to the views a
 * concrete subclass passes in, plus two bindable variables: a view model and a click presenter.
 * Subclasses must implement the two setters. The getters here only read the protected fields, so a
 * value shows up there only once a subclass setter has stored it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.button.MaterialButton;
import com.taldavan.ui.activity.community.CommunityDetail2Activity;
import com.taldavan.ui.activity.community.CommunityDetailViewModel;
import com.taldavan.ui.widget.StackView;
import com.taldavan.widget.XTLikeButton;

/**
 * Community detail binding: the top bar, the comment list, the image stack and the bottom bar.
 */
public abstract class CommunityDetailBinding extends ViewDataBinding {
    /**
     * Assigns each view argument to the field of the same role. The base constructor receives the
     * local field count that the subclass declares.
     */
    public CommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, LinearLayout bottomLayout, BottomAppBar bottomBar, ConstraintLayout appBar, MaterialButton followButton, XTLikeButton likeButton, LinearLayout actionLayout, RecyclerView recyclerView, CoordinatorLayout coordinator, MaterialButton replyButton, StackView imageStack, MaterialButton sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.bottomLayout = bottomLayout;
        this.bottomBar = bottomBar;
        this.appBar = appBar;
        this.followButton = followButton;
        this.likeButton = likeButton;
        this.actionLayout = actionLayout;
        this.recyclerView = recyclerView;
        this.coordinator = coordinator;
        this.replyButton = replyButton;
        this.imageStack = imageStack;
        this.sendButton = sendButton;
    }

    /**
     * Null until a subclass setViewModel stores a value, so getViewModel can return null before
     * then.
     */
    protected CommunityDetailViewModel mViewModel;
    public final RelativeLayout rootLayout;
    public final LinearLayout bottomLayout;
    public final BottomAppBar bottomBar;
    public final ConstraintLayout appBar;
    /**
     * Like mViewModel, this is written only by subclass setter code and is read back through
     * getClickProxy.
     */
    protected CommunityDetail2Activity.Presenter mClickProxy;
    public final MaterialButton followButton;
    public final XTLikeButton likeButton;
    public final LinearLayout actionLayout;
    public final RecyclerView recyclerView;
    public final CoordinatorLayout coordinator;
    public final MaterialButton replyButton;
    public final StackView imageStack;
    public final MaterialButton sendButton;

    public abstract void setViewModel(CommunityDetailViewModel viewModel);

    public abstract void setClickProxy(CommunityDetail2Activity.Presenter clickProxy);

    public CommunityDetail2Activity.Presenter getClickProxy() {
        return mClickProxy;
    }

    public CommunityDetailViewModel getViewModel() {
        return mViewModel;
    }
}
