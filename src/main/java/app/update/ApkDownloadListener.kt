/*
 * Listens to an okdownload task and mirrors whether it is running into
 * AppUpdateViewModel.downloading. When the task ends with COMPLETED, it opens the downloaded file
 * in the system package installer. Every other callback is empty.
 */
package app.update

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.taldavan.App
import java.io.File

class ApkDownloadListener(private val viewModel: AppUpdateViewModel) : DownloadListener4WithSpeed() {

    override fun taskStart(task: DownloadTask) {
        viewModel.downloading.value = true
    }


    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: java.lang.Exception?, taskSpeed: SpeedCalculator) {
        viewModel.downloading.value = false
        // The flag is cleared on every end cause, but only a completed download goes on to open
        // the installer.
        if (cause != EndCause.COMPLETED) return
        // If the task has no file, nothing is launched.
        val path = task.file?.absolutePath ?: return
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
            // Below API 24, a plain file Uri is used directly.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val uri = Uri.fromFile(file)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        }
        // The activity is started from the application context, not an Activity, which is why both
        // branches set FLAG_ACTIVITY_NEW_TASK.
        context.startActivity(intent)
    }

    override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {

    }

    override fun infoReady(task: DownloadTask, info: BreakpointInfo, fromBreakpoint: Boolean, model: Listener4SpeedAssistExtend.Listener4SpeedModel) {
    }

    override fun progressBlock(task: DownloadTask, blockIndex: Int, currentBlockOffset: Long, blockSpeed: SpeedCalculator) {
    }

    override fun progress(task: DownloadTask, currentOffset: Long, taskSpeed: SpeedCalculator) {
    }

    override fun blockEnd(task: DownloadTask, blockIndex: Int, info: BlockInfo?, blockSpeed: SpeedCalculator) {
    }
}
