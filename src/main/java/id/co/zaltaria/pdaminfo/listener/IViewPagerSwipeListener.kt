/*
 * Turns view pager swiping off or back on.
 */
package id.co.zaltaria.pdaminfo.listener

interface IViewPagerSwipeListener {
    fun onSwypeDisabled()
    fun onSwypeEnabled()
}
