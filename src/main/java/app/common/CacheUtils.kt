/*
 * Measures and clears on-disk cache. deleteDirectory removes a tree depth-first, and getFolderSize
 * adds up file lengths recursively. getCacheSizeText adds the internal cache directory to the
 * external one (only when external storage is mounted) and scales the byte total into a unit
 * string.
 */
package app.common

import android.content.Context
import android.os.Environment
import java.io.File
import java.math.BigDecimal

/**
 * 递归删除目录（包括子目录和文件）。
 *
 * @param dir 要删除的目录或文件
 * @return 如果成功删除，返回 true；否则返回 false
 */
fun deleteDirectory(dir: File?): Boolean {
    if (dir != null && dir.isDirectory) {
        // Deletion stops at the first child that fails, returns false, and leaves the remaining
        // entries in place.
        val children = dir.list()!!
        for (file in children) {
            val success = deleteDirectory(File(dir, file))
            if (!success) {
                return false
            }
        }
    }
    // A null dir reaches this line and throws, because of the !! assertion.
    return dir!!.delete() // 删除空目录或文件
}

/**
 * 计算文件夹大小
 */
fun getFolderSize(file: File?): Long {
    var size: Long = 0
    try {
        // A null file, or one that cannot be listed, throws here; the catch then returns whatever
        // was summed before the failure.
        val fileList = file!!.listFiles()!!
        for (aFileList in fileList) {
            // 如果下面还有文件夹
            if (aFileList.isDirectory) {
                size += getFolderSize(aFileList)
            } else {
                size = size + aFileList.length()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return size
}

/**
 * 获取缓存大小并格式化
 *
 * @param context 上下文
 * @return 带单位（Byte、KB、MB、GB、TB）的大小文本
 */
fun getCacheSizeText(context: Context): String {
    // 获取内部缓存占用
    var size = getFolderSize(context.cacheDir)

    // 判断外部存储是否可用
    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
        // 如果外部存储可用，则获取外部存储缓存占用，并累加到size
        size += getFolderSize(context.externalCacheDir)
    }
    val b = size.toDouble()
    // 格式化
    val kb = b / 1024
    val mb = kb / 1024
    val gb = mb / 1024
    val tb = gb / 1024
    val result: String
    // Each unit is 1024 of the one below, and setScale(2, 4) rounds half up. For example, 1536
    // bytes gives kb = 1.5, which prints as "1.50KB".
    result = if (tb < 1) {
        if (gb < 1) {
            if (mb < 1) {
                if (kb < 1) {
                    // Under 1024 bytes, the raw double is printed unrounded, as in "512.0Byte".
                    b.toString() + "Byte"
                } else {
                    BigDecimal(kb.toString()).setScale(2, 4).toPlainString() + "KB"
                }
            } else {
                BigDecimal(mb.toString()).setScale(2, 4).toPlainString() + "MB"
            }
        } else {
            BigDecimal(gb.toString()).setScale(2, 4).toPlainString() + "GB"
        }
    } else {
        BigDecimal(tb).setScale(2, 4).toPlainString() + "TB"
    }
    return result
}
