/*
 * Base binding for the community detail vote layout, holding its VoteView as a final field.
 * Subclasses supply the binding logic.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import com.taldavan.ui.view.VoteView;

/**
 * Binding for a vote row in a community detail: the vote view alone.
 */
public abstract class VoteViewBinding extends ViewDataBinding {
  @NonNull
  public final VoteView voteView;

  public VoteViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VoteView voteView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voteView = voteView;
  }

  @NonNull
  public static VoteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil picks the binding generated for this layout, which must be a
    // VoteViewBinding. When attachToRoot is true, the inflated view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_community_detail_vote, root, attachToRoot);
  }
}
