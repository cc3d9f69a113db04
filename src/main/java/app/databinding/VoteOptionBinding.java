/*
 * Exposes a vote card's views as final fields, plus a public handler field that getVoteHandler
 * returns and a concrete subclass's setVoteHandler fills. The static inflate method builds the
 * card from R.layout.view_vote through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.taldavan.R;
import com.taldavan.ui.view.VoteView;

/**
 * Binding for a vote card: title, participant count, end time, the options and the vote button.
 */
public abstract class VoteOptionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView endTime;

  @NonNull
  public final AppCompatTextView participantText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LinearLayoutCompat optionsContainer;

  /**
   * Public, so code can set it directly and bypass setVoteHandler.
   */
  public VoteView.VoteViewModel handler;

  /**
   * endTime and participantText share AppCompatTextView, so that is the one pair that could be
   * swapped without a cast failure in the subclass.
   */
  public VoteOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, AppCompatTextView endTime, AppCompatTextView participantText,
      MaterialTextView titleText, LinearLayoutCompat optionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.endTime = endTime;
    this.participantText = participantText;
    this.titleText = titleText;
    this.optionsContainer = optionsContainer;
  }

  public abstract void setVoteHandler(@Nullable VoteView.VoteViewModel voteHandler);

  @Nullable
  public VoteView.VoteViewModel getVoteHandler() {
    return handler;
  }

  @NonNull
  public static VoteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic result is inferred as VoteOptionBinding, so a layout bound to another class
    // throws ClassCastException here. With attachToRoot true, the card is added to root.
    return DataBindingUtil.inflate(inflater, R.layout.view_vote, root, attachToRoot);
  }
}
