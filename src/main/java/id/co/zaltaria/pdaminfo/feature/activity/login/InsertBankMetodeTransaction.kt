/*
 * Transaction body that stores one bank entry through bankMetodeQueries. Its row number is the
 * shared IntRef's value at the moment the body runs, not when the body is built, so the caller
 * must set the counter first.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import kotlin.jvm.internal.Ref

class InsertBankMetodeTransaction(val activity: LoginActivity, val index: Ref.IntRef, val items: LimaPayMetodeBayarResponse.Data.Bank) : (TransactionWithoutReturn) -> Unit
{
    override fun invoke(transaction: TransactionWithoutReturn)
    {
        // Ids and limits are converted to Long, and the five text fields are encrypted. The
        // encrypted kode is asserted non-null, so a null result from encrypt throws.
        activity.bankMetodeQueries?.insert(
                index.element.toLong(),
                items.idBMetode.toLong(),
                items.idmetodebayar.toLong(),
                items.id.toLong(),
                activity.strUtils.encrypt(items.kode)!!,
                activity.strUtils.encrypt(items.nama),
                activity.strUtils.encrypt(items.logo),
                activity.strUtils.encrypt(items.norekening),
                activity.strUtils.encrypt(items.namapemilikrekening),
                items.mintagihan.toLong(),
                items.maxtagihan.toLong()
        )
    }
}
