/*
 * Gives typed reads and writes on the DUser table on top of SQLDelight's Query and TransacterImpl.
 * Each read builds a Query that registers in one of four listener lists. Each write runs its
 * statement through the driver, then calls notifyQueries with all four lists so that every live
 * read over the table re-runs. The status and server-id reads and both verification updates touch
 * only the row whose idUser is 1.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import id.zaltaria.database.DUser
import id.zaltaria.database.IdServer
import id.zaltaria.database.StatusUser
import id.zaltaria.database.UserQueries

internal class UserQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserQueries {
  /**
   * Each list holds the live Query objects of one read, and the write methods hand these lists to
   * notifyQueries.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  internal val statusUser: MutableList<Query<*>> = copyOnWriteList()

  internal val idServer: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so SELECT * must return them in this order. A null idUser fails
   * the non-null assertion, while the other seven pass through as nullable.
   */
  override fun <T : Any> selectAll(mapper: (
    idUser: Long,
    nama: String?,
    email: String?,
    foto: String?,
    handphone: String?,
    verifikasi: Long?,
    status: String?,
    iduserserver: Long?
  ) -> T): Query<T> = Query(1458607853, selectAll, driver, "User.sq", "selectAll", "SELECT * FROM DUser") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getLong(5),
      cursor.getString(6),
      cursor.getLong(7)
    )
  }

  override fun selectAll(): Query<DUser> = selectAll { idUser, nama, email, foto, handphone, verifikasi, status, iduserserver ->
    DUser(
      idUser,
      nama,
      email,
      foto,
      handphone,
      verifikasi,
      status,
      iduserserver
    )
  }

  /**
   * COUNT always yields exactly one row, so the assertion holds, and an empty table gives 0.
   */
  override fun selectCount(): Query<Long> = Query(1564756827, selectCount, driver, "User.sq", "selectCount", "SELECT COUNT(idUser) FROM DUser") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * With no row whose idUser is 1, the query returns no rows, and an existing row may still carry
   * a null verifikasi.
   */
  override fun <T : Any> statusUser(mapper: (verifikasi: Long?) -> T): Query<T> = Query(-123230219, statusUser, driver, "User.sq", "statusUser", """
  |SELECT verifikasi FROM DUser
  |WHERE idUser = 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  override fun statusUser(): Query<StatusUser> = statusUser { verifikasi ->
    StatusUser(
      verifikasi
    )
  }

  override fun <T : Any> idServer(mapper: (iduserserver: Long?) -> T): Query<T> = Query(-1526870186, idServer, driver, "User.sq", "idServer", """
  |SELECT iduserserver FROM DUser
  |WHERE idUser = 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  override fun idServer(): Query<IdServer> = idServer { iduserserver ->
    IdServer(
      iduserserver
    )
  }

  override fun insert(DUser: DUser) {
    // The eight 1-based bindings follow the same column order that selectAll reads. OR REPLACE
    // makes a constraint clash replace the conflicting row instead of aborting.
    driver.execute(-800337967, """INSERT OR REPLACE INTO DUser VALUES (?, ?, ?, ?, ?, ?, ?, ?)""", 8) {
      bindLong(1, DUser.idUser)
      bindString(2, DUser.nama)
      bindString(3, DUser.email)
      bindString(4, DUser.foto)
      bindString(5, DUser.handphone)
      bindLong(6, DUser.verifikasi)
      bindString(7, DUser.status)
      bindLong(8, DUser.iduserserver)
    }
    // The lists are fetched inside the lambda, so they are read only when notifyQueries runs it.
    notifyQueries(-800337967, {database.userQueries.selectAll + database.userQueries.selectCount +
        database.userQueries.statusUser + database.userQueries.idServer})
  }

  override fun delete() {
    driver.execute(-952003901, """DELETE FROM DUser""", 0)
    notifyQueries(-952003901, {database.userQueries.selectAll + database.userQueries.selectCount +
        database.userQueries.statusUser + database.userQueries.idServer})
  }

  /**
   * Listeners are notified even when no row with idUser 1 exists and nothing changed.
   */
  override fun updateStatusVerifikasi() {
    driver.execute(-1636706392, """
    |UPDATE DUser
    |SET verifikasi = 1
    |WHERE idUser = 1
    """.trimMargin(), 0)
    notifyQueries(-1636706392, {database.userQueries.selectAll + database.userQueries.selectCount +
        database.userQueries.statusUser + database.userQueries.idServer})
  }

  override fun updateStatusUnVerifikasi() {
    driver.execute(-888406431, """
    |UPDATE DUser
    |SET verifikasi = 0
    |WHERE idUser = 1
    """.trimMargin(), 0)
    notifyQueries(-888406431, {database.userQueries.selectAll + database.userQueries.selectCount +
        database.userQueries.statusUser + database.userQueries.idServer})
  }
}
