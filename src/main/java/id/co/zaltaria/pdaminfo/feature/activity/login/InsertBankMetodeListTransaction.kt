/*
 * Transaction body that walks every bank entry of every data item in the response. For each entry
 * it opens a further bankMetodeQueries transaction, whose body inserts that bank using the
 * counter's current value as the row number.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import kotlin.jvm.internal.Ref

class InsertBankMetodeListTransaction(val model: LimaPayMetodeBayarResponse, val activity: LoginActivity) : (TransactionWithoutReturn) -> Unit
{
    override fun invoke(transaction: TransactionWithoutReturn)
    {
        // Running row number shared with each nested insert
        val count = Ref.IntRef()
        // A null data list or a null bank list is skipped, so nothing is inserted for it and the
        // counter does not move. The first bank gets row 1, and numbering continues across data
        // items.
        model.data?.forEach { response ->
            response.bank?.forEach { items ->
                count.element ++
                activity.bankMetodeQueries?.transaction(body = InsertBankMetodeTransaction(activity, count, items))
            }
        }
    }

}
