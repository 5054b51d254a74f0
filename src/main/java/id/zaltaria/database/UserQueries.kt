/*
 * Declares the SQLDelight queries on the stored user. insert takes a whole DUser. selectAll
 * returns DUser rows or hands their eight columns to a mapper. The two parameterless updates
 * change the verification state.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface UserQueries : Transacter {
  fun updateStatusUnVerifikasi()

  fun updateStatusVerifikasi()

  fun selectCount(): Query<Long>

  fun insert(user: DUser)

  fun selectAll(): Query<DUser>

  /**
   * Column order here is positional; swapping two entries of the same type compiles but misassigns
   * values.
   */
  fun <T : Any> selectAll(mapper: (
    idUser: Long,
    nama: String?,
    email: String?,
    foto: String?,
    handphone: String?,
    verifikasi: Long?,
    status: String?,
    iduserserver: Long?,
  ) -> T): Query<T>

  fun delete()

  fun statusUser(): Query<StatusUser>

  fun <T : Any> statusUser(mapper: (Long?) -> T): Query<T>

  fun idServer(): Query<IdServer>

  fun <T : Any> idServer(mapper: (Long?) -> T): Query<T>
}
