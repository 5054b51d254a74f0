/*
 * Keeps one transaction record in the DTransaksi table through SQLDelight, always writing it under
 * the fixed key idTrx = 1. Reads are built as Query objects, each tied to its own listener list,
 * and the typed overloads wrap a generic mapper into small row classes. Every write runs its SQL
 * through the driver and then calls notifyQueries with all five listener lists, so any live query
 * re-runs after any change. The update methods and the single-column reads only match the row with
 * idTrx 1, so they find or change nothing until insert or insertAll has created that row or after
 * delete has cleared the table.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import id.zaltaria.database.DTransaksi
import id.zaltaria.database.Expired
import id.zaltaria.database.IdMetodeBayar
import id.zaltaria.database.StatusTransaksi
import id.zaltaria.database.TransaksiQueries

/**
 * Extends TransacterImpl, which supplies notifyQueries and transaction support. The write methods
 * look up the listener lists through database.transaksiQueries, not through this instance
 * directly.
 */
internal class TransaksiQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TransaksiQueries {
  /**
   * Holds the listeners of live selectAll queries. A copy-on-write list lets queries register or
   * unregister while notifyQueries iterates over it.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * This list and the two below hold listeners for the single-column reads of row 1. Every write
   * method notifies them, even when it does not change their column.
   */
  internal val statusTransaksi: MutableList<Query<*>> = copyOnWriteList()

  internal val expired: MutableList<Query<*>> = copyOnWriteList()

  internal val idMetodeBayar: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads each column by its position in SELECT *, so the mapper's parameter order must match the
   * table's column order. Only idTrx is treated as non-null.
   */
  override fun <T : Any> selectAll(mapper: (
    idTrx: Long,
    notrans: String?,
    invoice: String?,
    norek: String?,
    namarek: String?,
    tgltrx: String?,
    tglinvoice: String?,
    idmetode: Long?,
    metode: String?,
    nosamb: String?,
    namapel: String?,
    idpdam: Long?,
    namapdam: String?,
    idbank: Long?,
    namabank: String?,
    logobank: String?,
    jumlah: Long?,
    tagihan: String?,
    biayaadmin: String?,
    adminbank: String?,
    kodeunik: String?,
    total: String?,
    user: String?,
    email: String?,
    telepon: String?,
    alamat: String?,
    provinsi: String?,
    kabupaten: String?,
    kodepos: String?,
    expired: String?,
    status: Long?
  ) -> T) = Query(-1425589682, selectAll, driver, "Transaksi.sq", "selectAll", "SELECT * FROM DTransaksi", {
    // The !! on column 0 throws if a row ever has a null idTrx. Index 7 (idmetode), 11, 13, 16 and
    // 30 are read as Long and the rest as String, following the table's column types.
    mapper(
      it.getLong(0)!!,
      it.getString(1),
      it.getString(2),
      it.getString(3),
      it.getString(4),
      it.getString(5),
      it.getString(6),
      it.getLong(7),
      it.getString(8),
      it.getString(9),
      it.getString(10),
      it.getLong(11),
      it.getString(12),
      it.getLong(13),
      it.getString(14),
      it.getString(15),
      it.getLong(16),
      it.getString(17),
      it.getString(18),
      it.getString(19),
      it.getString(20),
      it.getString(21),
      it.getString(22),
      it.getString(23),
      it.getString(24),
      it.getString(25),
      it.getString(26),
      it.getString(27),
      it.getString(28),
      it.getString(29),
      it.getLong(30)
    )
  })

  /**
   * Adapts the generic overload by passing every column straight into the DTransaksi constructor
   * in the same order.
   */
  override fun selectAll(): Query<DTransaksi> = selectAll { idTrx, notrans, invoice, norek,
      namarek, tgltrx, tglinvoice, idmetode, metode, nosamb, namapel, idpdam, namapdam, idbank,
      namabank, logobank, jumlah, tagihan, biayaadmin, adminbank, kodeunik, total, user, email,
      telepon, alamat, provinsi, kabupaten, kodepos, expired, status ->
    DTransaksi(
      idTrx,
      notrans,
      invoice,
      norek,
      namarek,
      tgltrx,
      tglinvoice,
      idmetode,
      metode,
      nosamb,
      namapel,
      idpdam,
      namapdam,
      idbank,
      namabank,
      logobank,
      jumlah,
      tagihan,
      biayaadmin,
      adminbank,
      kodeunik,
      total,
      user,
      email,
      telepon,
      alamat,
      provinsi,
      kabupaten,
      kodepos,
      expired,
      status
    )
  }

  /**
   * COUNT returns exactly one row even on an empty table, giving 0 there, so the !! on column 0
   * does not fail.
   */
  override fun selectCount(): Query<Long> = Query(104831612, selectCount, driver, "Transaksi.sq",
      "selectCount", "SELECT COUNT(idTrx) FROM DTransaksi", { it.getLong(0)!! })

  /**
   * Filters on idTrx = 1, so it yields no row when the table is empty. The status column itself
   * may be null, hence the Long? mapper argument.
   */
  override fun <T : Any> statusTransaksi(mapper: (Long?) -> T) = Query(832125791, statusTransaksi,
      driver, "Transaksi.sq", "statusTransaksi", """
  |SELECT status FROM DTransaksi
  |WHERE idTrx = 1
  """.trimMargin(), {
    mapper(
      it.getLong(0)
    )
  })

  /**
   * Wraps the nullable status value in StatusTransaksi.
   */
  override fun statusTransaksi(): Query<StatusTransaksi> = statusTransaksi { status ->
    StatusTransaksi(
      status
    )
  }

  /**
   * Same single-row pattern as statusTransaksi, reading the expired text column of row 1.
   */
  override fun <T : Any> expired(mapper: (String?) -> T) = Query(-2131278674, expired, driver,
      "Transaksi.sq", "expired", """
  |SELECT expired FROM DTransaksi
  |WHERE idTrx = 1
  """.trimMargin(), {
    mapper(
      it.getString(0)
    )
  })

  /**
   * Wraps the nullable expired value in Expired.
   */
  override fun expired(): Query<Expired> = expired { expired ->
    Expired(
      expired
    )
  }

  /**
   * Same single-row pattern, reading idmetode of row 1 as a nullable Long.
   */
  override fun <T : Any> idMetodeBayar(mapper: (Long?) -> T) = Query(-1557163259, idMetodeBayar,
      driver, "Transaksi.sq", "idMetodeBayar", """
  |SELECT idmetode FROM DTransaksi
  |WHERE idTrx = 1
  """.trimMargin(), {
    mapper(
      it.getLong(0)
    )
  })

  /**
   * Wraps the nullable idmetode value in IdMetodeBayar.
   */
  override fun idMetodeBayar(): Query<IdMetodeBayar> = idMetodeBayar { idmetode ->
    IdMetodeBayar(
      idmetode
    )
  }

  /**
   * Writes every column at once, with idTrx fixed by the SQL rather than by a parameter.
   */
  override fun insertAll(
    notrans: String?,
    invoice: String?,
    norek: String?,
    namarek: String?,
    tgltrx: String?,
    tglinvoice: String?,
    idmetode: Long?,
    metode: String?,
    nosamb: String?,
    namapel: String?,
    idpdam: Long?,
    namapdam: String?,
    idbank: Long?,
    namabank: String?,
    logobank: String?,
    jumlah: Long?,
    tagihan: String?,
    biayaadmin: String?,
    adminbank: String?,
    kodeunik: String?,
    total: String?,
    user: String?,
    email: String?,
    telepon: String?,
    alamat: String?,
    provinsi: String?,
    kabupaten: String?,
    kodepos: String?,
    expired: String?,
    status: Long?
  ) {
    // idTrx is the literal 1 in VALUES, so only 30 placeholders remain. The 30 passed to execute
    // is that placeholder count. Placeholder 1 is notrans, the table's second column, and each
    // bind index is one less than its column's position.
    driver.execute(-94079119, """
        |INSERT OR REPLACE INTO DTransaksi(
        |    idTrx,
        |    notrans,
        |    invoice,
        |    norek,
        |    namarek,
        |    tgltrx,
        |    tglinvoice,
        |    idmetode,
        |    metode,
        |    nosamb,
        |    namapel,
        |    idpdam,
        |    namapdam,
        |    idbank,
        |    namabank,
        |    logobank,
        |    jumlah,
        |    tagihan,
        |    biayaadmin,
        |    adminbank,
        |    kodeunik,
        |    total,
        |    user,
        |    email,
        |    telepon,
        |    alamat,
        |    provinsi,
        |    kabupaten,
        |    kodepos,
        |    expired,
        |    status
        |) VALUES (1,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 30) {
      bindString(1, notrans)
      bindString(2, invoice)
      bindString(3, norek)
      bindString(4, namarek)
      bindString(5, tgltrx)
      bindString(6, tglinvoice)
      bindLong(7, idmetode)
      bindString(8, metode)
      bindString(9, nosamb)
      bindString(10, namapel)
      bindLong(11, idpdam)
      bindString(12, namapdam)
      bindLong(13, idbank)
      bindString(14, namabank)
      bindString(15, logobank)
      bindLong(16, jumlah)
      bindString(17, tagihan)
      bindString(18, biayaadmin)
      bindString(19, adminbank)
      bindString(20, kodeunik)
      bindString(21, total)
      bindString(22, user)
      bindString(23, email)
      bindString(24, telepon)
      bindString(25, alamat)
      bindString(26, provinsi)
      bindString(27, kabupaten)
      bindString(28, kodepos)
      bindString(29, expired)
      bindLong(30, status)
    }
    // Uses the same identifier as the execute call and invalidates all five query lists, so every
    // open read sees the new row.
    notifyQueries(-94079119) { database.transaksiQueries.selectAll + database.transaksiQueries.selectCount +
        database.transaksiQueries.statusTransaksi + database.transaksiQueries.expired +
        database.transaksiQueries.idMetodeBayar }
  }

  /**
   * Writes only 14 columns under idTrx 1. If REPLACE resolves a key conflict, SQLite deletes the
   * old row first, so columns not listed here, such as jumlah or expired, do not keep their
   * previous values.
   */
  override fun insert(
    tgltrx: String?,
    idmetode: Long?,
    metode: String?,
    nosamb: String?,
    namapel: String?,
    alamat: String?,
    provinsi: String?,
    kabupaten: String?,
    idpdam: Long?,
    namapdam: String?,
    idbank: Long?,
    namabank: String?,
    logobank: String?,
    status: Long?
  ) {
    // Bind indexes follow this statement's column list, not the table order. Here alamat, provinsi
    // and kabupaten come at 6 to 8, before idpdam at 9.
    driver.execute(-1903046640, """
        |INSERT OR REPLACE INTO DTransaksi(
        |    idTrx,
        |    tgltrx,
        |    idmetode,
        |    metode,
        |    nosamb,
        |    namapel,
        |    alamat,
        |    provinsi,
        |    kabupaten,
        |    idpdam,
        |    namapdam,
        |    idbank,
        |    namabank,
        |    logobank,
        |    status
        |) VALUES (1,?,?,?,?,?,?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 14) {
      bindString(1, tgltrx)
      bindLong(2, idmetode)
      bindString(3, metode)
      bindString(4, nosamb)
      bindString(5, namapel)
      bindString(6, alamat)
      bindString(7, provinsi)
      bindString(8, kabupaten)
      bindLong(9, idpdam)
      bindString(10, namapdam)
      bindLong(11, idbank)
      bindString(12, namabank)
      bindString(13, logobank)
      bindLong(14, status)
    }
    notifyQueries(-1903046640) { database.transaksiQueries.selectAll + database.transaksiQueries.selectCount +
        database.transaksiQueries.statusTransaksi + database.transaksiQueries.expired +
        database.transaksiQueries.idMetodeBayar }
  }

  /**
   * Fills the amount and contact fields of row 1. If that row does not exist, nothing is changed,
   * but listeners are still notified.
   */
  override fun updateStep1(
    jumlah: Long?,
    tagihan: String?,
    biayaadmin: String?,
    user: String?,
    telepon: String?,
    email: String?
  ) {
    // The 6 is the number of placeholders, matching bind indexes 1 to 6 in SET order.
    driver.execute(-669159259, """
        |UPDATE DTransaksi
        |SET jumlah = ?,
        |    tagihan = ?,
        |    biayaadmin = ?,
        |    user = ?,
        |    telepon = ?,
        |    email = ?
        |WHERE idTrx = 1
        """.trimMargin(), 6) {
      bindLong(1, jumlah)
      bindString(2, tagihan)
      bindString(3, biayaadmin)
      bindString(4, user)
      bindString(5, telepon)
      bindString(6, email)
    }
    notifyQueries(-669159259) { database.transaksiQueries.selectAll + database.transaksiQueries.selectCount +
        database.transaksiQueries.statusTransaksi + database.transaksiQueries.expired +
        database.transaksiQueries.idMetodeBayar }
  }

  /**
   * Fills the invoice and payment fields of row 1 and leaves the columns set by insert and
   * updateStep1 as they are.
   */
  override fun updateStep2(
    notrans: String?,
    invoice: String?,
    tglinvoice: String?,
    norek: String?,
    namarek: String?,
    total: String?,
    kodeunik: String?,
    adminbank: String?,
    expired: String?
  ) {
    // The identifier differs by one from updateStep1's, so the two statements are cached
    // separately. Bind indexes 1 to 9 follow the SET list.
    driver.execute(-669159258, """
        |UPDATE DTransaksi
        |SET notrans = ?,
        |    invoice = ?,
        |    tglinvoice = ?,
        |    norek = ?,
        |    namarek = ?,
        |    total = ?,
        |    kodeunik = ?,
        |    adminbank = ?,
        |    expired = ?
        |WHERE idTrx = 1
        """.trimMargin(), 9) {
      bindString(1, notrans)
      bindString(2, invoice)
      bindString(3, tglinvoice)
      bindString(4, norek)
      bindString(5, namarek)
      bindString(6, total)
      bindString(7, kodeunik)
      bindString(8, adminbank)
      bindString(9, expired)
    }
    notifyQueries(-669159258) { database.transaksiQueries.selectAll + database.transaksiQueries.selectCount +
        database.transaksiQueries.statusTransaksi + database.transaksiQueries.expired +
        database.transaksiQueries.idMetodeBayar }
  }

  /**
   * Removes every row, not only idTrx 1. Afterwards the single-row reads return nothing and the
   * updates match nothing until a new insert.
   */
  override fun delete() {
    // No placeholders, so no binder block is passed and the count is 0.
    driver.execute(-2054712574, """DELETE FROM DTransaksi""", 0)
    notifyQueries(-2054712574) { database.transaksiQueries.selectAll + database.transaksiQueries.selectCount +
        database.transaksiQueries.statusTransaksi + database.transaksiQueries.expired +
        database.transaksiQueries.idMetodeBayar }
  }

  /**
   * Changes only status on row 1. A null argument binds SQL NULL.
   */
  override fun updateStatus(status: Long?) {
    driver.execute(730786354, """
        |UPDATE DTransaksi
        |SET status = ?
        |WHERE idTrx = 1
        """.trimMargin(), 1) {
      bindLong(1, status)
    }
    notifyQueries(730786354) { database.transaksiQueries.selectAll + database.transaksiQueries.selectCount +
        database.transaksiQueries.statusTransaksi + database.transaksiQueries.expired +
        database.transaksiQueries.idMetodeBayar }
  }
}
