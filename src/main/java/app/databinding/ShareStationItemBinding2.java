/*
 * Concrete binding for one shared-station list row that fills four text views from a bound query
 * result. setStation, called directly or through setVariable with BR.station, stores the station,
 * sets dirty bit 1 and schedules a rebind; invalidateAll sets bit 2 instead. executeBindings
 * copies and clears the flags under the lock. If either bit is set, it reads four fields from
 * mStation and writes them out, and with a null station all four views are set to null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldavan.R;
import com.taldavan.graphql.MyShareStationsQuery;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.taldavan.BR;

public class ShareStationItemBinding2 extends ShareStationItemBinding {
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    public ShareStationItemBinding2(DataBindingComponent bindingComponent, View root) {
        // No viewIdMap is passed, so all five slots come from the layout's binding tags: the root
        // at 0 and the text views at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views collected by mapBindings, indexed by binding position
    private ShareStationItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order does not match the field order. Slot 3 is countView, 2 is detailView, 1
        // is titleView and 4 is statusView.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // Starts fully dirty; the invalidateAll call below narrows this to bit 2 before any rebind
        // runs.
        this.mDirtyFlags = -1L;
        this.statusView.setTag(null);
        this.detailView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.titleView.setTag(null);
        this.countView.setTag(null);
        // Registers the binding on its root view so the library can look it up from that view
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        String stationInfo1;
        String stationInfo1Title;
        String city;
        String status;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyShareStationsQuery.MyShareStation myShareStation = mStation;
        // Preset to null because only the non-null branch below assigns it, while the other three
        // strings are assigned on every path.
        stationInfo1 = null;
        // Mask 3 selects both bits. Right after construction the flags are 2, and 2 & 3 = 2. After
        // a setStation call bit 1 is set, so either path refreshes all four views.
        long dirtyFlagsForData = flags & 3;
        if (dirtyFlagsForData != 0) {
            if (myShareStation != null) {
                stationInfo1 = myShareStation.getOtherInfo();
                stationInfo1Title = myShareStation.getTitle();
                city = myShareStation.getCity();
                status = myShareStation.getStatus();
            } else {
                stationInfo1Title = null;
                city = null;
                status = null;
            }
        } else {
            stationInfo1Title = null;
            city = null;
            status = null;
        }
        if ((flags & 3) != 0) {
            // statusView (@id/tv_status) shows the status text; otherInfo goes to countView.
            TextViewBindingAdapter.setText(this.countView, stationInfo1);
            TextViewBindingAdapter.setText(this.detailView, city);
            TextViewBindingAdapter.setText(this.titleView, stationInfo1Title);
            TextViewBindingAdapter.setText(this.statusView, status);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // app.databinding.ShareStationItemBinding
    public void setStation(MyShareStationsQuery.MyShareStation station) {
        this.mStation = station;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that the station property changed, then asks for a
        // rebind so the new values reach the views.
        notifyPropertyChanged(BR.station);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((MyShareStationsQuery.MyShareStation) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
