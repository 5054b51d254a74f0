// Stand-in for ShapeTextDrawable (not served): a square or round coloured shape with centred text and a drop shadow.
package com.github.stephenvinouze.shapetextdrawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

enum class ShapeForm { ROUND, SQUARE }

class ShapeTextDrawable(
    val shapeForm: ShapeForm,
    val textValue: String,
    val shadowDepth: Float = 0f,
    val shapeColor: Int = Color.GRAY,
    val textColor: Int = Color.WHITE
) : Drawable() {
    private val shapePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = shapeColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor; textAlign = Paint.Align.CENTER }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val rect = RectF(b.left + shadowDepth, b.top + shadowDepth, b.right - shadowDepth, b.bottom - shadowDepth)
        if (shadowDepth > 0) shapePaint.setShadowLayer(shadowDepth, 0f, shadowDepth / 2, Color.argb(90, 0, 0, 0))
        when (shapeForm) {
            ShapeForm.ROUND -> canvas.drawOval(rect, shapePaint)
            ShapeForm.SQUARE -> canvas.drawRect(rect, shapePaint)
        }
        textPaint.textSize = rect.height() / 2
        canvas.drawText(textValue, rect.centerX(), rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    override fun getIntrinsicWidth() = -1

    override fun getIntrinsicHeight() = -1

    override fun setAlpha(alpha: Int) {
        shapePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        shapePaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}
