/*
 * View binding that pairs two TextViews; the first one is also the root that getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {
    public final TextView rootText;
    public final TextView secondaryText;

    public TextPairBinding(TextView rootText, TextView secondaryText) {
        this.rootText = rootText;
        this.secondaryText = secondaryText;
    }

    @Override
    public View getRoot() {
        return this.rootText;
    }
}
