/*
 * ViewPager whose swipe handling can be switched off. When enableSwipe is false, both the
 * intercept and touch handlers return false without passing the event to ViewPager.
 */
package id.co.zaltaria.pdaminfo.inheritance

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class FCViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {
    private var enableSwipe = false

    /**
     * Swiping starts enabled at construction and stays so until setEnableSwipe(false) is called.
     */
    init {
        init()
    }

    fun init() {
        enableSwipe = true
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return enableSwipe && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return enableSwipe && super.onTouchEvent(ev)
    }

    fun setEnableSwipe(enableSwipe: Boolean) {
        this.enableSwipe = enableSwipe
    }
}
