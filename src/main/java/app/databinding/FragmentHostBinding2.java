/*
 * Abstract binding for a host layout with two fragment containers inside a constraint root. It
 * also carries a bindable view model, which a concrete subclass sets through setViewModel and
 * getViewModel reads back from the public mViewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.taldavan.ui.activity.community.PublishArticleViewModel;

public abstract class FragmentHostBinding2 extends ViewDataBinding {
    public PublishArticleViewModel mViewModel;

    /**
     * The container arguments land in fields named by step: contentFragment becomes fragmentStep1
     * and sideFragment becomes fragmentStep2.
     */
    public FragmentHostBinding2(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView contentFragment, FragmentContainerView sideFragment, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentStep1 = contentFragment;
        this.fragmentStep2 = sideFragment;
        this.rootLayout = rootLayout;
    }

    public final FragmentContainerView fragmentStep1;
    public final FragmentContainerView fragmentStep2;
    public final ConstraintLayout rootLayout;

    public abstract void setViewModel(PublishArticleViewModel viewModel);

    public PublishArticleViewModel getViewModel() {
        return mViewModel;
    }
}
