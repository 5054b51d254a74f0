package id.zaltaria.database

import com.squareup.sqldelight.android.AndroidSqliteDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Opens BSSINFOPAYMENT.db as BaseActivity.initDatabase() does: a new driver and MyApp for every
 * query group, all on the same file, so a row written through one is read back through another.
 */
@RunWith(RobolectricTestRunner::class)
class MyAppDatabaseTest {
    private fun initDatabase(): MyApp =
        MyApp(AndroidSqliteDriver(MyApp.Schema, RuntimeEnvironment.getApplication(), "BSSINFOPAYMENT.db"))

    @Test
    fun utilityAndUser() {
        val perusahaanQueries = initDatabase().perusahaanQueries
        assertEquals(0L, perusahaanQueries.selectCount().executeAsOne())
        val pdam = DPerusahaan(1, 77, "PDAM Tirta", "param", "mobile", "https://pdam.example", "res",
            "info", "Asia/Jakarta", 1, 0, "10", 31, "DKI Jakarta", 3171, "Jakarta Selatan")
        perusahaanQueries.insert(pdam)
        assertEquals(pdam, initDatabase().perusahaanQueries.selectAll().executeAsOne())
        perusahaanQueries.insert(pdam.copy(nama = "PDAM Baru", idkabu = null))
        assertEquals(1L, perusahaanQueries.selectCount().executeAsOne())
        assertEquals("PDAM Baru", perusahaanQueries.selectAll().executeAsOne().nama)
        assertNull(perusahaanQueries.selectAll().executeAsOne().idkabu)
        perusahaanQueries.delete()
        assertNull(initDatabase().perusahaanQueries.selectAll().executeAsOneOrNull())

        val userQueries = initDatabase().userQueries
        val user = DUser(1, "Budi", "budi@mail.example", null, "0812000", 0, "aktif", 42)
        userQueries.insert(user)
        assertEquals(user, userQueries.selectAll().executeAsOne())
        assertEquals(0L, userQueries.statusUser().executeAsOne().verifikasi)
        assertEquals(42L, userQueries.idServer().executeAsOne().iduserserver)
        userQueries.updateStatusVerifikasi()
        assertEquals(user.copy(verifikasi = 1), initDatabase().userQueries.selectAll().executeAsOne())
        userQueries.updateStatusUnVerifikasi()
        assertEquals(0L, userQueries.statusUser().executeAsOne().verifikasi)
        userQueries.delete()
        assertEquals(0L, userQueries.selectCount().executeAsOne())
    }

    @Test
    fun customer() {
        val pelangganQueries = initDatabase().pelangganQueries
        val pelanggan = DPelanggan(1, "Siti", "0102030405", "R-0001", "Jl. Mawar 1", null, null, "021555",
            "0813111", 31, "DKI Jakarta", 3171, "Jakarta Selatan", 317101, "Kebayoran", 31710101, "Senayan",
            0, 0, "2020-01-01 10:00:00")
        pelangganQueries.insert(pelanggan)
        assertEquals(pelanggan, initDatabase().pelangganQueries.selectAll().executeAsOne())
        assertEquals(0L, pelangganQueries.statusPelanggan().executeAsOne().status)
        pelangganQueries.updateStatusPelanggan()
        assertEquals(1L, pelangganQueries.statusPelanggan().executeAsOne().status)
        pelangganQueries.updateStatusReg()
        assertEquals(1L, pelangganQueries.statusreg().executeAsOne().statsreg)
        assertEquals("2020-01-01 10:00:00", pelangganQueries.waktuupdate().executeAsOne().waktuupdate)

        pelangganQueries.updateProfil2("Siti A", "0102030406", "R-0002", "Jl. Melati 2", null, "0813222",
            32, "Jawa Barat", 3273, "Bandung", 327301, "Sukasari", 32730101, "Isola", "2020-02-02 11:00:00")
        val expected = pelanggan.copy(nama = "Siti A", nosamb = "0102030406", norekening = "R-0002",
            alamatpel = "Jl. Melati 2", telppel = null, hppel = "0813222", id_provinsi = 32,
            nama_provinsi = "Jawa Barat", id_kabupaten = 3273, nama_kabupaten = "Bandung",
            id_kecamatan = 327301, nama_kecamatan = "Sukasari", id_kelurahan = 32730101,
            nama_kelurahan = "Isola", status = 1, statsreg = 1, waktuupdate = "2020-02-02 11:00:00")
        assertEquals(expected, pelangganQueries.selectAll().executeAsOne())
        pelangganQueries.updateProfil("Siti B", "-6.2", "106.8", "021666", "0813333")
        assertEquals(expected.copy(nama = "Siti B", latitude = "-6.2", longitude = "106.8", telppel = "021666",
            hppel = "0813333"), pelangganQueries.selectAll().executeAsOne())
        pelangganQueries.delete()
        assertEquals(0L, initDatabase().pelangganQueries.selectCount().executeAsOne())
    }

    @Test
    fun transactionAndPaymentMethods() {
        val transaksiQueries = initDatabase().transaksiQueries
        transaksiQueries.insert("2020-03-03", 2, "Transfer", "0102030405", "Siti", "Jl. Mawar 1", "DKI Jakarta",
            "Jakarta Selatan", 77, "PDAM Tirta", 5, "Bank A", "logo.png", 0)
        transaksiQueries.updateStep1(150000, "145000", "2500", "Budi", "0812000", "budi@mail.example")
        transaksiQueries.updateStep2("TRX-1", "INV-1", "2020-03-03 10:00", "123456", "PDAM Tirta", "150123",
            "123", "2500", "2020-03-04 10:00")
        transaksiQueries.updateStatus(1)
        val trx = initDatabase().transaksiQueries.selectAll().executeAsOne()
        assertEquals(DTransaksi(1, "TRX-1", "INV-1", "123456", "PDAM Tirta", "2020-03-03", "2020-03-03 10:00", 2,
            "Transfer", "0102030405", "Siti", 77, "PDAM Tirta", 5, "Bank A", "logo.png", 150000, "145000", "2500",
            "2500", "123", "150123", "Budi", "budi@mail.example", "0812000", "Jl. Mawar 1", "DKI Jakarta",
            "Jakarta Selatan", null, "2020-03-04 10:00", 1), trx)
        assertEquals(1L, transaksiQueries.statusTransaksi().executeAsOne().status)
        assertEquals("2020-03-04 10:00", transaksiQueries.expired().executeAsOne().expired)
        assertEquals(2L, transaksiQueries.idMetodeBayar().executeAsOne().idmetode)
        transaksiQueries.insertAll("TRX-2", "INV-2", trx.norek, trx.namarek, trx.tgltrx, trx.tglinvoice, 3,
            trx.metode, trx.nosamb, trx.namapel, trx.idpdam, trx.namapdam, trx.idbank, trx.namabank, trx.logobank,
            trx.jumlah, trx.tagihan, trx.biayaadmin, trx.adminbank, trx.kodeunik, trx.total, trx.user, trx.email,
            trx.telepon, trx.alamat, trx.provinsi, trx.kabupaten, "12190", trx.expired, 0)
        assertEquals(trx.copy(notrans = "TRX-2", invoice = "INV-2", idmetode = 3, kodepos = "12190", status = 0),
            transaksiQueries.selectAll().executeAsOne())
        transaksiQueries.delete()
        assertEquals(0L, transaksiQueries.selectCount().executeAsOne())

        val metodeBayarQueries = initDatabase().metodeBayarQueries
        val bankMetodeQueries = initDatabase().bankMetodeQueries
        val metode = DMetodeBayar(1, 2, "TRF", "Transfer", "ket", "1")
        val bank = DBankMetode(1, 2, 0, 5, "BNKA", "Bank A", "logo.png", "123456", "PDAM Tirta", 10000, 5000000)
        metodeBayarQueries.transaction {
            metodeBayarQueries.delete()
            metodeBayarQueries.insert(metode)
        }
        bankMetodeQueries.transaction {
            bankMetodeQueries.delete()
            bankMetodeQueries.insert(bank)
        }
        assertEquals(metode, metodeBayarQueries.selectmetodeBayarById(2).executeAsOne())
        assertEquals(bank, bankMetodeQueries.metodeBayarById(2).executeAsOne())
        assertEquals("logo.png", bankMetodeQueries.logoBank(2).executeAsOne().logo)
        assertEquals(2L, bankMetodeQueries.idMetodeBayar(0).executeAsOne())
    }
}
