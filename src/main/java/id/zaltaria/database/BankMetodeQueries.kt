/*
 * Declares typed reads, an insert and a delete over rows shaped like DBankMetode, and extending
 * Transacter lets callers run several calls in one transaction. Each multi-column read comes in
 * two forms: a mapper form that passes every column, in DBankMetode constructor order, to build
 * any non-null T, and a plain form that returns DBankMetode.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface BankMetodeQueries : Transacter {
  fun <T : Any> selectAll(mapper: (
    id: Long,
    idMetode: Long,
    idMetodeRev: Long,
    idbank: Long,
    kode: String,
    nama: String?,
    logo: String?,
    norek: String?,
    pemilik: String?,
    mintagihan: Long?,
    maxtagihan: Long?
  ) -> T): Query<T>

  fun selectAll(): Query<DBankMetode>

  fun <T : Any> logoBank(idMetode: Long, mapper: (logo: String?) -> T): Query<T>

  fun logoBank(idMetode: Long): Query<LogoBank>

  fun selectCount(): Query<Long>

  fun <T : Any> metodeBayarById(idMetode: Long, mapper: (
    id: Long,
    idMetode: Long,
    idMetodeRev: Long,
    idbank: Long,
    kode: String,
    nama: String?,
    logo: String?,
    norek: String?,
    pemilik: String?,
    mintagihan: Long?,
    maxtagihan: Long?
  ) -> T): Query<T>

  fun metodeBayarById(idMetode: Long): Query<DBankMetode>

  fun idMetodeBayar(idMetodeRev: Long): Query<Long>

  /**
   * id accepts null here, although DBankMetode.id can never be null.
   */
  fun insert(
    id: Long?,
    idMetode: Long,
    idMetodeRev: Long,
    idbank: Long,
    kode: String,
    nama: String?,
    logo: String?,
    norek: String?,
    pemilik: String?,
    mintagihan: Long?,
    maxtagihan: Long?
  )

  fun insert(DBankMetode: DBankMetode)

  fun delete()
}
