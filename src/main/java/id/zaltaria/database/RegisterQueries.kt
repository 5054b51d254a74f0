/*
 * Declares queries for registration rows. These include a full select, one-column projections of
 * id_perangkat and id_reg, a count, insert, delete, and an update that changes only id_reg.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface RegisterQueries : Transacter {
  /**
   * The mapper gets idRegister as non-null and the other three columns as nullable strings.
   */
  fun <T : Any> selectAll(mapper: (idRegister: Long, id_perangkat: String?, id_user: String?,
      id_reg: String?) -> T): Query<T>

  fun selectAll(): Query<DRegister>

  fun <T : Any> deviceid(mapper: (id_perangkat: String?) -> T): Query<T>

  fun deviceid(): Query<Deviceid>

  fun <T : Any> registerid(mapper: (id_reg: String?) -> T): Query<T>

  fun registerid(): Query<Registerid>

  fun selectCount(): Query<Long>

  fun insert(register: DRegister)

  /**
   * Sets id_reg and takes no key for choosing a row.
   */
  fun update(id_reg: String?)

  fun delete()
}
