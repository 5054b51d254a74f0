/*
 * Callbacks for moving forward or back through a flow.
 */
package id.co.zaltaria.pdaminfo.listener

interface IOnProceedListener {
    fun onProceed()
    fun onBackProceed()
}
