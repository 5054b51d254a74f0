/*
 * Declares the single presenter call that requests a transaction's payment PDF.
 */
package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxbayar

interface ITrxBayarReviewMvpPresenter {
    fun onLoadDataPDF(noTrans: String?, auth: String?)
}
