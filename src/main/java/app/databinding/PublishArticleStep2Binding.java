/*
 * Abstract binding for the second step of the article publishing screen. It keeps seven of its
 * fourteen view arguments and three bindable variables: an application-level state, the listener
 * for the step's actions and the publishing view model. Each variable has an abstract setter that
 * a concrete subclass implements and a getter here that reads the stored field back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldavan.ui.activity.community.PublishArticleViewModel;
import com.taldavan.ui.fragment.community.PublishArticleStep2Fragment;

import app.community.ui.ApplicationViewModel;

public abstract class PublishArticleStep2Binding extends ViewDataBinding {
    /**
     * Unlike the other two variables this one is public, so callers can read or write it directly
     * without going through setState.
     */
    public ApplicationViewModel mState;

    /**
     * The app bar, barrier, both guidelines, the group, and the title and subtitle texts are
     * accepted to fill the parameter list but are not stored; the shapeableImageView argument is
     * kept as avatarView.
     */
    public PublishArticleStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, AppBarLayout appBarLayout, Barrier bottomBarrier, Guideline end, Guideline start, Group imageGroup, ShapeableImageView shapeableImageView, TextView subtitle, MaterialButton backButton, MaterialButton nextButton, MaterialButton skipButton, TextView title, MaterialButton submitButton, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = shapeableImageView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.rootLayout = rootLayout;
        this.skipButton = skipButton;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    /**
     * Both protected variables stay null until the matching subclass setter writes them.
     */
    protected PublishArticleStep2Fragment.Actions mListener;
    protected PublishArticleViewModel mViewModel;
    public final ShapeableImageView avatarView;
    public final MaterialButton backButton;
    public final MaterialButton nextButton;
    public final LinearLayout rootLayout;
    public final MaterialButton skipButton;
    public final MaterialButton submitButton;
    public final MaterialToolbar toolbar;

    public abstract void setViewModel(PublishArticleViewModel viewModel);

    public abstract void setListener(PublishArticleStep2Fragment.Actions listener);

    public abstract void setState(ApplicationViewModel state);

    public ApplicationViewModel getState() {
        return mState;
    }

    public PublishArticleStep2Fragment.Actions getListener() {
        return mListener;
    }

    public PublishArticleViewModel getViewModel() {
        return mViewModel;
    }
}
