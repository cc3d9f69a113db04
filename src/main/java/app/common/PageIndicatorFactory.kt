/*
 * Draws a page indicator into a new bitmap. A white rounded bar runs across the top, with one
 * narrow pill per page inside it: red for pages 1 through current, gray for the rest. The bitmap
 * is taller than the bar by height, and that extra area is left undrawn, so it stays transparent.
 */
package app.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF

object PageIndicatorFactory {
    /**
     * 生成胶囊形状指示器
     * @param count 指示器总数量
     * @param current 当前选中的指示器（从1开始）
     * @param height 追加到位图高度上的值
     * @return 生成的Bitmap
     */
    fun createIndicatorBitmap(count: Int, current: Int, height: Float = 80F): Bitmap {
        val pillWidth = 5f  // 每个胶囊的宽度（像素）
        val pillGap = 5f    // 胶囊间距
        val padding = 5f    // 边缘内边距

        // 计算画布宽度：左右内边距 + 总胶囊宽 + 总间距宽
        val totalWidth = padding * 2 + (count * (pillWidth + pillGap) + pillGap)
        // With a fixed 30 px bar, the corner radius is 30 / 3 = 10 by integer division. Width
        // grows with count: for count = 3 it is 10 + (3 * 10 + 5) = 45 px.
        val totalHeight = 30  // 高度固定

        // 计算每个胶囊的圆角半径
        val radius = totalHeight / 3

        // 创建位图并绑定画布
        val bitmap = Bitmap.createBitmap(totalWidth.toInt(), totalHeight + height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // 绘制胶囊背景
        val paint = Paint().apply {
            color = Color.WHITE
            style = Paint.Style.FILL
            isAntiAlias = true
        }
        val rect = RectF(0f, 0f, totalWidth, totalHeight.toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)

        // reset clears the white settings, so the fill style and anti-aliasing must be set again
        // along with the new color.
        paint.reset()
        paint.color = Color.RED
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // 绘制选中状态胶囊（高亮）
        for (i in 1..current) {
            // For i = 1 the left edge is 0 + 5 + 5 = 10, and for i = 2 it is 5 + 10 + 5 = 20. Each
            // pill is 5 px wide with a 5 px gap.
            val left = (i - 1) * pillGap + i * pillWidth + padding
            val right = left + pillWidth
            val top = padding
            // Pills are inset vertically by padding, from y = 5 to y = 25, inside the 30 px bar.
            val bottom = totalHeight.toFloat() - padding
            val highlightRect = RectF(left, top, right, bottom)
            canvas.drawRoundRect(highlightRect, radius.toFloat(), radius.toFloat(), paint)
        }

        paint.reset()
        paint.color = Color.GRAY
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
        // 绘制未选中状态胶囊
        for (i in current + 1..count) {
            val left = (i - 1) * pillGap + i * pillWidth + padding
            val right = left + pillWidth
            val top = padding
            val bottom = totalHeight.toFloat() - padding
            val highlightRect = RectF(left, top, right, bottom)
            canvas.drawRoundRect(highlightRect, radius.toFloat(), radius.toFloat(), paint)
        }

        return bitmap
    }

}
