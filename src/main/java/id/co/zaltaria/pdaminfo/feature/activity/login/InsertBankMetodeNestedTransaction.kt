/*
 * Transaction body that inserts every bank entry of every response data item directly through
 * bankMetodeQueries, inside the one transaction it is given. Numeric fields become Long, and the
 * text fields pass through strUtils.encrypt before they are stored.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse

class InsertBankMetodeNestedTransaction(val model: LimaPayMetodeBayarResponse, val activity: LoginActivity) : (TransactionWithoutReturn) -> Unit
{
    override fun invoke(transaction: TransactionWithoutReturn)
    {
        // The row number counts across all data items, so two items with two banks each give rows
        // 1, 2, 3 and 4.
        var count = 0
        model.data?.forEach { response ->
            response.bank?.forEach { items ->
                count ++
                activity.bankMetodeQueries?.insert(
                    count.toLong(),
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
    }

}
