package app.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.liulishuo.okdownload.core.cause.EndCause
import com.taldavan.App
import e.u.a.c
import e.u.a.f
import java.io.File

class ApkDownloadListener(private val viewModel: AppUpdateViewModel) : e.u.a.g.k.d() {

    override fun a(task: c) {
        viewModel.downloading.value = true
    }


    override fun e(task: c, cause: EndCause, realCause: java.lang.Exception?, taskSpeed: f) {
        viewModel.downloading.value = false
        val path = task.i()?.absolutePath ?: return
        val context = App.getInstance()
        val intent = Intent(Intent.ACTION_VIEW)
        val file = File(path)
        // 由于没有在Activity环境下启动Activity,设置下面的标签

        if (Build.VERSION.SDK_INT >= 24) { //判读版本是否在7.0以上
            //参数1 上下文, 参数2 Provider主机地址 和配置文件中保持一致,   参数3  共享的文件
            val apkUri: Uri =
                FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)//在AndroidManifest中的android:authorities值
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri = Uri.fromFile(file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        context.startActivity(intent)
    }

    override fun k(task: c, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun o(task: c, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {

    }

}
