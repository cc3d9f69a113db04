/*
 * Shows a bottom sheet with a shelf action and a cancel action, and reports the user's choice
 * through ShelfCallback before closing itself. The constructor flag onShelf picks both the row's
 * label and which callback fires, so the two always match. hideOutOfShelf removes the shelf row,
 * leaving only cancel. The binding created in onCreateView must exist before onViewCreated wires
 * the listeners.
 */
package app.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.VehicleItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.R

class ShelfSheetFragment(private var callback: ShelfCallback, private val onShelf: Boolean, private val hideOutOfShelf: Boolean) :
    BottomSheetDialogFragment() {


    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VehicleItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_edit_flea_market, container, false)
        binding.handler = this
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.item = ClickHandler()
        // The shelf row puts the post on or off the shelf as it reads; cancel only closes the sheet.
        binding.outoffshelfll.setOnClickListener { if (onShelf) callback.onShelve() else callback.onUnshelve(); dismiss() }
        binding.hintView.setOnClickListener { callback.onCancel(); dismiss() }


        // Uses the same onShelf test as the click listener above, so the label never disagrees
        // with the callback it triggers.
        binding.outoffshelf.text = if (onShelf) "上架" else "下架"


        // GONE rather than INVISIBLE, so the row takes no space and the sheet shrinks to the
        // cancel row.
        binding.outoffshelfll.visibility = if (hideOutOfShelf) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    inner class ClickHandler {

    }

    interface ShelfCallback {
        fun onCancel()
        fun onShelve()
        fun onUnshelve()
    }
}
