/*
 * Reads and writes the DPelanggan customer table through a SqlDriver. Each read builds a Query
 * that maps cursor columns by position. Each write runs one statement, then calls notifyQueries
 * with that statement's identifier and all five listener lists, so any live read re-runs. The
 * status, statsreg and waktuupdate reads and all four update methods touch only the row whose
 * idCapel is 1. selectAll, selectCount, insert and delete cover the whole table.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.PelangganQueries
import id.zaltaria.database.StatusPelanggan
import id.zaltaria.database.Statusreg
import id.zaltaria.database.Waktuupdate

/**
 * Every write here notifies all five lists together, so a change to any column also refreshes
 * queries that do not read that column.
 */
internal class PelangganQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), PelangganQueries {
  /**
   * Holds the selectAll queries that currently have listeners; notifyQueries reads this list to
   * tell them the table changed. The four lists below play the same role for their own queries.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  internal val statusPelanggan: MutableList<Query<*>> = copyOnWriteList()

  internal val statusreg: MutableList<Query<*>> = copyOnWriteList()

  internal val waktuupdate: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SELECT * puts the table's i-th column at cursor index i. Indices 0 to 3 and the region ids 9,
   * 11, 13 and 15 are forced non-null with !!, so a NULL there throws before the mapper runs. For
   * example, a row with status NULL and statsreg 1 reaches the mapper as status = null, statsreg =
   * 1.
   */
  public override fun <T : Any> selectAll(mapper: (    idCapel: Long,
    nama: String,
    nosamb: String,
    norekening: String,
    alamatpel: String?,
    latitude: String?,
    longitude: String?,
    telppel: String?,
    hppel: String?,
    id_provinsi: Long,
    nama_provinsi: String?,
    id_kabupaten: Long,
    nama_kabupaten: String?,
    id_kecamatan: Long,
    nama_kecamatan: String?,
    id_kelurahan: Long,
    nama_kelurahan: String?,
    status: Long?,
    statsreg: Long?,
    waktuupdate: String?
  ) -> T): Query<T> = Query(1774658886, selectAll, driver, "Pelanggan.sq", "selectAll", "SELECT * FROM DPelanggan") { cursor ->
    mapper(      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getString(8),
      cursor.getLong(9)!!,
      cursor.getString(10),
      cursor.getLong(11)!!,
      cursor.getString(12),
      cursor.getLong(13)!!,
      cursor.getString(14),
      cursor.getLong(15)!!,
      cursor.getString(16),
      cursor.getLong(17),
      cursor.getLong(18),
      cursor.getString(19)
    )
  }

  /**
   * Copies the twenty values, in the same order, into a DPelanggan.
   */
  public override fun selectAll(): Query<DPelanggan> = selectAll { idCapel, nama, nosamb, norekening,
      alamatpel, latitude, longitude, telppel, hppel, id_provinsi, nama_provinsi, id_kabupaten,
      nama_kabupaten, id_kecamatan, nama_kecamatan, id_kelurahan, nama_kelurahan, status, statsreg,
      waktuupdate ->
    DPelanggan(      idCapel,
      nama,
      nosamb,
      norekening,
      alamatpel,
      latitude,
      longitude,
      telppel,
      hppel,
      id_provinsi,
      nama_provinsi,
      id_kabupaten,
      nama_kabupaten,
      id_kecamatan,
      nama_kecamatan,
      id_kelurahan,
      nama_kelurahan,
      status,
      statsreg,
      waktuupdate
    )
  }

  /**
   * Reads the status of row idCapel 1 only. Without that row the query yields no rows, and a NULL
   * status maps to null.
   */
  public override fun <T : Any> statusPelanggan(mapper: (status: Long?) -> T): Query<T> = Query(-298072000, statusPelanggan, driver, "Pelanggan.sq", "statusPelanggan", """
  |SELECT status FROM DPelanggan
  |WHERE idCapel = 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public override fun statusPelanggan(): Query<StatusPelanggan> = statusPelanggan { status ->
    StatusPelanggan(
      status
    )
  }

  /**
   * Same shape as statusPelanggan, but for statsreg, which updateStatusReg sets to 1.
   */
  public override fun <T : Any> statusreg(mapper: (statsreg: Long?) -> T): Query<T> = Query(1420481955, statusreg, driver, "Pelanggan.sq", "statusreg", """
  |SELECT statsreg FROM DPelanggan
  |WHERE idCapel = 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public override fun statusreg(): Query<Statusreg> = statusreg { statsreg ->
    Statusreg(
      statsreg
    )
  }

  /**
   * Returns row 1's waktuupdate text as stored; updateProfil2 is the only update method here that
   * writes it.
   */
  public override fun <T : Any> waktuupdate(mapper: (waktuupdate: String?) -> T): Query<T> = Query(-714818964, waktuupdate, driver, "Pelanggan.sq", "waktuupdate", """
  |SELECT waktuupdate FROM DPelanggan
  |WHERE idCapel = 1
  """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)
    )
  }

  public override fun waktuupdate(): Query<Waktuupdate> = waktuupdate { waktuupdate ->
    Waktuupdate(
      waktuupdate
    )
  }

  /**
   * COUNT skips NULL idCapel values and always returns one row, so !! holds and an empty table
   * gives 0. Rows with any idCapel are counted: ids 1 and 2 give 2, while the id-1 reads still see
   * a single row.
   */
  public override fun selectCount(): Query<Long> = Query(347121524, selectCount, driver, "Pelanggan.sq", "selectCount", "SELECT COUNT(idCapel) FROM DPelanggan") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * OR REPLACE makes a row that clashes with an existing unique key replace that row instead of
   * failing.
   */
  public override fun insert(DPelanggan: DPelanggan) {
    // The count 20 must equal the placeholders and the bind calls, in table column order. Adding a
    // column means changing the VALUES list, this count and the binds together.
    driver.execute(-1166374888, """INSERT OR REPLACE INTO DPelanggan VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 20) {
      bindLong(1, DPelanggan.idCapel)
      bindString(2, DPelanggan.nama)
      bindString(3, DPelanggan.nosamb)
      bindString(4, DPelanggan.norekening)
      bindString(5, DPelanggan.alamatpel)
      bindString(6, DPelanggan.latitude)
      bindString(7, DPelanggan.longitude)
      bindString(8, DPelanggan.telppel)
      bindString(9, DPelanggan.hppel)
      bindLong(10, DPelanggan.id_provinsi)
      bindString(11, DPelanggan.nama_provinsi)
      bindLong(12, DPelanggan.id_kabupaten)
      bindString(13, DPelanggan.nama_kabupaten)
      bindLong(14, DPelanggan.id_kecamatan)
      bindString(15, DPelanggan.nama_kecamatan)
      bindLong(16, DPelanggan.id_kelurahan)
      bindString(17, DPelanggan.nama_kelurahan)
      bindLong(18, DPelanggan.status)
      bindLong(19, DPelanggan.statsreg)
      bindString(20, DPelanggan.waktuupdate)
    }
    // The lambda joins all five listener lists, so after an insert every live DPelanggan read
    // re-runs, including the single-column reads of row 1.
    notifyQueries(-1166374888, {database.pelangganQueries.selectAll + database.pelangganQueries.selectCount +
        database.pelangganQueries.statusPelanggan + database.pelangganQueries.statusreg +
        database.pelangganQueries.waktuupdate})
  }

  /**
   * Removes every row; selectCount then gives 0, and the id-1 reads return no rows.
   */
  public override fun delete() {
    driver.execute(-1318040822, """DELETE FROM DPelanggan""", 0)
    notifyQueries(-1318040822, {database.pelangganQueries.selectAll + database.pelangganQueries.selectCount +
        database.pelangganQueries.statusPelanggan + database.pelangganQueries.statusreg +
        database.pelangganQueries.waktuupdate})
  }

  /**
   * Changes only the name, coordinates and phone fields of row idCapel 1. Address, region and
   * status columns keep their values, and no row changes if row 1 is absent.
   */
  public override fun updateProfil(
    nama: String,
    latitude: String?,
    longitude: String?,
    telppel: String?,
    hppel: String?
  ) {
    driver.execute(-435492220, """
    |UPDATE DPelanggan
    |SET nama = ?,
    |    latitude = ?,
    |    longitude = ?,
    |    telppel = ?,
    |    hppel = ?
    |WHERE idCapel = 1
    """.trimMargin(), 5) {
      bindString(1, nama)
      bindString(2, latitude)
      bindString(3, longitude)
      bindString(4, telppel)
      bindString(5, hppel)
    }
    notifyQueries(-435492220, {database.pelangganQueries.selectAll + database.pelangganQueries.selectCount +
        database.pelangganQueries.statusPelanggan + database.pelangganQueries.statusreg +
        database.pelangganQueries.waktuupdate})
  }

  /**
   * Rewrites the identity, address, region and waktuupdate fields of row 1. Latitude, longitude,
   * status and statsreg stay untouched, and the caller supplies the waktuupdate text.
   */
  public override fun updateProfil2(
    nama: String,
    nosamb: String,
    norekening: String,
    alamatpel: String?,
    telppel: String?,
    hppel: String?,
    id_provinsi: Long,
    nama_provinsi: String?,
    id_kabupaten: Long,
    nama_kabupaten: String?,
    id_kecamatan: Long,
    nama_kecamatan: String?,
    id_kelurahan: Long,
    nama_kelurahan: String?,
    waktuupdate: String?
  ) {
    driver.execute(-615356882, """
    |UPDATE DPelanggan
    |SET nama = ?,
    |    nosamb = ?,
    |    norekening = ?,
    |    alamatpel = ?,
    |    telppel = ?,
    |    hppel = ?,
    |    id_provinsi = ?,
    |    nama_provinsi = ?,
    |    id_kabupaten = ?,
    |    nama_kabupaten = ?,
    |    id_kecamatan = ?,
    |    nama_kecamatan = ?,
    |    id_kelurahan = ?,
    |    nama_kelurahan = ?,
    |    waktuupdate = ?
    |WHERE idCapel = 1
    """.trimMargin(), 15) {
      bindString(1, nama)
      bindString(2, nosamb)
      bindString(3, norekening)
      bindString(4, alamatpel)
      bindString(5, telppel)
      bindString(6, hppel)
      bindLong(7, id_provinsi)
      bindString(8, nama_provinsi)
      bindLong(9, id_kabupaten)
      bindString(10, nama_kabupaten)
      bindLong(11, id_kecamatan)
      bindString(12, nama_kecamatan)
      bindLong(13, id_kelurahan)
      bindString(14, nama_kelurahan)
      bindString(15, waktuupdate)
    }
    notifyQueries(-615356882, {database.pelangganQueries.selectAll + database.pelangganQueries.selectCount +
        database.pelangganQueries.statusPelanggan + database.pelangganQueries.statusreg +
        database.pelangganQueries.waktuupdate})
  }

  /**
   * Sets status to the fixed value 1 on row 1 with no bound arguments, hence the parameter count
   * 0. statusPelanggan then yields StatusPelanggan(1).
   */
  public override fun updateStatusPelanggan() {
    driver.execute(-2060544137, """
    |UPDATE DPelanggan
    |SET status = 1
    |WHERE idCapel = 1
    """.trimMargin(), 0)
    notifyQueries(-2060544137, {database.pelangganQueries.selectAll + database.pelangganQueries.selectCount +
        database.pelangganQueries.statusPelanggan + database.pelangganQueries.statusreg +
        database.pelangganQueries.waktuupdate})
  }

  /**
   * Same pattern for statsreg: after this call, statusreg maps row 1 to Statusreg(1).
   */
  public override fun updateStatusReg() {
    driver.execute(282763770, """
    |UPDATE DPelanggan
    |SET statsreg = 1
    |WHERE idCapel = 1
    """.trimMargin(), 0)
    notifyQueries(282763770, {database.pelangganQueries.selectAll + database.pelangganQueries.selectCount +
        database.pelangganQueries.statusPelanggan + database.pelangganQueries.statusreg +
        database.pelangganQueries.waktuupdate})
  }
}
