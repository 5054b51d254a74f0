/*
 * Transaction body that inserts one metodeBayarQueries row per response data item, numbered by
 * position plus one, with encrypted text fields. The stored time is the caller's sMilis as a
 * string. A null sMilis throws on the first item, and nothing is inserted when data is null.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse

class InsertMetodeBayarTransaction(val model: LimaPayMetodeBayarResponse, val activity: LoginActivity, val sMilis: Long?) : (TransactionWithoutReturn) -> Unit
{
    override fun invoke(transaction: TransactionWithoutReturn)
    {
        model.data?.forEach { data ->
            activity.metodeBayarQueries?.insert(
                    (model.data.indexOf(data) + 1).toLong(),
                    data.idMetode.toLong(),
                    activity.strUtils.encrypt(data.kode),
                    activity.strUtils.encrypt(data.metode),
                    activity.strUtils.encrypt(data.keterangan),
                    activity.strUtils.encrypt(sMilis!!.toString())
            )
        }
    }

}
