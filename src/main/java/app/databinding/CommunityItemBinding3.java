/*
 * Abstract data binding for the item_community_detail_title layout, holding one name view and a
 * bindable CommunityDataBean. inflate goes through DataBindingUtil, which builds the concrete
 * binding generated for that layout. Subclasses implement setData, and getData returns mData as
 * last stored.
 */
package app.databinding;

import com.taldavan.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taldavan.pojo.CommunityDataBean;

public abstract class CommunityItemBinding3 extends ViewDataBinding {
    /**
     * Set to 0 once in the static block and not read within this class.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final TextView nameView;

    /**
     * Null until a subclass's setData assigns it.
     */
    @Bindable
    public CommunityDataBean mData;

    public CommunityItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public abstract void setData(@Nullable CommunityDataBean data);

    public CommunityDataBean getData() {
        return mData;
    }

    @NonNull
    public static CommunityItemBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // DataBindingUtil chooses the binding type from the layout id, and the generic return lets
        // it come back typed as CommunityItemBinding3.
        return DataBindingUtil.inflate(inflater, R.layout.item_community_detail_title, root, attachToRoot);
    }
}
