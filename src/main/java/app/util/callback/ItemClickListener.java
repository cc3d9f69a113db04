/*
 * Binds a fixed position to a click listener, so one shared callback can tell which item was
 * clicked along with its view.
 */
package app.util.callback;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;
    public final int position;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public ItemClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.position, view);
    }
}
