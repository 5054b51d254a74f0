/*
 * Base scroll listener that calls hide once scrollDist passes 150 and show once it drops below
 * -150. Each switch flips isVisible and resets scrollDist to 0. Subclasses implement hide and
 * show, and apart from these resets they are the ones that change scrollDist.
 */
package id.co.zaltaria.pdaminfo.inheritance

import androidx.recyclerview.widget.RecyclerView

abstract class FABScrollListener : RecyclerView.OnScrollListener() {
    @JvmField
    protected var scrollDist = 0
    @JvmField
    protected var isVisible = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The Int distance is compared with Float limits, so 151 hides while exactly 150 does not.
        if (isVisible && scrollDist > SHOW_THE_FAB) {
            hide()
            scrollDist = 0
            isVisible = false
        } else if (!isVisible && scrollDist < HIDE_THE_FAB) {
            show()
            scrollDist = 0
            isVisible = true
        }
    }

    abstract fun hide()

    abstract fun show()

    companion object {
        private const val HIDE_THE_FAB = -150f
        private const val SHOW_THE_FAB = 150f
    }
}
