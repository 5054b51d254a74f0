/*
 * Implements the queries for the DSambungan table on a SqlDriver, with TransacterImpl supplying
 * transaction support. There are two reads: selectAll maps each cursor row by column position,
 * either through a caller's mapper or into a DSambungan, and selectCount counts rows. The writes
 * are four partial updates that only touch the row whose idform is 1, a delete of every row, and
 * an insert-or-replace of a whole record. After each write, notifyQueries is handed both listener
 * lists so that live selectAll and selectCount queries re-run and observers see the new data.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import id.zaltaria.database.DSambungan
import id.zaltaria.database.SambunganQueries

internal class SambunganQueriesImpl(
  private val database: MyAppImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), SambunganQueries {
  /**
   * Listeners of every live selectAll query register here; the list is copy-on-write, so notifying
   * while a listener adds or removes itself iterates a snapshot instead of failing.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Same registry for selectCount queries, notified by the same write methods as selectAll.
   */
  internal val selectCount: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by index 0 to 31 in the order SELECT * returns them, so this mapping depends on
   * the table's declared column order. Columns asserted with !! must be non-null, so a NULL in,
   * for example, index 10 (nomorhp) throws NullPointerException, while index 9 (email) may pass
   * null to the mapper.
   */
  public override fun <T : Any> selectAll(mapper: (
    idform: Long,
    idpdam: Long,
    iduser: Long,
    nama: String,
    alamat: String,
    kodekelurahan: String,
    kelurahan: String,
    kodekecamatan: String,
    kecamatan: String,
    email: String?,
    nomorhp: String,
    noktp: String?,
    nokk: String?,
    pekerjaan: String,
    sumberair: String?,
    latitude: String?,
    longitude: String?,
    keteranganalamat: String?,
    luastanah: String,
    luasbangunan: String,
    jenisbangunan: String,
    dayalistrik: String?,
    penghuni: String,
    kepemilikan: String,
    peruntukan: String,
    pemilik: String,
    alamatpemilik: String,
    keterangan: String?,
    nosambkiri: String?,
    nosambkanan: String?,
    nosambdepan: String?,
    nosambbelakang: String?,
  ) -> T): Query<T> = Query(-1185500194, selectAll, driver, "Sambungan.sq", "selectAll", "SELECT * FROM DSambungan") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8)!!,
      cursor.getString(9),
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13)!!,
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getString(17),
      cursor.getString(18)!!,
      cursor.getString(19)!!,
      cursor.getString(20)!!,
      cursor.getString(21),
      cursor.getString(22)!!,
      cursor.getString(23)!!,
      cursor.getString(24)!!,
      cursor.getString(25)!!,
      cursor.getString(26)!!,
      cursor.getString(27),
      cursor.getString(28),
      cursor.getString(29),
      cursor.getString(30),
      cursor.getString(31),
    )
  }

  /**
   * Builds each DSambungan from the mapper arguments in the same positional order, so the
   * constructor's parameter order must match the column order.
   */
  public override fun selectAll(): Query<DSambungan> = selectAll { idform, idpdam, iduser, nama,
      alamat, kodekelurahan, kelurahan, kodekecamatan, kecamatan, email, nomorhp, noktp, nokk,
      pekerjaan, sumberair, latitude, longitude, keteranganalamat, luastanah, luasbangunan,
      jenisbangunan, dayalistrik, penghuni, kepemilikan, peruntukan, pemilik, alamatpemilik,
      keterangan, nosambkiri, nosambkanan, nosambdepan, nosambbelakang ->
    DSambungan(
      idform,
      idpdam,
      iduser,
      nama,
      alamat,
      kodekelurahan,
      kelurahan,
      kodekecamatan,
      kecamatan,
      email,
      nomorhp,
      noktp,
      nokk,
      pekerjaan,
      sumberair,
      latitude,
      longitude,
      keteranganalamat,
      luastanah,
      luasbangunan,
      jenisbangunan,
      dayalistrik,
      penghuni,
      kepemilikan,
      peruntukan,
      pemilik,
      alamatpemilik,
      keterangan,
      nosambkiri,
      nosambkanan,
      nosambdepan,
      nosambbelakang
    )
  }

  /**
   * COUNT always yields exactly one row, so the !! cannot fail; an empty table gives 0, and rows
   * with NULL idform would not be counted.
   */
  public override fun selectCount(): Query<Long> = Query(-1097404404, selectCount, driver,
      "Sambungan.sq", "selectCount", "SELECT COUNT(idform) FROM DSambungan") { cursor ->
    cursor.getLong(0)!!
  }

  public override fun update0(
    idpdam: Long,
    iduser: Long,
    nama: String,
    email: String?,
    nomorhp: String,
    noktp: String?,
    nokk: String?,
    pekerjaan: String,
    sumberair: String?,
  ) {
    // Only the row with idform 1 is changed; if that row does not exist, the statement updates
    // nothing and reports no error. The trailing 9 is the number of bind parameters.
    driver.execute(-855106656, """
        |UPDATE DSambungan
        |SET idpdam = ?,
        |    iduser = ?,
        |    nama = ?,
        |    email = ?,
        |    nomorhp = ?,
        |    noktp = ?,
        |    nokk = ?,
        |    pekerjaan = ?,
        |    sumberair = ?
        |WHERE idform = 1
        """.trimMargin(), 9) {
          // Bind indices are 1-based and follow the order of the placeholders in the SET clause.
          bindLong(1, idpdam)
          bindLong(2, iduser)
          bindString(3, nama)
          bindString(4, email)
          bindString(5, nomorhp)
          bindString(6, noktp)
          bindString(7, nokk)
          bindString(8, pekerjaan)
          bindString(9, sumberair)
        }
    // Uses the same identifier as the execute call; both lists are notified because the changed
    // row appears in selectAll results and may affect the count.
    notifyQueries(-855106656) { database.sambunganQueries.selectAll + database.sambunganQueries.selectCount }
  }

  public override fun update1(
    alamat: String,
    kodekelurahan: String,
    kelurahan: String,
    kodekecamatan: String,
    kecamatan: String,
    latitude: String?,
    longitude: String?,
    keteranganalamat: String?,
    alamatpemilik: String,
  ) {
    // Writes the location fields of the idform 1 row, with the same silent no-op when that row is
    // absent.
    driver.execute(-855106655, """
        |UPDATE DSambungan
        |SET alamat = ?,
        |    kodekelurahan = ?,
        |    kelurahan = ?,
        |    kodekecamatan = ?,
        |    kecamatan = ?,
        |    latitude = ?,
        |    longitude = ?,
        |    keteranganalamat = ?,
        |    alamatpemilik = ?
        |WHERE idform = 1
        """.trimMargin(), 9) {
          bindString(1, alamat)
          bindString(2, kodekelurahan)
          bindString(3, kelurahan)
          bindString(4, kodekecamatan)
          bindString(5, kecamatan)
          // latitude and longitude are stored as nullable text, not numbers, so any parsing is
          // left to the readers.
          bindString(6, latitude)
          bindString(7, longitude)
          bindString(8, keteranganalamat)
          bindString(9, alamatpemilik)
        }
    notifyQueries(-855106655) { database.sambunganQueries.selectAll + database.sambunganQueries.selectCount }
  }

  public override fun update2(
    luastanah: String,
    luasbangunan: String,
    jenisbangunan: String,
    penghuni: String,
    kepemilikan: String,
    pemilik: String,
  ) {
    // Writes the building fields of the idform 1 row; dayalistrik and peruntukan are not set here
    // and can only be written through insert.
    driver.execute(-855106654, """
        |UPDATE DSambungan
        |SET luastanah = ?,
        |    luasbangunan = ?,
        |    jenisbangunan = ?,
        |    penghuni = ?,
        |    kepemilikan = ?,
        |    pemilik = ?
        |WHERE idform = 1
        """.trimMargin(), 6) {
          bindString(1, luastanah)
          bindString(2, luasbangunan)
          bindString(3, jenisbangunan)
          bindString(4, penghuni)
          bindString(5, kepemilikan)
          bindString(6, pemilik)
        }
    notifyQueries(-855106654) { database.sambunganQueries.selectAll + database.sambunganQueries.selectCount }
  }

  public override fun update3(
    nosambkanan: String?,
    nosambkiri: String?,
    nosambdepan: String?,
    nosambbelakang: String?,
  ) {
    // The SET clause lists nosambkanan before nosambkiri, the reverse of the table's column order
    // used in insert and selectAll.
    driver.execute(-855106653, """
        |UPDATE DSambungan
        |SET nosambkanan = ?,
        |    nosambkiri = ?,
        |    nosambdepan = ?,
        |    nosambbelakang = ?
        |WHERE idform = 1
        """.trimMargin(), 4) {
          // Binding follows the SET order, so index 1 is nosambkanan and index 2 is nosambkiri;
          // swapping them would store each value in the other column.
          bindString(1, nosambkanan)
          bindString(2, nosambkiri)
          bindString(3, nosambdepan)
          bindString(4, nosambbelakang)
        }
    notifyQueries(-855106653) { database.sambunganQueries.selectAll + database.sambunganQueries.selectCount }
  }

  public override fun delete() {
    // Removes every row with no WHERE clause, so 0 bind parameters are passed.
    driver.execute(-1355480206, """DELETE FROM DSambungan""", 0)
    notifyQueries(-1355480206) { database.sambunganQueries.selectAll + database.sambunganQueries.selectCount }
  }

  public override fun insert(sambungan: DSambungan) {
    // VALUES has no column list, so the 32 values fill columns in table declaration order; a row
    // clashing on a unique or primary key is replaced instead of raising an error.
    driver.execute(-1203814272, """
        |INSERT OR REPLACE INTO DSambungan
        |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 32) {
          // Positions follow the table's column order, so index 29 is nosambkiri and 30 is
          // nosambkanan, unlike update3. The nullable fields, such as email at 10, are bound as
          // NULL when absent.
          bindLong(1, sambungan.idform)
          bindLong(2, sambungan.idpdam)
          bindLong(3, sambungan.iduser)
          bindString(4, sambungan.nama)
          bindString(5, sambungan.alamat)
          bindString(6, sambungan.kodekelurahan)
          bindString(7, sambungan.kelurahan)
          bindString(8, sambungan.kodekecamatan)
          bindString(9, sambungan.kecamatan)
          bindString(10, sambungan.email)
          bindString(11, sambungan.nomorhp)
          bindString(12, sambungan.noktp)
          bindString(13, sambungan.nokk)
          bindString(14, sambungan.pekerjaan)
          bindString(15, sambungan.sumberair)
          bindString(16, sambungan.latitude)
          bindString(17, sambungan.longitude)
          bindString(18, sambungan.keteranganalamat)
          bindString(19, sambungan.luastanah)
          bindString(20, sambungan.luasbangunan)
          bindString(21, sambungan.jenisbangunan)
          bindString(22, sambungan.dayalistrik)
          bindString(23, sambungan.penghuni)
          bindString(24, sambungan.kepemilikan)
          bindString(25, sambungan.peruntukan)
          bindString(26, sambungan.pemilik)
          bindString(27, sambungan.alamatpemilik)
          bindString(28, sambungan.keterangan)
          bindString(29, sambungan.nosambkiri)
          bindString(30, sambungan.nosambkanan)
          bindString(31, sambungan.nosambdepan)
          bindString(32, sambungan.nosambbelakang)
        }
    // Notifies both queries, since an insert can add a row (changing the count) or replace one
    // (changing selectAll results).
    notifyQueries(-1203814272) { database.sambunganQueries.selectAll + database.sambunganQueries.selectCount }
  }
}
