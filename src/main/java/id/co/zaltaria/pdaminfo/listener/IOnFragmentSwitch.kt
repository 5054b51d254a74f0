/*
 * Asks the host to switch to the given page index.
 */
package id.co.zaltaria.pdaminfo.listener

interface IOnFragmentSwitch {
    fun onSwitch(page: Int)
}
