/*
 * Click handler for a flea market post detail fragment held in this$0. Kind 0 finishes the hosting
 * activity and kind 1 resets the selected comment.
 */
package unnamed;

import android.view.View;

import com.taldavan.ui.fragment.fleamarket.FleaMarketPostDetailFragment;

/* Kind 0 closes the screen, kind 1 clears the pending reply. */
public final class FleaMarketClickListener implements View.OnClickListener {
    public final int kind;
    public final Object this$0;

    public FleaMarketClickListener(int i2, Object obj) {
        this.kind = i2;
        this.this$0 = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.kind;
        if (i2 != 0) {
            if (i2 != 1) {
                throw null;
            } else {
                FleaMarketPostDetailFragment fleaMarketPostDetailFragment = (FleaMarketPostDetailFragment) this.this$0;
                // The comment and the position are cleared together so no half-set selection is
                // left; -1 is the value kept for no position.
                fleaMarketPostDetailFragment.setSelectedComment(null);
                fleaMarketPostDetailFragment.setSelectedPosition(-1);
            }
        } else {
            ((FleaMarketPostDetailFragment) this.this$0).requireActivity().finish();
        }
    }
}
