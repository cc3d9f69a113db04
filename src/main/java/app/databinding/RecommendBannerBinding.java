/*
 * Wraps the banner item layout, whose root view is itself the RecommendBannerView, so rootView and
 * bannerTop always hold the same object. inflate builds the layout; bind wraps an existing view.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.taldavan.widget.banner.RecommendBannerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.taldavan.R;

public final class RecommendBannerBinding implements ViewBinding {
  public final RecommendBannerView rootView;

  public final RecommendBannerView bannerTop;

  public RecommendBannerBinding(RecommendBannerView rootView,
      RecommendBannerView bannerTop) {
    this.rootView = rootView;
    this.bannerTop = bannerTop;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view only when asked, so parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_banner, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendBannerBinding bind(@NonNull View rootView) {
    // The root must be a RecommendBannerView, or the cast throws.
    return new RecommendBannerBinding((RecommendBannerView) rootView, (RecommendBannerView) rootView);
  }
}
