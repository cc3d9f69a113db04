/*
 * Abstract base for a report option row, holding a MaterialCheckBox, a label TextView and the
 * ReportBean variable. Subclasses implement setBean. getBean returns mReportBean, which is null
 * until something assigns it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.taldavan.ui.activity.community.ArticleReportActivity;

public abstract class ReportDialogBinding extends ViewDataBinding {
    public final MaterialCheckBox checkBox;
    public final TextView label;
    public ArticleReportActivity.ReportBean mReportBean;

    public ReportDialogBinding(Object obj, View view, int i2, MaterialCheckBox materialCheckBox, TextView textView) {
        super(obj, view, i2);
        this.checkBox = materialCheckBox;
        this.label = textView;
    }

    public abstract void setBean(ArticleReportActivity.ReportBean reportBean);

    public ArticleReportActivity.ReportBean getBean() {
        return mReportBean;
    }
}
