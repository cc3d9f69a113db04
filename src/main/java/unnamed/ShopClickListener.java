/*
 * Click handler for the shop screen of a ShopFragment2, and kind picks the action. Kind 0 reloads
 * the shop. Kinds 1 and 2 open a search page and a cart page. Each opens as a path inside the mini
 * program when isMiniProgram is true, or as a web address in YouZanDetailActivity otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.taldavan.ui.activity.shop.YouZanDetailActivity;
import com.taldavan.ui.fragment.shop.ShopFragment2;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/* Kind 0 reloads the shop, kind 1 opens the search page, kind 2 opens the cart. */
public final class ShopClickListener implements View.OnClickListener {
    /**
     * 0, 1 or 2; any other value makes onClick throw a NullPointerException.
     */
    public final int kind;
    public final Object this$0;

    public ShopClickListener(int i2, Object obj) {
        this.kind = i2;
        this.this$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    throw null;
                } else if (((ShopFragment2) this.this$0).isMiniProgram()) {
                    ((ShopFragment2) this.this$0).openPage("pages/tab/two/index.html", true);
                } else {
                    Context requireContext = ((ShopFragment2) this.this$0).requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    YouZanDetailActivity.Companion.show(requireContext, "https://store.example/wsctrade/cart");
                }
            } else if (((ShopFragment2) this.this$0).isMiniProgram()) {
                ((ShopFragment2) this.this$0).openPage("pages/home/feature/index?alias=x4VtDTK5jk", true);
            } else {
                // The search page makes the same choice between a mini program path and a web
                // address as the cart.
                Context requireContext2 = ((ShopFragment2) this.this$0).requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                YouZanDetailActivity.Companion.show(requireContext2, "https://store.example/wscdeco/decorate/search-page");
            }
        } else {
            ShopFragment2 shopFragment2 = (ShopFragment2) this.this$0;
            // requireNonNull throws a NullPointerException before load if the fragment reference
            // is null.
            Objects.requireNonNull(shopFragment2);
            shopFragment2.load();
        }
    }
}
