/*
 * Binds each LoginCountyBean to one country row, showing its name and its tel value with a leading
 * plus. For example, a tel of 86 is shown as "+86".
 */
package app.login

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taldavan.R
import com.taldavan.pojo.LoginCountyBean

class CountryAdapter : BaseQuickAdapter<LoginCountyBean, BaseViewHolder>(R.layout.item_login_choose_country) {

    override fun convert(holder: BaseViewHolder, item: LoginCountyBean) {
        holder.setText(R.id.country, item.name)
            .setText(R.id.code, "+${item.tel}")
    }
}
