package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.ui.view.VoteView;

/**
 * Base binding for a two-option vote view. The subclass binds the vote listener.
 */
public abstract class VoteViewBinding3 extends ViewDataBinding {
    /**
     * This constant is not referenced in the binding itself.
     */
    public static final int defaultVoteState = 0;
    public VoteView.VoteViewModel voteListener;
    public final MaterialCardView optionOneCard;
    public final MaterialCardView optionTwoCard;
    public final AppCompatImageView checkIcon;
    public final ConstraintLayout container;
    public final MaterialTextView label;
    public final AppCompatTextView voteCountText;

    public abstract void setVoteListener(VoteView.VoteViewModel voteViewModel);

    /**
     * Argument order: option one card, option two card, check icon, container, label, count text.
     * It must match the subclass call.
     */
    public VoteViewBinding3(Object bindingComponent, View view, int i2, MaterialCardView materialCardView, MaterialCardView materialCardView2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialTextView materialTextView, AppCompatTextView appCompatTextView) {
        super(bindingComponent, view, i2);
        this.optionOneCard = materialCardView;
        this.optionTwoCard = materialCardView2;
        this.checkIcon = appCompatImageView;
        this.container = constraintLayout;
        this.label = materialTextView;
        this.voteCountText = appCompatTextView;
    }
}
