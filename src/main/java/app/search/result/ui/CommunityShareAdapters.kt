/*
 * Declares an adapter item that supports load-more and takes share-sheet callbacks, with three
 * inner item binders: one for community data, one for a whole list of users, and one for a single
 * user header, the first and last bound through data-binding holders.
 */
package app.search.result.ui

import app.databinding.AliyunPlayBinding4
import app.databinding.UserInfoHeaderBinding
import app.main.ui.adapter.AdapterItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.pojo.CommunityDataBean
import com.taldavan.pojo.UserInfo
import com.taldavan.ui.adapter.BaseDataBindingViewHolder
import com.taldavan.ui.adapter.ItemBinder
import com.taldavan.ui.fragment.share.ShareBottomSheetFragment
import com.chad.library.adapter.base.module.LoadMoreModule

class CommunityShareAdapters : AdapterItem(), LoadMoreModule,
    ShareBottomSheetFragment.ShareSheetCallback {

    inner class CommunityDataBinder : ItemBinder<CommunityDataBean, BaseDataBindingViewHolder<AliyunPlayBinding4>>()

    inner class UserListBinder : ItemBinder<List<UserInfo>, BaseViewHolder>() {

        /**
         * The protected constructor hands the base adapter layout id 0 and a null initial list,
         * and only subclasses can call it.
         */
        inner class UserListAdapter protected constructor() : BaseQuickAdapter<UserInfo, BaseViewHolder>(0, null), LoadMoreModule

    }

    inner class UserInfoBinder : ItemBinder<UserInfo, BaseDataBindingViewHolder<UserInfoHeaderBinding>>()


}
