/*
 * Carries WebPageActivity's settings inside an Intent through a hand-written Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: url, title, then four
 * booleans stored as ints. The constructor defaults leave JavaScript, database and DOM storage
 * off. The companion's create builds a config with all three turned on.
 */
package com.taldavan.ui.activity.web

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * [WebPageActivity] 的配置
 *
 * @property title 网页显示的标题
 * @property url 网页地址
 * @property javaScriptEnabled 是否启用 javascript 支持
 * @property databaseEnabled 是否启用数据库支持
 * @property domStorageEnabled 是否启用 DOM 存储
 * @property navigationAsClose 用叉代替箭头
 */
@SuppressLint("ParcelCreator")
@Keep
data class WebPageConfig(
    val url: String,
    val title: String? = null,
    val navigationAsClose: Boolean = false,
    val javaScriptEnabled: Boolean = false,
    val databaseEnabled: Boolean = false,
    val domStorageEnabled: Boolean = false,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebPageConfig> {
            @Keep
            override fun createFromParcel(parcel: Parcel): WebPageConfig {
                // Fields are read back in exactly the order writeToParcel wrote them. url is
                // non-null when written, so the `!!` holds for parcels this class produced. For
                // booleans, any non-zero int reads as true.
                return WebPageConfig(
                    url = parcel.readString()!!,
                    title = parcel.readString(),
                    navigationAsClose = parcel.readInt() != 0,
                    javaScriptEnabled = parcel.readInt() != 0,
                    databaseEnabled = parcel.readInt() != 0,
                    domStorageEnabled = parcel.readInt() != 0,
                )
            }

            @Keep
            override fun newArray(size: Int): Array<WebPageConfig?> {
                // The array comes back filled with nulls, as Parcelable.Creator expects.
                return arrayOfNulls(size)
            }
        }

        /**
         * 创建一个默认的配置
         */
        fun create(url: String, title: String? = null, navigationAsClose: Boolean = false) =
            WebPageConfig(
                url = url,
                title = title,
                navigationAsClose = navigationAsClose,
                javaScriptEnabled = true,
                databaseEnabled = true,
                domStorageEnabled = true,
            )
    }

    override fun describeContents(): Int {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0
    }

    /**
     * Changing this order requires the same change in createFromParcel, or the fields will be read
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(title)
        // true is written as 1 and false as 0. For example, navigationAsClose = true writes 1,
        // which reads back as 1 != 0, giving true.
        parcel.writeInt(if (navigationAsClose) 1 else 0)
        parcel.writeInt(if (javaScriptEnabled) 1 else 0)
        parcel.writeInt(if (databaseEnabled) 1 else 0)
        parcel.writeInt(if (domStorageEnabled) 1 else 0)
    }

}
