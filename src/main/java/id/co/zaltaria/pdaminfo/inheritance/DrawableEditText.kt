/*
 * EditText that reports taps on its compound drawables to a DrawableClickListener set through
 * setDrawableClickListener. setCompoundDrawables stores the drawables. onTouchEvent then tests
 * each ACTION_DOWN point against their bounds in the order bottom, top, left, right, and reports
 * only the first hit. Bottom and top hits still go on to normal touch handling. Left and right
 * hits with a listener set are turned into a cancel and return false.
 */
package id.co.zaltaria.pdaminfo.inheritance

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.material.textfield.TextInputEditText

class DrawableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : TextInputEditText(context, attrs, defStyleAttr) {
    private var drawableRight: Drawable? = null
    private var drawableBottom: Drawable? = null
    private var drawableLeft: Drawable? = null
    private var drawableTop: Drawable? = null

    private var clickListener: DrawableClickListener? = null

    var actionX: Int = 0 //When we tap on the screen, these will be the x and y coordinates
    var actionY: Int = 0

    /**
     * A null argument keeps the drawable stored earlier for that side, while super still receives
     * the null.
     */
    override fun setCompoundDrawables(left: Drawable?, top: Drawable?, right: Drawable?, bottom: Drawable?) {
        if (left != null) {
            drawableLeft = left
        }
        if (right != null) {
            drawableRight = right
        }
        if (top != null) {
            drawableTop = top
        }
        if (bottom != null) {
            drawableBottom = bottom
        }
        super.setCompoundDrawables(left, top, right, bottom)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            actionX = event.x.toInt()
            actionY = event.y.toInt()

            if (drawableBottom?.bounds?.contains(actionX, actionY) == true) {
                clickListener?.onClick(DrawablePosition.BOTTOM)
                return super.onTouchEvent(event)
            }

            if (drawableTop?.bounds?.contains(actionX, actionY) == true) {
                clickListener?.onClick(DrawablePosition.TOP)
                return super.onTouchEvent(event)
            }

            if (drawableLeft?.let {
                        val bounds: Rect = it.bounds
                        // extra touch tolerance around the left drawable
                        val fuzz = (13 * resources.displayMetrics.density + 0.5).toInt()
                        var goodActionX = actionX
                        var goodActionY = actionY
                        if (!bounds.contains(actionX, actionY)) {
                            // On a miss, each coordinate is shifted by fuzz unless that would
                            // reach zero or below. y is then lowered to x if x is smaller. For
                            // example, a touch at (30, 60) with fuzz 26 becomes (4, 34) and then
                            // (4, 4).
                            goodActionX = (actionX - fuzz).takeIf { x -> x > 0 } ?: actionX
                            goodActionY = (actionY - fuzz).takeIf { y -> y > 0 } ?: actionY
                            if (goodActionX < goodActionY) goodActionY = goodActionX
                        }
                        bounds.contains(goodActionX, goodActionY)
                    } == true) {
                // Only with a listener set is LEFT reported and the event cancelled and returned
                // as false without reaching super. With no listener, the right-drawable check runs
                // next.
                clickListener?.let { listener ->
                    listener.onClick(DrawablePosition.LEFT)
                    event.action = MotionEvent.ACTION_CANCEL
                    return false
                }
            }

            if (drawableRight?.let {
                        val bounds: Rect = it.bounds
                        // The point is shifted 13 pixels and x is measured back from the right
                        // edge. For example, width 500 and a touch at (480, 40) give x = 500 - 493
                        // = 7 and y = 27. If width minus x is not positive, 13 is added back
                        // instead.
                        var goodActionX = actionX + 13
                        var goodActionY = actionY - 13
                        goodActionX = (width - goodActionX).takeIf { x -> x > 0 } ?: (width - goodActionX + 13)
                        goodActionY = (goodActionY).takeIf { y -> y > 0 } ?: actionY
                        bounds.contains(goodActionX, goodActionY)
                    } == true) {
                clickListener?.let { listener ->
                    listener.onClick(DrawablePosition.RIGHT)
                    event.action = MotionEvent.ACTION_CANCEL
                    return false
                }
            }
        }
        // Non-down events, misses, and left or right hits without a listener reach the normal text
        // handling here.
        return super.onTouchEvent(event)
    }

    /**
     * Passing null removes the listener, so drawable hits are no longer reported.
     */
    fun setDrawableClickListener(listener: DrawableClickListener?) {
        clickListener = listener
    }
}
