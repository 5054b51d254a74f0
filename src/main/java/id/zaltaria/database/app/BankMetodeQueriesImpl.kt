/*
 * Wraps the DBankMetode table for SQLDelight: it reads rows as live Query objects and writes them
 * with insert-or-replace and delete statements. Each read belongs to one listener list held on
 * this object. Reads with parameters use inner Query subclasses that bind their argument again on
 * every execute. After every write, notifyQueries alerts all five lists, so any observed query
 * re-runs whichever rows it reads.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import id.zaltaria.database.BankMetodeQueries
import id.zaltaria.database.DBankMetode
import id.zaltaria.database.LogoBank

internal class BankMetodeQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), BankMetodeQueries {
  /**
   * Listener list for selectAll queries; copy-on-write so queries can register or unregister while
   * a notification walks the list.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  internal val idMetodeBayar: MutableList<Query<*>> = copyOnWriteList()

  internal val logoBank: MutableList<Query<*>> = copyOnWriteList()

  internal val metodeBayarById: MutableList<Query<*>> = copyOnWriteList()

  public override fun <T : Any> selectAll(mapper: (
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
    maxtagihan: Long?,
  ) -> T): Query<T> = Query(884562664, selectAll, driver, "BankMetode.sq", "selectAll", "SELECT * FROM DBankMetode", {
      // Cursor columns are zero-based and follow the table's column order; the `!!` columns (id,
      // idMetode, idMetodeRev, idbank, kode) fail on a NULL value, while the other six pass null
      // through.
      mapper(
          it.getLong(0)!!,
          it.getLong(1)!!,
          it.getLong(2)!!,
          it.getLong(3)!!,
          it.getString(4)!!,
          it.getString(5),
          it.getString(6),
          it.getString(7),
          it.getString(8),
          it.getLong(9),
          it.getLong(10)
      )
    })

  /**
   * Builds the DBankMetode row type by giving each mapped column to its constructor in the same
   * order.
   */
  public override fun selectAll(): Query<DBankMetode> = selectAll { id, idMetode, idMetodeRev, idbank,
      kode, nama, logo, norek, pemilik, mintagihan, maxtagihan ->
    DBankMetode(
      id,
      idMetode,
      idMetodeRev,
      idbank,
      kode,
      nama,
      logo,
      norek,
      pemilik,
      mintagihan,
      maxtagihan
    )
  }

  /**
   * COUNT yields exactly one row even on an empty table, so an empty table gives 0 rather than no
   * result, and the `!!` cannot fail.
   */
  public override fun selectCount(): Query<Long> = Query(-336855914, selectCount, driver, "BankMetode.sq",
      "selectCount", "SELECT COUNT(id) FROM DBankMetode", {
      it.getLong(0)!!
    })

  /**
   * Yields one Long per matching row, so a caller may get several values or none for a given
   * idMetodeRev.
   */
  public override fun idMetodeBayar(idMetodeRev: Long): Query<Long> = IdMetodeBayarQuery(idMetodeRev) {
      it.getLong(0)!!
    }

  public override fun <T : Any> logoBank(idMetode: Long, mapper: (logo: String?) -> T): Query<T> = LogoBankQuery(idMetode) {
      mapper(
          it.getString(0)
      )
    }

  /**
   * The logo column is nullable, so the LogoBank result can hold null even when a row matched.
   */
  public override fun logoBank(idMetode: Long): Query<LogoBank> = logoBank(idMetode) { logo ->
    LogoBank(
      logo
    )
  }

  public override fun <T : Any> metodeBayarById(idMetode: Long, mapper: (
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
    maxtagihan: Long?,
  ) -> T): Query<T> = MetodeBayarByIdQuery(idMetode) {
      mapper(
          it.getLong(0)!!,
          it.getLong(1)!!,
          it.getLong(2)!!,
          it.getLong(3)!!,
          it.getString(4)!!,
          it.getString(5),
          it.getString(6),
          it.getString(7),
          it.getString(8),
          it.getLong(9),
          it.getLong(10)
      )
    }

  /**
   * The lambda parameter is named idMetode_ so it does not shadow the function's idMetode
   * argument.
   */
  public override fun metodeBayarById(idMetode: Long): Query<DBankMetode> = metodeBayarById(idMetode) { id, idMetode_, idMetodeRev, idbank, kode, nama, logo,
      norek, pemilik, mintagihan, maxtagihan ->
    DBankMetode(
      id,
      idMetode_,
      idMetodeRev,
      idbank,
      kode,
      nama,
      logo,
      norek,
      pemilik,
      mintagihan,
      maxtagihan
    )
  }

  public override fun insert(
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
    maxtagihan: Long?,
  ): Unit {
    // Bind indexes start at 1 while cursor indexes start at 0; with OR REPLACE, a row that clashes
    // on a unique key is replaced instead of making the insert fail.
    driver.execute(933430710, """
    |INSERT OR REPLACE INTO DBankMetode(
    |    id,
    |    idMetode,
    |    idMetodeRev,
    |    idbank,
    |    kode,
    |    nama,
    |    logo,
    |    norek,
    |    pemilik,
    |    mintagihan,
    |    maxtagihan
    |) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 11) {
          // A null id is bound as SQL NULL; what the table does with it depends on how id is
          // declared.
          bindLong(1, id)
          bindLong(2, idMetode)
          bindLong(3, idMetodeRev)
          bindLong(4, idbank)
          bindString(5, kode)
          bindString(6, nama)
          bindString(7, logo)
          bindString(8, norek)
          bindString(9, pemilik)
          bindLong(10, mintagihan)
          bindLong(11, maxtagihan)
        }
    notifyQueries(933430710, {
      database.bankMetodeQueries.selectAll + database.bankMetodeQueries.selectCount +
          database.bankMetodeQueries.idMetodeBayar + database.bankMetodeQueries.logoBank +
          database.bankMetodeQueries.metodeBayarById
    })
  }

  /**
   * This overload lists no columns, so the eleven values must match the table's column order
   * exactly.
   */
  public override fun insert(DBankMetode: DBankMetode): Unit {
    driver.execute(-1204135585, """INSERT OR REPLACE INTO DBankMetode VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 11) {
      bindLong(1, DBankMetode.id)
      bindLong(2, DBankMetode.idMetode)
      bindLong(3, DBankMetode.idMetodeRev)
      bindLong(4, DBankMetode.idbank)
      bindString(5, DBankMetode.kode)
      bindString(6, DBankMetode.nama)
      bindString(7, DBankMetode.logo)
      bindString(8, DBankMetode.norek)
      bindString(9, DBankMetode.pemilik)
      bindLong(10, DBankMetode.mintagihan)
      bindLong(11, DBankMetode.maxtagihan)
    }
    // Every write alerts all five lists, whatever rows it touched, so each live query re-runs,
    // including ones whose results stay the same.
    notifyQueries(-1204135585, {
      database.bankMetodeQueries.selectAll + database.bankMetodeQueries.selectCount +
          database.bankMetodeQueries.idMetodeBayar + database.bankMetodeQueries.logoBank +
          database.bankMetodeQueries.metodeBayarById
    })
  }

  public override fun delete(): Unit {
    // Takes no parameters and removes every row in the table.
    driver.execute(781764776, """DELETE FROM DBankMetode""", 0)
    notifyQueries(781764776, {
      database.bankMetodeQueries.selectAll + database.bankMetodeQueries.selectCount +
          database.bankMetodeQueries.idMetodeBayar + database.bankMetodeQueries.logoBank +
          database.bankMetodeQueries.metodeBayarById
    })
  }

  /**
   * Keeps idMetodeRev so each re-execution after a notification binds the same value again; it
   * registers in the idMetodeBayar list.
   */
  inner class IdMetodeBayarQuery<out T : Any>(
    @JvmField
    public val idMetodeRev: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(idMetodeBayar, mapper) {
    /**
     * trimMargin removes the leading "|" margin before the SQL reaches the driver.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-817113441,
        """SELECT idMetode FROM DBankMetode
        |WHERE idMetodeRev = ?""".trimMargin(), 1) {
          bindLong(1, idMetodeRev)
        }

    public override fun toString(): String = "BankMetode.sq:idMetodeBayar"
  }

  /**
   * Registers in the logoBank list and binds idMetode each time the query runs.
   */
  inner class LogoBankQuery<out T : Any>(
    @JvmField
    public val idMetode: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(logoBank, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(863955524,
        """SELECT logo FROM DBankMetode
        |WHERE idMetode = ?""".trimMargin(), 1) {
          bindLong(1, idMetode)
        }

    public override fun toString(): String = "BankMetode.sq:logoBank"
  }

  /**
   * Selects the full row for idMetode; more than one row can match, since the filter is not on id.
   */
  inner class MetodeBayarByIdQuery<out T : Any>(
    @JvmField
    public val idMetode: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(metodeBayarById, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(1260628588,
        """SELECT * FROM DBankMetode WHERE idMetode = ?""", 1) {
          bindLong(1, idMetode)
        }

    /**
     * The returned label, such as "BankMetode.sq:metodeBayarById", names the source file and the
     * query.
     */
    public override fun toString(): String = "BankMetode.sq:metodeBayarById"
  }
}
