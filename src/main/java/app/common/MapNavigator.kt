/*
 * Shows a bottom sheet that lists the map apps installed on the device and opens the chosen one
 * with a route or navigation link to a destination. showPopup builds a MapListDialog around the
 * destination and the caller's listener. Once the sheet's view is built, it hides the rows of apps
 * that are not installed. Each row gets a MapItemClickListener that checks the install again,
 * builds an app-specific URI, starts the app and closes the sheet. isAppInstalled and the Baidu
 * coordinate shift are shared helpers of the object.
 */
package app.common

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taldavan.App
import com.taldavan.R
import app.databinding.PopupMaplistBinding
import com.blankj.utilcode.util.LogUtils

/**
 * 跳转地图
 */
object MapNavigator {
    /**
     * Maps each package name to the row id whose visibility it controls. Click handling uses its
     * own fixed indices and package names, so an entry added here only gets shown or hidden and
     * has no click action.
     */
    var mapPackages = hashMapOf(
        "com.baidu.BaiduMap" to R.id.baidu,
        "com.google.android.apps.maps" to R.id.google,
        "com.autonavi.minimap" to R.id.gaode,
        "com.tencent.map" to R.id.tengxun
    )

    /**
     * Each call creates and shows a new sheet under the tag "mappopup". showSendCar decides
     * whether the send_car row is shown, and onClickListener runs only when that row is tapped.
     */
    fun showPopup( context: Activity,
        manager: FragmentManager, toBean: NavigationTo,showSendCar:Boolean=true,
        onClickListener: View.OnClickListener
    ) {
        val mapChoooseDialog = MapListDialog(context,toBean,onClickListener,showSendCar)
        mapChoooseDialog.show(manager, "mappopup")
    }
    class MapListDialog(private val activity: Activity, private val destination: NavigationTo,private var listener:View.OnClickListener,private val showSendCar:Boolean) :
        BottomSheetDialogFragment() {
        /** The fragment manager makes the sheet again this way after a rotation or a restore; its place and listener are gone then, so it closes (onCreate). */
        constructor() : this(Activity(), NavigationTo(null, 0.0, 0.0), View.OnClickListener {}, false)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            return PopupMaplistBinding.inflate(inflater, container, false).root
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // For each of the four packages, the row is shown only if the app is installed. An
            // exception for one entry is logged and the loop goes on to the rest.
            mapPackages.forEach { pair ->
                try {
                    val tvId = pair.value
                    view.findViewById<TextView>(tvId).visibility =
                        if (isAppInstalled(pair.key)) View.VISIBLE else View.GONE
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    LogUtils.e("$exp")
                }
            }
            // The indices are fixed per row (0 Google, 1 gaode, 2 baidu, 3 tengxun, 4 cancel, 5
            // send_car) and must match the branches in MapItemClickListener.onClick.
            view.findViewById<TextView>(R.id.google).setOnClickListener(MapItemClickListener(0,this))
            view.findViewById<TextView>(R.id.gaode).setOnClickListener(MapItemClickListener(1,this))
            view.findViewById<TextView>(R.id.baidu).setOnClickListener(MapItemClickListener(2,this))
            view.findViewById<TextView>(R.id.tengxun).setOnClickListener(MapItemClickListener(3,this))
            view.findViewById<TextView>(R.id.cancel).setOnClickListener(MapItemClickListener(4,this))
            // The send_car row still gets its click listener when hidden, but a hidden row cannot
            // be tapped.
            view.findViewById<TextView>(R.id.send_car).visibility = if(showSendCar) View.VISIBLE else View.GONE
            view.findViewById<TextView>(R.id.send_car).setOnClickListener(MapItemClickListener(5,this))
        }

        /**
         * The listener keeps a reference to the sheet so it can read the destination, activity and
         * listener and dismiss it. Each map branch checks the package again at click time and
         * shows a toast if the app is missing.
         */
        class MapItemClickListener(private val index: Int, private val dialog: MapListDialog): View.OnClickListener {
            override fun onClick(view: View?) {
                when (index) {
                    0 -> { // Google
                        if (isAppInstalled("com.google.android.apps.maps")) {

                            val toBean = dialog.destination

                            // Google gets the destination's latitude and longitude as given, with
                            // no coordinate conversion.
                            val uri = Uri.parse(
                                "http://maps.google.com/maps?&daddr=${toBean.latitude},${toBean.longitude}&avoid=highway&language=zh-CN"
                            )
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.action = "android.intent.action.VIEW"
                            intent.addCategory("android.intent.category.DEFAULT")
                            // Naming the class sends the intent only to that activity inside the
                            // Google Maps package.
                            intent.setClassName(
                                "com.google.android.apps.maps",
                                "com.google.android.maps.MapsActivity"
                            )
                            dialog.activity.startActivity(intent)
                            dialog.dismiss()
                        } else {
                            Toast.makeText(dialog.context, "请先安装谷歌地图", Toast.LENGTH_SHORT).show()
                        }
                    }
                    1 -> { // Amap
                        if (isAppInstalled("com.autonavi.minimap")) {


                            val toBean = dialog.destination
                            // The destination title goes into dname exactly as given, without
                            // encoding.
                            val uri = Uri.parse(
                                "amapuri://route/plan/?dlat=${toBean.latitude}" +
                                        "&dlon=${toBean.longitude}&dname=${toBean.title}" +
                                        "&dev=0&t=0"
                            )
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            dialog.activity.startActivity(intent)
                            dialog.dismiss()
                        } else {
                            // A failure to show this toast is printed and ignored, so the click
                            // never throws from here.
                            try {
                                ToastUtils.showShort("请先安装高德地图")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    2 -> { // Baidu
                        if (isAppInstalled("com.baidu.BaiduMap")) {
                            val toBean = dialog.destination
                            val currentLatLng = LatLng(
                                toBean.latitude,
                                toBean.longitude
                            )
                            // Only the Baidu branch converts the coordinates before putting them
                            // in the URI; the other apps get them unchanged.
                            val bdLatLng = bdEncrypy(currentLatLng)
                            val intent = Intent()
                            val uri = Uri.parse(
                                "baidumap://map/navi?src=YOUR_APP_SRC&location=${bdLatLng.latitude},${bdLatLng.longitude}"
                            )
                            intent.data = uri
                            intent.action = "android.intent.action.VIEW"
                            intent.addCategory("android.intent.category.DEFAULT")
                            dialog.activity.startActivity(intent)
                            dialog.dismiss()
                        } else {
                            Toast.makeText(dialog.context, "请先安装百度地图", Toast.LENGTH_SHORT).show()
                        }
                    }
                    3 -> { // Tencent
                        if (isAppInstalled("com.tencent.map")) {
                            val toBean = dialog.destination
                            // The start point is left to the app's current location, and the
                            // destination title and coordinates go in unchanged.
                            val uri = Uri.parse(
                                "qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=CurrentLocation&to=${toBean.title}&tocoord=${toBean.latitude},${toBean.longitude}&referer=YOUR_TENCENT_MAP_KEY"
                            )
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.action = Intent.ACTION_VIEW
                            intent.addCategory(Intent.CATEGORY_DEFAULT)
                            dialog.activity.startActivity(intent)
                            dialog.dismiss()
                        } else {
                            Toast.makeText(dialog.context, "请先安装腾讯地图", Toast.LENGTH_SHORT).show()
                        }
                    }
                    4 -> { // Cancel
                        dialog.dismiss()
                    }
                    5 -> {
                        // The click goes straight to the caller's listener. The sheet is not
                        // dismissed here, so closing it is up to that listener.
                        dialog.listener.onClick(view)
                    }
                }
            }
        }
    }

    /**
     * Uses the application instance's package manager, so it needs no dialog or activity context.
     * With flags 0 it only asks whether the package exists.
     */
    fun isAppInstalled(packageName: String): Boolean {
        var packageInfo: PackageInfo? = null
        try {
            packageInfo = App.getInstance().packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return packageInfo != null
    }

    /**
     * 转换为百度地图坐标
     */
    private fun bdEncrypy(latLng: LatLng): LatLng {
        val longitude = latLng.longitude
        val latitude = latLng.latitude
        // The point is treated in polar form: z is a radius and theta is an angle, each nudged by
        // a small sine or cosine term. For (0, 0), z = 0 and theta = 3e-06.
        val z = Math.sqrt(latitude * latitude + longitude * longitude) + Math.sin(latitude * 52.35987755982988) * 2e-05
        val theta = Math.atan2(latitude, longitude) + Math.cos(longitude * 52.35987755982988) * 3e-06
        // The fixed offsets are then added. For (0, 0) this gives a longitude of 0.0065 and a
        // latitude of 0.006, because z = 0 cancels the cos and sin terms.
        val bdLongitude = Math.cos(theta) * z + 0.0065
        val bdLatitude = Math.sin(theta) * z + 0.006
        return LatLng(bdLatitude, bdLongitude)
    }


}
