/*
 * Implements the register queries over the DRegister table through an SqlDriver. Each read builds
 * a Query that maps cursor columns by position, either through a caller-supplied mapper or into
 * the matching row type. Each query type keeps its own list of live queries. Every insert, delete
 * or update then passes all four lists to notifyQueries, so observers of any register query
 * re-run.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import id.zaltaria.database.DRegister
import id.zaltaria.database.Deviceid
import id.zaltaria.database.RegisterQueries
import id.zaltaria.database.Registerid

internal class RegisterQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), RegisterQueries {
  /**
   * Holds the live selectAll queries that notifyQueries re-runs after a change; the copy-on-write
   * list lets queries register while a notification is iterating.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  internal val deviceid: MutableList<Query<*>> = copyOnWriteList()

  internal val registerid: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * returns columns in table order, so positions 0 to 3 feed the mapper; the !! assumes
   * idRegister is never null.
   */
  override fun <T : Any> selectAll(mapper: (
    idRegister: Long,
    id_perangkat: String?,
    id_user: String?,
    id_reg: String?
  ) -> T): Query<T> = Query(1_744_071_317, selectAll, driver, "Register.sq", "selectAll", "SELECT * FROM DRegister") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  override fun selectAll(): Query<DRegister> = selectAll { idRegister, id_perangkat, id_user, id_reg ->
    DRegister(
      idRegister,
      id_perangkat,
      id_user,
      id_reg
    )
  }

  /**
   * COUNT returns one row even on an empty table, giving 0, so the !! holds.
   */
  override fun selectCount(): Query<Long> = Query(1_017_238_787, selectCount, driver, "Register.sq", "selectCount", "SELECT COUNT(idRegister) FROM DRegister") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Reads only the row whose idRegister is 1; if there is no such row, the query returns no rows.
   */
  override fun <T : Any> deviceid(mapper: (id_perangkat: String?) -> T): Query<T> = Query(1_497_902_177, deviceid, driver, "Register.sq", "deviceid", """
  |SELECT id_perangkat FROM DRegister
  |WHERE idRegister = 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  override fun deviceid(): Query<Deviceid> = deviceid { id_perangkat -> 
    Deviceid(
      id_perangkat
    )
  }

  override fun <T : Any> registerid(mapper: (id_reg: String?) -> T): Query<T> = Query(-1_981_775_506, registerid, driver, "Register.sq", "registerid", """
  |SELECT id_reg FROM DRegister
  |WHERE idRegister = 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  override fun registerid(): Query<Registerid> = registerid { id_reg -> 
    Registerid(
      id_reg
    )
  }

  override fun insert(DRegister: DRegister) {
    // Binds are 1-based and follow the column order of VALUES; a row with a conflicting key is
    // replaced rather than causing a failure.
    driver.execute(-499_589_847, """INSERT OR REPLACE INTO DRegister VALUES (?, ?, ?, ?)""", 4) {
      bindLong(1, DRegister.idRegister)
      bindString(2, DRegister.id_perangkat)
      bindString(3, DRegister.id_user)
      bindString(4, DRegister.id_reg)
    }
    notifyQueries(-499_589_847, { database.registerQueries.selectAll + database.registerQueries.selectCount + database.registerQueries.deviceid + database.registerQueries.registerid })
  }

  override fun delete() {
    // Deletes every row and binds no parameters, hence the count of 0.
    driver.execute(-651_255_781, """DELETE FROM DRegister""", 0)
    notifyQueries(-651_255_781, { database.registerQueries.selectAll + database.registerQueries.selectCount + database.registerQueries.deviceid + database.registerQueries.registerid })
  }

  /**
   * Changes id_reg only on row 1; if that row is missing, nothing changes, yet listeners are still
   * notified.
   */
  override fun update(id_reg: String?) {
    driver.execute(-154_643_655, """
    |UPDATE DRegister
    |SET id_reg = ?
    |WHERE idRegister = 1
    """.trimMargin(), 1) {
      bindString(1, id_reg)
    }
    notifyQueries(-154_643_655, { database.registerQueries.selectAll + database.registerQueries.selectCount + database.registerQueries.deviceid + database.registerQueries.registerid })
  }
}
