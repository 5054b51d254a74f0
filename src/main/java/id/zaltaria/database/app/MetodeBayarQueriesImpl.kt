/*
 * Reads and writes the DMetodeBayar table through a SqlDriver and maps cursor rows to
 * DMetodeBayar, SelectWaktuUpd, Long counts or any type the caller's mapper builds. Each read
 * returns a Query tied to one of four listener lists. Each write runs its statement and then hands
 * all four lists to notifyQueries, so every live read is told to re-run after any insert or
 * delete.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import id.zaltaria.database.DMetodeBayar
import id.zaltaria.database.MetodeBayarQueries
import id.zaltaria.database.SelectWaktuUpd

internal class MetodeBayarQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), MetodeBayarQueries {
  /**
   * One listener list per read; copyOnWriteList lets listeners be added or removed while
   * notifyQueries walks the list.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  internal val selectWaktuUpd: MutableList<Query<*>> = copyOnWriteList()

  internal val selectmetodeBayarById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 5 in the order SELECT * returns them; id and idMetode are
   * unwrapped with !!, so a NULL in either throws NullPointerException instead of reaching the
   * mapper.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: Long,
    idMetode: Long,
    kode: String?,
    nama: String?,
    keterangan: String?,
    status: String?
  ) -> T): Query<T> = Query(-346966721, selectAll, driver, "MetodeBayar.sq", "selectAll", "SELECT * FROM DMetodeBayar") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  public override fun selectAll(): Query<DMetodeBayar> = selectAll { id, idMetode, kode, nama, keterangan, status ->
    DMetodeBayar(
      id,
      idMetode,
      kode,
      nama,
      keterangan,
      status
    )
  }

  /**
   * COUNT returns exactly one row even on an empty table, giving 0, so the !! cannot fail here.
   */
  public override fun selectCount(): Query<Long> = Query(1574378797, selectCount, driver, "MetodeBayar.sq", "selectCount", "SELECT COUNT(id) FROM DMetodeBayar") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Reads only the status of the row whose id is 1; with no such row the query yields no rows.
   */
  public override fun <T : Any> selectWaktuUpd(mapper: (status: String?) -> T): Query<T> = Query(1951552457, selectWaktuUpd, driver, "MetodeBayar.sq", "selectWaktuUpd", """
  |SELECT status FROM DMetodeBayar
  |WHERE id = 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public override fun selectWaktuUpd(): Query<SelectWaktuUpd> = selectWaktuUpd { status ->
    SelectWaktuUpd(
      status
    )
  }

  /**
   * The id is not bound here; it is stored in the query object and bound each time the query
   * executes.
   */
  public override fun <T : Any> selectmetodeBayarById(idMetode: Long, mapper: (
    id: Long,
    idMetode: Long,
    kode: String?,
    nama: String?,
    keterangan: String?,
    status: String?
  ) -> T): Query<T> = SelectmetodeBayarByIdQuery(idMetode) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  /**
   * The lambda parameter is named idMetode_ so it does not shadow this function's idMetode
   * argument.
   */
  public override fun selectmetodeBayarById(idMetode: Long): Query<DMetodeBayar> = selectmetodeBayarById(idMetode) { id, idMetode_, kode, nama, keterangan, status ->
    DMetodeBayar(
      id,
      idMetode_,
      kode,
      nama,
      keterangan,
      status
    )
  }

  public override fun insert(
    id: Long?,
    idMetode: Long,
    kode: String?,
    nama: String?,
    keterangan: String?,
    status: String?
  ) {
    // INSERT OR REPLACE deletes any existing row that conflicts on a unique constraint before
    // inserting, so a repeated key overwrites instead of failing. A null id is bound as SQL NULL.
    driver.execute(70099647, """
        |INSERT OR REPLACE INTO DMetodeBayar(
        |    id,
        |    idMetode,
        |    kode,
        |    nama,
        |    keterangan,
        |    status
        |) VALUES (?, ?, ?, ?, ?, ?)
        """.trimMargin(), 6) {
          bindLong(1, id)
          bindLong(2, idMetode)
          bindString(3, kode)
          bindString(4, nama)
          bindString(5, keterangan)
          bindString(6, status)
        }
    notifyQueries(70099647, {database.metodeBayarQueries.selectAll + database.metodeBayarQueries.selectCount + database.metodeBayarQueries.selectWaktuUpd + database.metodeBayarQueries.selectmetodeBayarById})
  }

  public override fun insert(DMetodeBayar: DMetodeBayar) {
    // With no column list, the six values fill the table's columns in their declared order, so the
    // bind order must match that order.
    driver.execute(1402870361, """INSERT OR REPLACE INTO DMetodeBayar VALUES (?, ?, ?, ?, ?, ?)""", 6) {
      bindLong(1, DMetodeBayar.id)
      bindLong(2, DMetodeBayar.idMetode)
      bindString(3, DMetodeBayar.kode)
      bindString(4, DMetodeBayar.nama)
      bindString(5, DMetodeBayar.keterangan)
      bindString(6, DMetodeBayar.status)
    }
    notifyQueries(1402870361, {database.metodeBayarQueries.selectAll + database.metodeBayarQueries.selectCount + database.metodeBayarQueries.selectWaktuUpd + database.metodeBayarQueries.selectmetodeBayarById})
  }

  public override fun delete() {
    // Removes every row; the statement has no placeholders, hence 0 parameters.
    driver.execute(-81566287, """DELETE FROM DMetodeBayar""", 0)
    notifyQueries(-81566287, {database.metodeBayarQueries.selectAll + database.metodeBayarQueries.selectCount + database.metodeBayarQueries.selectWaktuUpd + database.metodeBayarQueries.selectmetodeBayarById})
  }

  /**
   * The super constructor ties the query to the selectmetodeBayarById list, so writes notify it;
   * each re-run binds the same idMetode again.
   */
  private inner class SelectmetodeBayarByIdQuery<out T : Any>(
    @JvmField
    public val idMetode: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectmetodeBayarById, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-1418598521, """SELECT * FROM DMetodeBayar WHERE idMetode = ?""", 1) {
      bindLong(1, idMetode)
    }

    public override fun toString(): String = "MetodeBayar.sq:selectmetodeBayarById"
  }
}
