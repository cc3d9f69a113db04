/*
 * Draws the text range on top of a rounded rectangle in backgroundColor, widened by cornerRadius
 * on each side. getSize stores the width in textWidth and draw reuses it, so getSize must run
 * before draw.
 */
package app.text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** 带圆角背景的文字 Span */
public class RoundedBackgroundSpan extends ReplacementSpan {

  public int backgroundColor;
  /* 圆角半径 */
  public int cornerRadius;
  public int textWidth;

  public RoundedBackgroundSpan(int backgroundColor, int cornerRadius) {
    super();

    this.backgroundColor = backgroundColor;
    this.cornerRadius = cornerRadius;
  }

  @Override
  public int getSize(
      Paint paint,
      CharSequence text,
      int start,
      int end,
      Paint.FontMetricsInt fontMetricsInt) {
    // For text 40 px wide with a cornerRadius of 6, the width is 40 + 12 = 52. fontMetricsInt is
    // left unchanged, so the line height stays the paint's own.
    textWidth = (int) (paint.measureText(text, start, end) + cornerRadius * 2);
    return (textWidth);
  }

  @Override
  public void draw(
      Canvas canvas,
      CharSequence text,
      int start,
      int end,
      float x,
      int top,
      int y,
      int bottom,
      Paint paint) {
    // The text colour is saved so it can be restored after the background is filled.
    int color = paint.getColor();

    paint.setColor(backgroundColor);

    paint.setAntiAlias(true);

    // The rectangle runs from the ascent to the descent around baseline y, not from the line's top
    // to bottom.
    RectF rect = new RectF(x, y + paint.ascent(), x + textWidth, y + paint.descent());
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

    paint.setColor(color);
    // Offsetting by cornerRadius centres the text within the widened background.
    canvas.drawText(text, start, end, x + cornerRadius, y, paint);
  }
}
