/*
 * Declares the reads and writes for payment-method rows. Each select comes in two forms: one takes
 * a mapper that builds any T from the columns, and the other returns a fixed row type. A Query
 * only runs when it is executed.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface MetodeBayarQueries : Transacter {
  fun <T : Any> selectAll(mapper: (id: Long, idMetode: Long, kode: String?, nama: String?, keterangan: String?, status: String?) -> T): Query<T>

  fun selectAll(): Query<DMetodeBayar>

  fun <T : Any> selectWaktuUpd(mapper: (status: String?) -> T): Query<T>

  /**
   * Reads only the status column, returned as SelectWaktuUpd rows.
   */
  fun selectWaktuUpd(): Query<SelectWaktuUpd>

  fun <T : Any> selectmetodeBayarById(idMetode: Long, mapper: (id: Long, idMetode: Long, kode: String?, nama: String?, keterangan: String?, status: String?) -> T): Query<T>

  fun selectmetodeBayarById(idMetode: Long): Query<DMetodeBayar>

  /**
   * Returns one Long holding the row count.
   */
  fun selectCount(): Query<Long>

  fun insert(
    id: Long?,
    idMetode: Long,
    kode: String?,
    nama: String?,
    keterangan: String?,
    status: String?,
  )

  /**
   * Takes a whole row object instead of separate column arguments.
   */
  fun insert(DMetodeBayar: DMetodeBayar)

  fun delete()
}
