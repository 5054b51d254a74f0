/*
 * Runs SQL on the DBank table through a SqlDriver. Each read builds a Query that maps cursor
 * columns by position and registers in one of three copy-on-write listener lists. Each write runs
 * its statement and then notifies all three lists, so any observed query re-runs.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import id.zaltaria.database.BankQueries
import id.zaltaria.database.DBank
import id.zaltaria.database.SelectUpdate

internal class BankQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), BankQueries {
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  internal val selectUpdate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index in table order from SELECT *. Indices 0 to 2 are asserted non-null,
   * so a NULL there throws; nama and status stay nullable.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: Long,
    idbank: Long,
    kode: String,
    nama: String?,
    status: String?
  ) -> T): Query<T> = Query(2042215452, selectAll, driver, "Bank.sq", "selectAll",
      """SELECT * FROM DBank""") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  public override fun selectAll(): Query<DBank> = selectAll { id, idbank, kode, nama, status ->
    DBank(
      id,
      idbank,
      kode,
      nama,
      status
    )
  }

  /**
   * COUNT always yields one row, which is 0 for an empty table, so the assertion holds. Rows with
   * a NULL id are not counted.
   */
  public override fun selectCount(): Query<Long> = Query(-229056310, selectCount, driver, "Bank.sq",
      "selectCount", """SELECT COUNT(id) FROM DBank""") { cursor ->
    cursor.getLong(0)!!
  }

  public override fun <T : Any> selectUpdate(mapper: (status: String?) -> T): Query<T> = Query(2004918382,
      selectUpdate, driver, "Bank.sq", "selectUpdate", """SELECT status FROM DBank""") { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public override fun selectUpdate(): Query<SelectUpdate> = selectUpdate { status ->
    SelectUpdate(
      status
    )
  }

  /**
   * A row that breaks a uniqueness constraint is removed and the new values are written, so a
   * repeated key overwrites the row instead of failing.
   */
  public override fun insert(
    id: Long?,
    idbank: Long,
    kode: String,
    nama: String?,
    status: String?
  ): Unit {
    driver.execute(2057130242, """
        |INSERT OR REPLACE INTO DBank(
        |    id,
        |    idbank,
        |    kode,
        |    nama,
        |    status
        |) VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindLong(1, id)
          bindLong(2, idbank)
          bindString(3, kode)
          bindString(4, nama)
          bindString(5, status)
        }
    notifyQueries(2057130242, {database.bankQueries.selectAll + database.bankQueries.selectCount + database.bankQueries.selectUpdate})
  }

  /**
   * Rows are matched on the old key idbank_ and get the new idbank. For example, idbank_ = 7 and
   * idbank = 9 moves every row with idbank 7 to 9.
   */
  public override fun updateWaktu(
    idbank: Long,
    kode: String,
    nama: String?,
    status: String?,
    idbank_: Long
  ): Unit {
    driver.execute(-999913168, """
        |UPDATE DBank
        |SET idbank = ?,
        |    kode = ?,
        |    nama = ?,
        |    status = ?
        |WHERE idbank = ?
        """.trimMargin(), 5) {
          bindLong(1, idbank)
          bindString(2, kode)
          bindString(3, nama)
          bindString(4, status)
          bindLong(5, idbank_)
        }
    notifyQueries(-999913168, {database.bankQueries.selectAll + database.bankQueries.selectCount + database.bankQueries.selectUpdate})
  }

  /**
   * Every row is removed, and listeners are notified even if the table was already empty.
   */
  public override fun delete(): Unit {
    driver.execute(1905464308, """DELETE FROM DBank""", 0)
    notifyQueries(1905464308, {database.bankQueries.selectAll + database.bankQueries.selectCount + database.bankQueries.selectUpdate})
  }
}
