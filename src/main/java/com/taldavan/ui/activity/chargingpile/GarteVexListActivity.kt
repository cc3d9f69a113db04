/*
 * Shows the user's shared charging stations from a GraphQL query and lets the user open a
 * station's details or toggle its sharing. fetchData turns the query into a flow and replaces the
 * adapter's rows with each result. Swipe-to-refresh and every onResume clear the adapter before
 * fetching again. A tap serializes the station to JSON and passes it as the "data" extra to the
 * details screen. A long press on a station with status 200 or 400 shows a bubble, and the
 * bubble's callback hands the station to updateStatus.
 */
package com.taldavan.ui.activity.chargingpile

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.base.common.ext.util.bindLifecycle
import com.taldavan.ext.clear
import app.databinding.GarteVexListBinding
import app.databinding.ShareStationItemBinding
import app.log.core.util.Logger
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.ext.RequestExtXtCollectClosure4
import com.taldavan.graphql.MyShareStationsQuery
import com.taldavan.ui.BaseViewModel
import com.taldavan.ui.activity.BaseMVVMActivity
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.taldavan.ext.toFlow
import com.taldavan.ext.binding
import com.taldavan.ext.finishLoadMore
import com.taldavan.ext.setOnItemClick
import com.taldavan.ext.putExtras
import com.taldavan.widget.popup.BubblePop

class GarteVexListActivity :
    BaseMVVMActivity<GarteVexListActivity.GarteVexViewModel, GarteVexListBinding>
        (R.layout.activity_charge_pile_list) {

    inner class ClickProxy
    {
        // The enclosing activity, which the layout's click listeners finish or start screens from
        @JvmField
        val activity: GarteVexListActivity = this@GarteVexListActivity
    }

    private val mAdapter by lazy { GarteVexAdapter().apply {
        setOnItemClick { adapter, view, position, item ->
            val intent = Intent(this@GarteVexListActivity, GarteVexDetailsActivity::class.java)
            intent.putExtras("data" to JSON.toJSONString(item))
            startActivity(intent)
        }

        setOnItemLongClickListener { adapter, view, position ->
            val station = adapter.data[position]
            // The cast makes station non-null for the rest of the listener, because the adapter's
            // items are declared nullable.
            station as MyShareStationsQuery.MyShareStation
            val statusCode = station.statusCode
            var title:String? = null
            // statusClose tells updateStatus which way to toggle: true closes sharing on a shared
            // station (200), and false opens it on an unshared one (400).
            var statusClose = false
            // 200: currently shared, 400: currently not shared; other states offer no toggle
            if(statusCode == 200){
                title = "停止共享"
                statusClose = true
            }else if(statusCode == 400){
                title = "打开共享"
                statusClose = false
            }
            if(title != null){
                val bubblePop = BubblePop(this@GarteVexListActivity)
                bubblePop.callback = BubblePop.Callback { pop, contentView ->

                    updateStatus(station,statusClose)
                    // updateStatus only launches a coroutine, so the bubble closes before the
                    // status change has finished.
                    bubblePop.dismiss()
                }
                bubblePop.show(view,title as String)
            }
            // Returning true consumes every long press, including presses on rows whose status
            // gave no bubble.
            true
        }
        bindLifecycle(this@GarteVexListActivity)
    } }
    override val viewModel by viewModels<GarteVexViewModel>()

    override fun onCreateObserver(viewModel: GarteVexViewModel) {
        super.onCreateObserver(viewModel)

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        dataBinding.recyclerView.adapter = mAdapter
        with(dataBinding){
            // ClickProxy gives the layout's click bindings access to the activity.
            handler = ClickProxy()
        }
        dataBinding.swipeRefreshLayout.setOnRefreshListener {
            mAdapter.clear()
            fetchData()
        }
        fetchData()
    }

    override fun onResume() {
        super.onResume()
        // Clearing first leaves the list empty until the new query result arrives.
        mAdapter.clear()
        fetchData()
    }

    internal fun fetchData(){
        lifecycleScope.launch{
            // Upstream failures clear the list and stop the pull-to-refresh indicator (the list has
            // no load-more), so no spinner stays visible after an error.
            val flow = MyShareStationsQuery().toFlow().catch { c->
                mAdapter.clear()
                dataBinding.swipeRefreshLayout.isRefreshing = false
            }
            try {
                // The collect block stops the refresh indicator and replaces the adapter's rows
                // with a mutable copy of the returned station list.
                flow.catch(RequestExtXtCollectClosure4()).collect { data ->
                    dataBinding.swipeRefreshLayout.isRefreshing = false
                    // A null response or a null station list makes this null, and it is passed to
                    // setNewInstance unchanged.
                    val data = data?.myShareStations?.toMutableList()
                    mAdapter.setNewInstance(data)
                }
            }catch (ex:Exception){
                // Exceptions that get past both catch operators end up here, including any thrown
                // inside the collect block, and they are only logged. The inner try keeps a
                // failure in logging from escaping the coroutine.
                try {
                    Logger.error("@AppError:默认的xtCollect异常拦截---->${ex.message}")
                    System.out.print("@AppError: 最后的xtCollect异常拦截 ${ex.message}")
                }catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
        }
    }

    private fun updateStatus(item:MyShareStationsQuery.MyShareStation,statusClose:Boolean){
        // The coroutine body is GarteVexListActivityUpdateStatusClosure, built with the activity,
        // the station and the flag. This call returns as soon as the coroutine is launched.
        lifecycleScope.launch(block = GarteVexListActivityUpdateStatusClosure(this, item, statusClose))
    }

    class GarteVexAdapter:
        BaseQuickAdapter<MyShareStationsQuery.MyShareStation?,BaseViewHolder>(R.layout.item_charge_pile){
        /** Binds each row's layout, so convert finds its binding. */
        override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
            DataBindingUtil.bind<ShareStationItemBinding>(viewHolder.itemView)
        }

        override fun convert(holder: BaseViewHolder, item: MyShareStationsQuery.MyShareStation?) {
            val binding = holder.getBinding<ShareStationItemBinding>()
            binding?.apply {
                item?.let {
                    station = item
                    // Shared (200) and unshared (400) stations both show green, 300 shows red and
                    // 100 shows yellow. Any other code, including a null status, falls back to the
                    // default font color. For example, statusCode 300 colors tv_status red.
                    val statusRes = when(item?.statusCode){
                        200 -> R.color.colorGreen
                        400 -> R.color.colorGreen
                        300 -> R.color.colorRed
                        100 -> R.color.colorYellow
                        else -> R.color.font_color
                    }
                    holder.setTextColorRes(R.id.tv_status,statusRes)
                }
                // Runs the pending bindings at once so the recycled row shows the new station
                // right away.
                executePendingBindings()
            }

        }
    }
    /**
     * Holds no state of its own; it only fills BaseMVVMActivity's view-model type parameter.
     */
    class GarteVexViewModel(application: Application): BaseViewModel(application){

    }


}
