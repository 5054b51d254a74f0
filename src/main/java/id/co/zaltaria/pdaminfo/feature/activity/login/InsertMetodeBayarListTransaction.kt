/*
 * Transaction body that inserts one metodeBayarQueries row per response data item, with encrypted
 * text fields and an encrypted update time. Each insert is wrapped on its own, so a failing item
 * is logged and skipped while the other items are still inserted.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse

class InsertMetodeBayarListTransaction(val model: LimaPayMetodeBayarResponse, val activity: LoginActivity) : (TransactionWithoutReturn) -> Unit
{
    override fun invoke(transaction: TransactionWithoutReturn)
    {
        model.data?.forEach { data ->
            try
            {
                activity.metodeBayarQueries?.insert(
                    (model.data.indexOf(data) + 1).toLong(),
                    data.idMetode.toLong(),
                    activity.strUtils.encrypt(data.kode),
                    activity.strUtils.encrypt(data.metode),
                    activity.strUtils.encrypt(data.keterangan),
                    activity.strUtils.encrypt((model.waktuupdate?.time ?: 0L).toString())
                )
            } catch (e: Exception)
            {
                e.printStackTrace()
            }
        }
    }
}
