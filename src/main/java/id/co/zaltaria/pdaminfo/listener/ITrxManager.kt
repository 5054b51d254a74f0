/*
 * Keeps the URL parameters, PPOB URL, payment method id and bank id for a transaction.
 */
package id.co.zaltaria.pdaminfo.listener

interface ITrxManager {
    fun saveURLParam(params: String?)
    fun getURLParam(): String?

    fun saveURLPPOB(url: String?)
    fun getURLPPOB(): String?

    fun saveIdMetodeByr(idMetode: Int?)
    fun getIdMetodeByr(): Int?

    fun saveIdBank(idBank: Int?)
    fun getIdBank(): Int?
}
