/*
 * Abstract binding for a vote option button that exposes two cards, an icon, a container and two
 * texts as public final fields. It holds one VoteView.VoteViewModel through an abstract setter and
 * a getter, and its static inflate builds it from the view_vote_selector_button layout.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.view.VoteView;

public abstract class VoteViewBinding3 extends ViewDataBinding {
    /**
     * This is a compile-time constant of 0, so Java copies the value into any class that reads it.
     */
    public static final int defaultVoteState = 0;
    /**
     * getVoteListener returns this field directly.
     */
    protected VoteView.VoteViewModel mVoteListener;
    public final MaterialCardView bgView;
    public final MaterialCardView bgProgress;
    public final AppCompatImageView icon;
    public final ConstraintLayout container;
    public final MaterialTextView radioButton;
    public final AppCompatTextView textProgress;

    public abstract void setVoteListener(VoteView.VoteViewModel voteViewModel);

    public VoteView.VoteViewModel getVoteListener() {
        return mVoteListener;
    }

    /**
     * Argument order: option one card, option two card, check icon, container, radioButton, count text.
     * It must match the subclass call.
     */
    public VoteViewBinding3(Object bindingComponent, View view, int i2, MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, i2);
        this.bgView = materialCardView;
        this.bgProgress = materialCardView2;
        this.icon = appCompatImageView;
        this.container = constraintLayout;
        this.radioButton = materialTextView;
        this.textProgress = appCompatTextView;
    }

    @NonNull
    public static VoteViewBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil.inflate returns a generic binding type, so the cast to VoteViewBinding3
        // happens here on return. The layout's binding class must extend this class, or the call
        // throws ClassCastException. root and attachToRoot are passed straight through.
        return DataBindingUtil.inflate(inflater, R.layout.view_vote_selector_button, root, attachToRoot);
    }
}
