/*
 * Spreads a horizontal gap across the columns of a grid so every column gets the same total inset,
 * and adds a top inset to every item below the first row.
 */
package app.text

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spanCount: Int,
    private val topSpacing: Float,
    private val spacing: Float,

    ) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view) // item position

        val column = position % spanCount // item column

        // With 3 columns and spacing 30, columns get left/right 0/20, 10/10 and 20/0, so every gap
        // between items is 30.
        outRect.left = (column * spacing / spanCount).toInt()
        outRect.right = (spacing - (column + 1) * spacing / spanCount).toInt()

        if (position >= spanCount) {
            outRect.top = topSpacing.toInt() // item top
        }

    }
}
