/*
 * Builds the SQLDelight database object for the app and defines its SQLite schema. MyAppImpl takes
 * one SqlDriver, extends TransacterImpl over it and hands that same driver and itself to each of
 * its nine query objects. The nested Schema object reports version 4 and either creates all nine
 * tables with their indexes on a new database, or upgrades an older database step by step in
 * migrate. The full CREATE statements in create always match the result of running every migrate
 * step, so both paths end with the same columns.
 */
package id.zaltaria.database.app

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import id.zaltaria.database.MyApp

/**
 * Each query object gets this instance as its transacter and the shared driver, so all of them run
 * statements on one connection and take part in transactions started here.
 */
internal class MyAppImpl(
  driver: SqlDriver
) : TransacterImpl(driver), MyApp {
  public override val bankQueries: BankQueriesImpl = BankQueriesImpl(this, driver)

  public override val bankMetodeQueries: BankMetodeQueriesImpl = BankMetodeQueriesImpl(this,
      driver)

  public override val metodeBayarQueries: MetodeBayarQueriesImpl = MetodeBayarQueriesImpl(this,
      driver)

  public override val pelangganQueries: PelangganQueriesImpl = PelangganQueriesImpl(this, driver)

  public override val perusahaanQueries: PerusahaanQueriesImpl = PerusahaanQueriesImpl(this,
      driver)

  public override val registerQueries: RegisterQueriesImpl = RegisterQueriesImpl(this, driver)

  public override val sambunganQueries: SambunganQueriesImpl = SambunganQueriesImpl(this, driver)

  public override val transaksiQueries: TransaksiQueriesImpl = TransaksiQueriesImpl(this, driver)

  public override val userQueries: UserQueriesImpl = UserQueriesImpl(this, driver)

  /**
   * The driver uses version to decide between create on a new database and migrate when the stored
   * version is lower.
   */
  public object Schema : SqlDriver.Schema {
    // Version 4 matches the last migrate step, which takes a database from 3 to 4.
    public override val version: Int
      get() = 4

    // Creates nine tables at their version-4 shape, then eight indexes. The tables use IF NOT
    // EXISTS but the indexes do not, so this must only run on a database that has no such indexes
    // yet.
    public override fun create(driver: SqlDriver): Unit {
      // iduserserver is also added by the 2-to-3 migrate step, for databases made before then.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DUser (
          |    idUser INTEGER PRIMARY KEY,
          |    nama TEXT,
          |    email TEXT,
          |    foto TEXT,
          |    handphone TEXT,
          |    verifikasi INTEGER,
          |    status TEXT,
          |    iduserserver INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DMetodeBayar (
          |    id INTEGER PRIMARY KEY,
          |    idMetode INTEGER NOT NULL,
          |    kode TEXT,
          |    nama TEXT,
          |    keterangan TEXT,
          |    status TEXT
          |)
          """.trimMargin(), 0)
      // AUTOINCREMENT means SQLite never reuses an idRegister, even after the row with the highest
      // id is deleted.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DRegister (
          |    idRegister INTEGER PRIMARY KEY AUTOINCREMENT,
          |    id_perangkat TEXT,
          |    id_user TEXT,
          |    id_reg TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DTransaksi (
          |    idTrx INTEGER PRIMARY KEY,
          |    notrans TEXT,
          |    invoice TEXT,
          |    norek TEXT,
          |    namarek TEXT,
          |    tgltrx TEXT,
          |    tglinvoice TEXT,
          |    idmetode INTEGER,
          |    metode TEXT,
          |    nosamb TEXT,
          |    namapel TEXT,
          |    idpdam INTEGER,
          |    namapdam TEXT,
          |    idbank INTEGER,
          |    namabank TEXT,
          |    logobank TEXT,
          |    jumlah INTEGER,
          |    tagihan TEXT,
          |    biayaadmin TEXT,
          |    adminbank TEXT,
          |    kodeunik TEXT,
          |    total TEXT,
          |    user TEXT,
          |    email TEXT,
          |    telepon TEXT,
          |    alamat TEXT,
          |    provinsi TEXT,
          |    kabupaten TEXT,
          |    kodepos TEXT,
          |    expired TEXT,
          |    status INTEGER
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DBank (
          |  id INTEGER PRIMARY KEY,
          |  idbank INTEGER NOT NULL,
          |  kode TEXT NOT NULL,
          |  nama TEXT,
          |  status TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DPelanggan (
          |    idCapel INTEGER PRIMARY KEY,
          |    nama TEXT NOT NULL,
          |    nosamb TEXT NOT NULL,
          |    norekening TEXT NOT NULL,
          |    alamatpel TEXT,
          |    latitude TEXT,
          |    longitude TEXT,
          |    telppel TEXT,
          |    hppel TEXT,
          |    id_provinsi INTEGER NOT NULL,
          |    nama_provinsi TEXT,
          |    id_kabupaten INTEGER NOT NULL,
          |    nama_kabupaten TEXT,
          |    id_kecamatan INTEGER NOT NULL,
          |    nama_kecamatan TEXT,
          |    id_kelurahan INTEGER NOT NULL,
          |    nama_kelurahan TEXT,
          |    status INTEGER,
          |    statsreg INTEGER,
          |    waktuupdate TEXT
          |)
          """.trimMargin(), 0)
      // mintagihan and maxtagihan are also added by the 3-to-4 migrate step.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DBankMetode (
          |    id INTEGER PRIMARY KEY,
          |    idMetode INTEGER NOT NULL,
          |    idMetodeRev INTEGER NOT NULL,
          |    idbank INTEGER NOT NULL,
          |    kode TEXT NOT NULL,
          |    nama TEXT,
          |    logo TEXT,
          |    norek TEXT,
          |    pemilik TEXT,
          |    mintagihan INTEGER,
          |    maxtagihan INTEGER
          |)
          """.trimMargin(), 0)
      // Same statement that the 1-to-2 migrate step runs, so new and upgraded databases get an
      // identical DSambungan.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DSambungan (
          |    idform INTEGER PRIMARY KEY,
          |    idpdam INTEGER NOT NULL,
          |    iduser INTEGER NOT NULL,
          |    nama TEXT NOT NULL,
          |    alamat TEXT NOT NULL,
          |    kodekelurahan TEXT NOT NULL,
          |    kelurahan TEXT NOT NULL,
          |    kodekecamatan TEXT NOT NULL,
          |    kecamatan TEXT NOT NULL,
          |    email TEXT,
          |    nomorhp TEXT NOT NULL,
          |    noktp TEXT,
          |    nokk TEXT,
          |    pekerjaan TEXT NOT NULL,
          |    sumberair TEXT,
          |    latitude TEXT,
          |    longitude TEXT,
          |    keteranganalamat TEXT,
          |    luastanah TEXT NOT NULL,
          |    luasbangunan TEXT NOT NULL,
          |    jenisbangunan TEXT NOT NULL,
          |    dayalistrik TEXT,
          |    penghuni TEXT NOT NULL,
          |    kepemilikan TEXT NOT NULL,
          |    peruntukan TEXT NOT NULL,
          |    pemilik TEXT NOT NULL,
          |    alamatpemilik TEXT NOT NULL,
          |    keterangan TEXT,
          |    nosambkiri TEXT,
          |    nosambkanan TEXT,
          |    nosambdepan TEXT,
          |    nosambbelakang TEXT
          |)
          """.trimMargin(), 0)
      // The last four columns are also added by the 2-to-3 migrate step.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS DPerusahaan (
          |    idPerusahaan INTEGER PRIMARY KEY,
          |    idpdam INTEGER NOT NULL,
          |    nama TEXT,
          |    url_parameter TEXT,
          |    mobile_parameter TEXT,
          |    url_domain TEXT,
          |    res_folder TEXT,
          |    type_infopdam TEXT,
          |    timezone TEXT,
          |    typelogin INTEGER,
          |    dataedit INTEGER,
          |    tgltagih TEXT,
          |    idprovinsi INTEGER,
          |    namaprovinsi TEXT,
          |    idkabu INTEGER,
          |    namakabu TEXT
          |)
          """.trimMargin(), 0)
      // SQLite index names share one namespace across the whole database, so each name here must
      // differ from every other index and table name. DSambungan gets no index.
      driver.execute(null, """CREATE INDEX nama ON DUser(nama)""", 0)
      driver.execute(null, """CREATE INDEX id_metode ON DMetodeBayar(idMetode)""", 0)
      driver.execute(null, """CREATE INDEX idreg ON DRegister(idRegister)""", 0)
      driver.execute(null, """CREATE INDEX notrans ON DTransaksi(notrans)""", 0)
      driver.execute(null, """CREATE INDEX id_bank ON DBank(idbank)""", 0)
      driver.execute(null, """CREATE INDEX nosamb ON DPelanggan(nosamb)""", 0)
      driver.execute(null, """CREATE INDEX id_metbank ON DBankMetode(idMetode)""", 0)
      driver.execute(null, """CREATE INDEX idpdam ON DPerusahaan(idpdam)""", 0)
    }

    // Each block runs when the upgrade crosses its version, in ascending order. For example,
    // oldVersion 2 and newVersion 4: the first block is skipped because 2 <= 1 is false, the
    // second runs because 2 <= 2 and 4 > 2, and the third runs because 2 <= 3 and 4 > 3.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
      // IF NOT EXISTS keeps this step from failing if DSambungan is already there.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE IF NOT EXISTS DSambungan (
            |    idform INTEGER PRIMARY KEY,
            |    idpdam INTEGER NOT NULL,
            |    iduser INTEGER NOT NULL,
            |    nama TEXT NOT NULL,
            |    alamat TEXT NOT NULL,
            |    kodekelurahan TEXT NOT NULL,
            |    kelurahan TEXT NOT NULL,
            |    kodekecamatan TEXT NOT NULL,
            |    kecamatan TEXT NOT NULL,
            |    email TEXT,
            |    nomorhp TEXT NOT NULL,
            |    noktp TEXT,
            |    nokk TEXT,
            |    pekerjaan TEXT NOT NULL,
            |    sumberair TEXT,
            |    latitude TEXT,
            |    longitude TEXT,
            |    keteranganalamat TEXT,
            |    luastanah TEXT NOT NULL,
            |    luasbangunan TEXT NOT NULL,
            |    jenisbangunan TEXT NOT NULL,
            |    dayalistrik TEXT,
            |    penghuni TEXT NOT NULL,
            |    kepemilikan TEXT NOT NULL,
            |    peruntukan TEXT NOT NULL,
            |    pemilik TEXT NOT NULL,
            |    alamatpemilik TEXT NOT NULL,
            |    keterangan TEXT,
            |    nosambkiri TEXT,
            |    nosambkanan TEXT,
            |    nosambdepan TEXT,
            |    nosambbelakang TEXT
            |)
            """.trimMargin(), 0)
      }
      // ALTER TABLE ADD COLUMN fails if the column already exists, so these statements rely on the
      // version guard to run only once. Existing rows get NULL in the new columns.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """ALTER TABLE DPerusahaan ADD COLUMN idprovinsi INTEGER""", 0)
        driver.execute(null, """ALTER TABLE DPerusahaan ADD COLUMN namaprovinsi TEXT""", 0)
        driver.execute(null, """ALTER TABLE DPerusahaan ADD COLUMN idkabu INTEGER""", 0)
        driver.execute(null, """ALTER TABLE DPerusahaan ADD COLUMN namakabu TEXT""", 0)
        driver.execute(null, """ALTER TABLE DUser ADD COLUMN iduserserver INTEGER""", 0)
      }
      // Adds the billing limits to DBankMetode; rows already present keep NULL until they are
      // rewritten.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """ALTER TABLE DBankMetode ADD COLUMN mintagihan INTEGER""", 0)
        driver.execute(null, """ALTER TABLE DBankMetode ADD COLUMN maxtagihan INTEGER""", 0)
      }
    }
  }
}
