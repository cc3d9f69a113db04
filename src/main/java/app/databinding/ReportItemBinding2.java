/*
 * Binds a report option row: the checkbox shows the bean's checked state, and the label shows the
 * display text of the bean's feedback choice. setBean stores the bean, sets bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings clears the bits under the lock and
 * applies both views whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.taldavan.R;
import com.taldavan.ui.activity.community.ArticleReportActivity;

import app.graphql.ReportQuery;
import com.taldavan.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public class ReportItemBinding2 extends ReportDialogBinding {

    /**
     * Bit 1 marks a new bean and bit 2 a full invalidate; mask 3 covers both.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public ReportItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed on to the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReportItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the checkbox and slot 1 the label, both found by binding tags because no id
        // map is given.
        super(bindingComponent, root, 0, (MaterialCheckBox) bindings[2], (TextView) bindings[1]);
        this.checkBox.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.label.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((ArticleReportActivity.ReportBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // These defaults apply when the bean is null: the box is unchecked and the label has no
        // text.
        boolean checked = false;
        String newLabelTextViewText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ArticleReportActivity.ReportBean realBean = this.mReportBean;
        if ((dirtyFlags & 3) != 0) {
            ReportQuery.FeedbackContentChoice choice;
            if (realBean != null) {
                choice = realBean.getRealBean();
                // checked comes only from a non-null bean; a bean whose choice is null still
                // applies its checked flag while the label is cleared.
                checked = realBean.getChecked();
            } else {
                choice = null;
            }
            if (choice != null) {
                newLabelTextViewText = choice.getDisplay();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Comparing first leaves the checkbox alone when it already shows the bean's state.
            if (this.checkBox.isChecked() != checked) {
                this.checkBox.setChecked(checked);
            }
            TextViewBindingAdapter.setText(this.label, newLabelTextViewText);
        }
    }

    @Override // app.databinding.ReportDialogBinding
    public void setBean(ArticleReportActivity.ReportBean presenter) {
        // The bean is stored before the dirty bit is set, so the rebind that follows reads the new
        // bean.
        this.mReportBean = presenter;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        requestRebind();
    }
}
