package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.taldavan.widget.banner.RecommendBannerView;

/**
 * Plain view binding with no data binding: it only holds references and never tracks dirty state.
 */
public final class RecommendBannerBinding implements ViewBinding {
  public final RecommendBannerView rootView;

  public final RecommendBannerView bannerBottom;

  /**
   * Both arguments may be the same view instance when the banner is the layout root.
   */
  public RecommendBannerBinding(RecommendBannerView rootView,
      RecommendBannerView bannerBottom) {
    this.rootView = rootView;
    this.bannerBottom = bannerBottom;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
