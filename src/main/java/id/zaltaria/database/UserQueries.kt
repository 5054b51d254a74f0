package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Extends Transacter, so several calls can be grouped with transaction().
 */
interface UserQueries : Transacter {
  fun updateStatusUnVerifikasi()

  fun updateStatusVerifikasi()

  fun selectCount(): Query<Long>

  fun insert(user: DUser)

  fun selectAll(): Query<DUser>

  /**
   * created_at is a Long but updated_at is a String; keep those types in sync with DUser.
   */
  fun <T : Any> selectAll(mapper: (
    id_user: Long?,
    no_hp: String?,
    nama: String?,
    alamat: String?,
    email: String?,
    created_at: Long?,
    updated_at: String?,
    status: Long?,
  ) -> T): Query<T>

  fun delete()

  fun statusUser(): Query<StatusUser>

  fun <T : Any> statusUser(mapper: (Long?) -> T): Query<T>

  fun idServer(): Query<IdServer>

  fun <T : Any> idServer(mapper: (Long?) -> T): Query<T>
}
