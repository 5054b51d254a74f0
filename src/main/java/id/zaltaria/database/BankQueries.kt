/*
 * Declares reads, an insert and a delete over rows shaped like DBank, and Transacter lets callers
 * wrap several calls in one transaction.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface BankQueries : Transacter {
  /**
   * idbank is taken twice, as idbank and idbank_, so callers must supply both, and the two values
   * may differ.
   */
  fun updateWaktu(
    idbank: Long,
    kode: String,
    nama: String?,
    status: String?,
    idbank_: Long
  )

  fun <T : Any> selectAll(mapper: (
    id: Long,
    idbank: Long,
    kode: String,
    nama: String?,
    status: String?
  ) -> T): Query<T>

  fun selectAll(): Query<DBank>

  fun <T : Any> selectUpdate(mapper: (nama: String?) -> T): Query<T>

  fun selectUpdate(): Query<SelectUpdate>

  fun selectCount(): Query<Long>

  fun insert(
    id: Long?,
    idbank: Long,
    kode: String,
    nama: String?,
    status: String?
  )

  fun delete()
}
