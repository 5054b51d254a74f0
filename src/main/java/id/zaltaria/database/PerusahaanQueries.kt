/*
 * Declares reads and writes on the DPerusahaan table: reads return SQLDelight Query objects, while
 * insert and delete run at once.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PerusahaanQueries : Transacter {
  /**
   * The mapper gets the sixteen columns in table order, and only the two ids are non-null.
   */
  fun <T : Any> selectAll(mapper: (
    idPerusahaan: Long,
    idpdam: Long,
    nama: String?,
    url_parameter: String?,
    mobile_parameter: String?,
    url_domain: String?,
    res_folder: String?,
    type_infopdam: String?,
    timezone: String?,
    typelogin: Long?,
    dataedit: Long?,
    tgltagih: String?,
    idprovinsi: Long?,
    namaprovinsi: String?,
    idkabu: Long?,
    namakabu: String?
  ) -> T): Query<T>

  fun selectAll(): Query<DPerusahaan>

  fun selectCount(): Query<Long>

  fun insert(DPerusahaan: DPerusahaan)

  fun delete()
}
