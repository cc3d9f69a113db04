/*
 * Binds a detail screen of text rows, a price line and an action button inside a guideline-framed
 * ConstraintLayout. The constructor resolves fourteen view slots, clears the tags on the bound
 * views, stores itself on the root and marks 0x2 dirty; executeBindings then writes fixed content
 * whenever a bit in 0x3 is set. That content is null text for the first, second and fifth rows, a
 * zero price, the to_pay string on the action button and a time text on the fourth row.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.util.time.DateFormatter;

import com.google.android.material.button.MaterialButton;
import com.taldavan.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReportDetailBinding extends GuidelineTextBinding {
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags = -1L;
    /**
     * Root view, read from slot 0 rather than passed to the superclass.
     */
    public final ConstraintLayout rootLayout;

    static {
        viewIdToIndex = new SparseIntArray();
        // Slots 7 to 13 belong to views with ids; slots 1 to 6 are the bound text views and action
        // button the constructor reads directly.
        viewIdToIndex.put(R.id.guideTop, 7);
        viewIdToIndex.put(R.id.guideBottom, 8);
        viewIdToIndex.put(R.id.guideLeft, 9);
        viewIdToIndex.put(R.id.guideRight, 10);
        viewIdToIndex.put(R.id.imageViewPager, 11);
        viewIdToIndex.put(R.id.reportBtn, 12);
        viewIdToIndex.put(R.id.contactBtn, 13);
    }

    public ReportDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIdToIndex));
    }

    private ReportDetailBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // Argument order follows the superclass constructor, not slot order, so os[13] comes first
        // and os[1] sits eighth.
        super(bindingComponent, view, 0,
                (MaterialButton) os[13],
                (TextView) os[6],
                (Guideline) os[8],
                (Guideline) os[9],
                (Guideline) os[10],
                (Guideline) os[7],
                (ViewPager2) os[11],
                (TextView) os[1],
                (TextView) os[3],
                (MaterialButton) os[12],
                (MaterialButton) os[4],
                (TextView) os[2],
                (TextView) os[5]);
        this.firstText.setTag(null);
        this.rootLayout = (ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.actionButton.setTag(null);
        this.fourthText.setTag(null);
        this.fifthText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (0 != dirtyFlags) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // invalidateAll sets 0x2, which lies inside this mask, so the first pass after
        // construction takes the branch.
        long changedFlags = dirtyFlags & 0x3L;
        String toPayText;
        String timeText;
        if (changedFlags != 0L) {
            if (changedFlags != 0L) {
                dirtyFlags |= 0x4L;
            }
            // The label is looked up through the button's own resources.
            toPayText = this.actionButton.getResources().getString(R.string.to_pay);
            timeText = DateFormatter.format(0L) + " " + null;
        } else {
            toPayText = null;
            timeText = null;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, null);
            TextViewBindingAdapter.setText(this.secondText, null);
            TextView priceView = this.thirdText;
            // The price is fixed at 0, which formats as 0, so the price view shows the currency
            // sign followed by an enlarged 0.
            Float price = 0.0F;
            // Price behind a currency sign, decimals rounded down to two places
            SpannableStringBuilder builder = new SpannableStringBuilder("\uffe5");
            if (price != null) {
                // Example: 12.349 would format as 12.34 under FLOOR, and 5.0 as 5, since # drops
                // trailing zero decimals.
                DecimalFormat format = new DecimalFormat("0.##");
                format.setRoundingMode(RoundingMode.FLOOR);
                // The number is drawn at 1.3 times the sign's size; 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow with text inserted
                // at its edges.
                builder.append(format.format(price), new RelativeSizeSpan(1.3F), 33);
            }
            priceView.setText(builder);
            TextViewBindingAdapter.setText(this.actionButton, toPayText);
            TextViewBindingAdapter.setText(this.fourthText, timeText);
            TextViewBindingAdapter.setText(this.fifthText, null);
        }
    }
}
