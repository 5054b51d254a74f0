/*
 * Inserts every payment method into the local payment method table inside a database transaction,
 * encrypting its text fields and stamping each row with the response's update time.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse

internal class MetodeBayarInsertTransaction(
    private val items: List<LimaPayMetodeBayarResponse.Data>,
    private val fragment: HomeNewFragment,
    private val response: LimaPayMetodeBayarResponse
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        items.forEach {
            fragment.metodeBayarQueries?.insert(
                items.indexOf(it).toLong() + 1,
                it.idMetode.toLong(),
                fragment.strUtils.encrypt(it.kode),
                fragment.strUtils.encrypt(it.metode),
                fragment.strUtils.encrypt(it.keterangan),
                fragment.strUtils.encrypt((response.waktuupdate?.time ?: 0L).toString())
            )
        }
    }
}
