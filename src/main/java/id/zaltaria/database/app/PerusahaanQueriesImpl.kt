/*
 * Reads and writes the DPerusahaan table through a SqlDriver. selectAll and selectCount build
 * Query objects that map cursor columns by position. insert and delete run their statement, then
 * notify both listener lists under the write's identifier. No query here filters on a fixed id, so
 * every read covers all rows.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.PerusahaanQueries

internal class PerusahaanQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PerusahaanQueries {
  /**
   * Holds the selectAll queries that have listeners; every write here notifies this list together
   * with selectCount's.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * puts the table's i-th column at cursor index i. Only indices 0 and 1 use !!, so a
   * NULL id throws, while every other column may come back null.
   */
  public override fun <T : Any> selectAll(mapper: (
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
  ) -> T): Query<T> = Query(-326801333, selectAll, driver, "Perusahaan.sq", "selectAll", "SELECT * FROM DPerusahaan") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9),
      cursor.getLong(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getLong(14),
      cursor.getString(15)
    )
  }

  public override fun selectAll(): Query<DPerusahaan> = selectAll { idPerusahaan, idpdam, nama,
      url_parameter, mobile_parameter, url_domain, res_folder, type_infopdam, timezone, typelogin,
      dataedit, tgltagih, idprovinsi, namaprovinsi, idkabu, namakabu ->
    DPerusahaan(
      idPerusahaan,
      idpdam,
      nama,
      url_parameter,
      mobile_parameter,
      url_domain,
      res_folder,
      type_infopdam,
      timezone,
      typelogin,
      dataedit,
      tgltagih,
      idprovinsi,
      namaprovinsi,
      idkabu,
      namakabu
    )
  }

  /**
   * COUNT(idPerusahaan) returns one row even on an empty table, giving 0. Two rows with non-null
   * ids give 2.
   */
  public override fun selectCount(): Query<Long> = Query(-521519815, selectCount, driver, "Perusahaan.sq", "selectCount", "SELECT COUNT(idPerusahaan) FROM DPerusahaan") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * A clash on an existing unique key replaces that row. The 16 placeholders, the count and the
   * bind indices follow table column order and must change together.
   */
  public override fun insert(DPerusahaan: DPerusahaan) {
    driver.execute(1683073843, """INSERT OR REPLACE INTO DPerusahaan VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 16) {
      bindLong(1, DPerusahaan.idPerusahaan)
      bindLong(2, DPerusahaan.idpdam)
      bindString(3, DPerusahaan.nama)
      bindString(4, DPerusahaan.url_parameter)
      bindString(5, DPerusahaan.mobile_parameter)
      bindString(6, DPerusahaan.url_domain)
      bindString(7, DPerusahaan.res_folder)
      bindString(8, DPerusahaan.type_infopdam)
      bindString(9, DPerusahaan.timezone)
      bindLong(10, DPerusahaan.typelogin)
      bindLong(11, DPerusahaan.dataedit)
      bindString(12, DPerusahaan.tgltagih)
      bindLong(13, DPerusahaan.idprovinsi)
      bindString(14, DPerusahaan.namaprovinsi)
      bindLong(15, DPerusahaan.idkabu)
      bindString(16, DPerusahaan.namakabu)
    }
    notifyQueries(1683073843, {database.perusahaanQueries.selectAll + database.perusahaanQueries.selectCount})
  }

  /**
   * Empties the table, so selectCount then gives 0 and selectAll gives no rows.
   */
  public override fun delete() {
    driver.execute(1531407909, """DELETE FROM DPerusahaan""", 0)
    notifyQueries(1531407909, {database.perusahaanQueries.selectAll + database.perusahaanQueries.selectCount})
  }
}
