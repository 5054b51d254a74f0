/*
 * Inserts each payment method into the local payment method table within a database transaction,
 * encrypting text fields; a null list writes nothing and a null response stamps 0.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse

internal class MetodeBayarNullableInsertTransaction(
    private val items: List<LimaPayMetodeBayarResponse.Data>?,
    private val fragment: HomeNewFragment,
    private val response: LimaPayMetodeBayarResponse?
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        items?.forEach {
            fragment.metodeBayarQueries?.insert(
                items.indexOf(it).toLong() + 1,
                it.idMetode.toLong(),
                fragment.strUtils.encrypt(it.kode),
                fragment.strUtils.encrypt(it.metode),
                fragment.strUtils.encrypt(it.keterangan),
                fragment.strUtils.encrypt((response?.waktuupdate?.time ?: 0L).toString())
            )
        }
    }
}
