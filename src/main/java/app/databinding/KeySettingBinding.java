/*
 * Binds a key-settings layout that has no variables and no bound expressions. It maps 19 views
 * into the parent binding's fields and tracks only a dirty flag. invalidateAll marks work as
 * pending and requests a rebind, and executeBindings just clears the flag because nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taldavan.R;

public class KeySettingBinding extends LargeLayoutBinding {
	/**
	 * View ids take slots 1 to 18 and slot 0 holds the tagged root, which gives the 19 slots
	 * passed to mapBindings.
	 */
	public static final SparseIntArray sViewsWithIds;
	public long mDirtyFlags;

	static {

		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appBarLayout, 1);
		sViewsWithIds.put(R.id.setting, 2);
		sViewsWithIds.put(R.id.back, 3);
		sViewsWithIds.put(R.id.defaultKey, 4);
		sViewsWithIds.put(R.id.key1, 5);
		sViewsWithIds.put(R.id.key1Icon, 6);
		sViewsWithIds.put(R.id.key1Note, 7);
		sViewsWithIds.put(R.id.key1Time, 8);
		sViewsWithIds.put(R.id.key2, 9);
		sViewsWithIds.put(R.id.key2Icon, 10);
		sViewsWithIds.put(R.id.key2Note, 11);
		sViewsWithIds.put(R.id.key2Time, 12);
		sViewsWithIds.put(R.id.addKey, 13);
		sViewsWithIds.put(R.id.customer, 14);
		sViewsWithIds.put(R.id.clearLL, 15);
		sViewsWithIds.put(R.id.clearKey, 16);
		sViewsWithIds.put(R.id.recycler, 17);
		sViewsWithIds.put(R.id.hisitory, 18);
	}

	public KeySettingBinding(DataBindingComponent component, View rootTagData) {
		this(component, rootTagData, ViewDataBinding.mapBindings(component, rootTagData, 19, (IncludedLayouts) null, sViewsWithIds));
	}

	private KeySettingBinding(DataBindingComponent component, View rootTagData, Object[] mapBindings) {
		// 0 observable slots, since nothing is watched. The arguments are cast in slot order, so
		// slot 13 (addKey) becomes the first LinearLayout.
		super(component, rootTagData, 0, (LinearLayout) mapBindings[13], (RelativeLayout) mapBindings[1], (View) mapBindings[3], (LinearLayout) mapBindings[16], (RelativeLayout) mapBindings[15], (RelativeLayout) mapBindings[14], (ConstraintLayout) mapBindings[4], (TextView) mapBindings[18], (LinearLayout) mapBindings[5], (ImageView) mapBindings[6], (TextView) mapBindings[7], (TextView) mapBindings[8], (LinearLayout) mapBindings[9], (ImageView) mapBindings[10], (TextView) mapBindings[11], (TextView) mapBindings[12], (RecyclerView) mapBindings[17], (LinearLayout) mapBindings[0], (View) mapBindings[2]);
		// All bits stay set until invalidateAll replaces them with 16.
		this.mDirtyFlags = -1;
		this.layout6.setTag(null);
		rootTagData.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 16;
		}
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Every id, known or not, is reported as set, and nothing is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int flag, Object o, int used) {
		// No observables are registered, so no field change ever asks for a rebind.
		return false;
	}
}
