/*
 * Span that draws and measures text with a given Typeface object rather than only a family name.
 * Both paint callbacks go through applyCustomTypeFace, which fakes bold or italic when the paint's
 * current style has them but the new typeface lacks them.
 */
package id.co.zaltaria.pdaminfo.inheritance

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, type: Typeface) : TypefaceSpan(family) {

    private var newType: Typeface? = type

    // applying the custom typeface to span
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType!!)
    }

    // applying the custom typeface to span
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType!!)
    }

    companion object {

        fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            val old = paint.typeface
            val oldStyle = old?.style ?: 0
            // fake holds the style bits the old typeface had but tf lacks. For example, old
            // BOLD_ITALIC (3) and tf ITALIC (2) give 3 and not 2, which is 1, so only bold is
            // faked.
            val fake = oldStyle and tf.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = tf
        }
    }

}
