/*
 * Writes each bank payment method into the local bank method table inside a database transaction,
 * encrypting its text fields and drawing row ids from a counter shared with the caller.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import kotlin.jvm.internal.Ref

internal class BankMetodeInsertTransaction(
    private val items: List<LimaPayMetodeBayarResponse.Data.Bank>,
    private val index: Ref.IntRef,
    private val fragment: HomeNewFragment
) : Function1<TransactionWithoutReturn, Unit> {
    override fun invoke(transaction: TransactionWithoutReturn) {
        items.forEach { it ->
            index.element += 1
            // If the query object is null, the row is skipped but the counter has already moved.
            fragment.bankMetodeQueries?.insert(
                index.element.toLong(),
                it.idBMetode.toLong(),
                it.idmetodebayar.toLong(),
                it.id.toLong(),
                fragment.strUtils.encrypt(it.kode)!!,
                fragment.strUtils.encrypt(it.nama),
                fragment.strUtils.encrypt(it.logo),
                fragment.strUtils.encrypt(it.norekening),
                fragment.strUtils.encrypt(it.namapemilikrekening),
                it.mintagihan.toLong(),
                it.maxtagihan.toLong()
            )
        }
    }
}
