/*
 * Click handler in a MapFragment that opens the MapSearchFragment in RouteSearch mode through the
 * map fragment's child fragment manager; kind chooses which route point is searched.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.taldavan.ui.fragment.map.MapFragment;
import com.taldavan.ui.fragment.map.MapSearchFragment;

import kotlin.jvm.internal.Intrinsics;

/* Opens the route search for the start point (kind 0) or the destination (kind 1). */
public final class RouteSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object this$0;

    public RouteSearchClickListener(int i2, Object obj) {
        this.kind = i2;
        this.this$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        // Kind 1 differs from kind 0 only in the third argument to show, 2 instead of 1. Any kind
        // other than 0 or 1 throws a NullPointerException.
        if (i2 != 0) {
            if (i2 == 1) {
                MapSearchFragment.Companion companion = MapSearchFragment.Companion;
                // The child fragment manager keeps the search screen nested inside the
                // MapFragment.
                FragmentManager childFragmentManager = ((MapFragment) this.this$0).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                MapSearchFragment.Companion.show(childFragmentManager, MapSearchFragment.Type.RouteSearch, 2, false);
                return;
            }
            throw null;
        } else {
            MapSearchFragment.Companion companion2 = MapSearchFragment.Companion;
            FragmentManager childFragmentManager2 = ((MapFragment) this.this$0).getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager2, "childFragmentManager");
            // Kind 0 passes 1 as the point to search; the last argument is false in both kinds.
            MapSearchFragment.Companion.show(childFragmentManager2, MapSearchFragment.Type.RouteSearch, 1, false);
        }
    }
}
