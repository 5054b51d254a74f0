/*
 * Collects shared constants in one companion object: date and time formatters, error and status
 * strings, numeric status codes, storage and intent keys, relative API paths and default limits.
 * Nothing here computes anything. Other code reads these values as Const.NAME, so a change to any
 * value changes the text or code used wherever it is read. The `const val` entries are
 * compile-time constants. The formatters are ordinary objects built once when the companion is
 * first used, and every caller shares them.
 */
package id.co.zaltaria.pdaminfo.utils

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Const has no instance state. Every member is in the companion, so nothing needs to create a
 * Const.
 */
class Const {
    companion object {

        const val UTF8 = "UTF-8"

        /**
         * All formatters use Locale("in"), the older ISO code for Indonesian, so month and weekday
         * names in MMM, MMMM, EE and EEEE patterns come out in Indonesian rather than the device
         * language.
         */
        val date1 = SimpleDateFormat("dd MMM yyyy HH:mm", Locale("in"))
        /**
         * Numeric, zero-padded and most-significant-first, so strings from this pattern sort the
         * same way as the times they hold; HH is 24-hour, so 2 pm prints as 14.
         */
        val date1dump = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("in"))
        val date2dump = SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale("in"))
        /**
         * Matches date1dump except for the dot between date and time, so text made by one cannot
         * be parsed by the other.
         */
        val Date3dump = SimpleDateFormat("yyyy-MM-dd.HH:mm:ss", Locale("in"))
        val Date2 = SimpleDateFormat("yyyy-MM-dd", Locale("in"))
        val Date3 = SimpleDateFormat("dd MMM yyyy", Locale("in"))
        val Date4 = SimpleDateFormat("dd MMMM yyyy", Locale("in"))
        val Date5 = SimpleDateFormat("dd MMMM yyyy HH:mm:ss", Locale("in"))
        /**
         * EE gives the short weekday name and Date9's EEEE gives the full one; the comma after the
         * month is literal text.
         */
        val Date6 = SimpleDateFormat("EE, dd MMM, yyyy", Locale("in"))
        /**
         * Yields a fixed 14-digit string, but because it is day-first, its strings do not sort
         * chronologically. DateRev uses the same fields year-first, which does sort.
         */
        val Date7 = SimpleDateFormat("ddMMyyyyHHmmss", Locale("in"))
        val Date8 = SimpleDateFormat("dd MMMM HH:mm", Locale("in"))
        val Date9 = SimpleDateFormat("EEEE, dd MMMM yyyy HH:mm", Locale("in"))
        val DateRev = SimpleDateFormat("yyyyMMddHHmmss", Locale("in"))
        /**
         * Same pattern as date2dump, so the two produce identical text.
         */
        val DateF = SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale("in"))
        val Date10 = SimpleDateFormat("HH:mm dd MMM yyyy", Locale("in"))

        /**
         * Held as a pattern string, not a formatter, so the caller picks the class that parses it;
         * 'T' is a quoted literal and SSS is milliseconds.
         */
        const val DATE_TIME_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
        // Default value
        const val NOT_AVAILABLE = "N/A"

        // Notifications
        const val DEFAULT_NOTIFICATION_ID = "11000001"
        /**
         * Channel and notification identifiers are plain strings of digits or names; none of this
         * code turns them into the integers some notification APIs take.
         */
        const val NOTIFICATION_CHANNEL_NAME = "NOTIFICATION_101"
        const val NOTIFICATION_BIG_CHANNEL_NAME = "NOTIFICATION_102"
        const val NOTIFICATION_ID_BIG_IMAGE = "10110010"

        // TAG ERROR
        const val TAG_ERROR_101 = "ERROR 101: Nomor sambungan atau Nama PelangganResponse tidak ditemukan"
        /**
         * Each message starts with "ERROR" and the same number as its constant, so the code shown
         * to the user matches the name used in code.
         */
        const val TAG_ERROR_102 = "ERROR 102: Terjadi kesalahan koneksi ke server "
        const val TAG_ERROR_103 = "ERROR 103: Terjadi inkonsistensi data, silahkan masukkan ulang data"
        const val TAG_ERROR_104 = "ERROR 104: Terjadi kesalahan, token tidak sesuai/valid "
        const val TAG_ERROR_105 = "ERROR 105: Terjadi kesalahan, data parameter tidak sesuai"
        const val TAG_ERROR_106 = "ERROR 106: Terjadi kesalahan, tidak dapat mengambil data lokasi, silahkan restart perangkat GPS"
        const val TAG_ERROR_107 = "ERROR 107: Tidak tersedia koneksi internet"
        const val TAG_ERROR_108 = "ERROR 108: Terjadi kesalahan, PDAM belum terdaftar"

        /**
         * Status words are all uppercase; a comparison with equals is case-sensitive, so server
         * text must match exactly.
         */
        const val STATUS_SUCCESS = "SUCCESS"
        const val STATUS_NOTFOUND = "NOTFOUND"
        const val STATUS_UNAUTHORIZED = "UNAUTHORIZED"
        const val STATUS_FORBIDDEN = "FORBIDDEN"
        const val STATUS_TOOMANY = "TOOMANY"
        const val STATUS_ERROR = "ERROR"
        const val STATUS_EMPTY = "EMPTY"
        const val STATUS_INVALID = "INVALID"

        const val TAG_MESSAGE_EMPTY = "empty"
        const val TAG_MESSAGE_ERROR = "error"
        /**
         * Unlike the other lowercase tag words, this one starts with a capital letter, and exact
         * comparisons must keep that.
         */
        const val TAG_MESSAGE_FORBIDDEN = "Forbiden"
        const val TAG_MESSAGE_OKE = "oke"
        const val TAG_MESSAGE_NODATA = "log"
        const val TAG_MESSAGE_NOAKSES = "noakses"
        const val TAG_MESSAGE_TIDAKSAMA = "tidaksama"
        const val TAG_MESSAGE_NOPDAM = "pdamtidakada"
        const val TAG_MESSAGE_PDAMNOREG = "pdambelumterdaftar"
        const val TAG_MESSAGE_REGISTERED = "sudahterdaftar"
        const val TAG_MESSAGE_NOTREGISTERED = "belumterdaftar"
        const val TAG_MESSAGE_NOTVERIFYED = "belumverifikasi"
        /**
         * Holds the same text as TAG_MESSAGE_OKE, so a string check cannot tell these two outcomes
         * apart.
         */
        const val TAG_MESSAGE_VERIFYED = "oke"
        const val TAG_MESSAGE_WRONGPASS = "salah"

        // Doc status
        const val STATUS_USER_REGISTERED = 9
        /**
         * User status values 8 to 10 do not overlap the transaction codes 0 to 5 below.
         */
        const val STATUS_USER_UNREGISTER = 8

        const val STATUS_USER_NOTLOGIN = 10

        /**
         * Transaction codes are 0, 1, 2, 3 and 5; no constant in this group takes the value 4.
         */
        const val STATUS_TRX_TERSEDIA = 0
        const val STATUS_TRX_LUNAS = 1
        const val STATUS_TRX_MENUNGGU_BAYAR_PG = 2
        const val STATUS_TRX_MENUNGGU_PELUNASAN = 3
        const val STATUS_TRX_TIDAK_TERSEDIA = 5

        // KONSTANTA
        const val AMBILFOTOBUKTI = "ambilfotobukti"
        const val FOTOBUKTI = "fotobukti"
        const val AMBILFOTOSTAN = "ambilfotostan"
        const val FOTOSTAN = "fotostan"
        const val IDPENDAFTARAN = "iddaftar"
        /**
         * TEMPTOKEN and TOKEN both hold "token", so any store keyed by them reads and writes the
         * same entry.
         */
        const val TEMPTOKEN = "token"
        const val TAGIHAN = "tagihan"
        const val STATUSTRX = "trxstat"
        const val STATUSUSER = "userstat"
        const val ALAMATPEL = "alamatpel"
        const val ALAMATFOTOBUKTI = "almfotobukti"
        const val ALAMATFOTOSTAN = "almfotostan"
        const val NAMAPEL = "namapel"
        const val LOGINGOOGLE = "google"
        const val LOGINFACEBOOK = "facebook"
        const val TRXAKTIF = "trxaktif"
        const val TOKEN = "token"
        const val CHECKOUTURL = "checkouturl"
        const val SESSIONTRX = "trxsession"
        // end of KONSTANTA

        const val SIGNATURE = "signature"
        const val REGID = "regId"

        const val IS_USER_LOGOUT = "IsUserLogOut"
        const val PUSH_NOTIFICATION = "pushNotification"


        const val UID = "uID"
        const val NEW_TOKEN_UPDATE = "newToken"

        // start api
        const val API_SIGNIN = "api/users-signin/"
        const val API_SIGNOUT = "api/users-signout/"
        const val API_DAFTAR = "api/users-daftar/"
        const val API_DAFTARV2 = "api/users-daftarv2/"
        const val API_VERIFIKASI_OTP = "api/emailverifikasikode/"
        const val API_VERIFIKASI_ULANG = "api/emailverifikasilagi/"
        const val API_VERIFIKASI_ULANGV2 = "api/emailverifikasilagiv2/"
        const val API_RESET_PASS = "api/users-resetpassword/"
        const val API_GET_TOKEN = "api/users-gettokensaatreset/"
        const val API_PDAM = "api/master-pdam/"
        /**
         * Paths under "api/" and those with other prefixes such as "pdam/", "master/" and
         * "sambbaru/" resolve against the same base, so the prefix alone decides the route.
         */
        const val API_PDAM_NEW = "pdam/idnama"
        const val API_PDAM_DETAIL_NEW = "pdam/detail"
        const val API_BSINFO = "bsinfo/api/"
        const val API_KEPEMILIKAN = "master/kepemilikan/"
        const val API_JENISBANGUNAN = "master/jenisbangunan/"
        const val API_SUMBERAIR = "master/airyangdigunakan/"
        const val API_GOLONGAN = "api/master-golongan/"
        const val API_REFRESHTOKEN = "api/users-refreshtoken/"
        const val API_LBERITA = "api/daftarberita/"
        const val API_DBERITA = "api/detailberita/"
        const val API_CEKSTATUS = "api/users-cekstatus/"
        const val API_STATUS_SAMBBARU = "sambbaru/status/user/"
        const val API_CARABAYAR = "api/master-carabayar/"
        const val API_KATEGORIPENGADUAN = "api/kategori-pengaduan/"
        const val API_GANTI_PASS = "api/users-gantipassword/"
        const val API_EDIT_NOSAMB = "api/users-appeditnosamb/"
        const val API_WEBGOOGLE_SIGNIN = "api/users-webgooglesignin/"
        const val API_GOOGLE_SIGNIN = "api/users-googlesignin/"
        const val API_WEBSIGNIN = "api/users-websignin/"
        const val API_PROFILPEL = "api/mobile-profilepelanggan/"
        const val API_PROFILPDAM = "api/profilperusahaan/"
        const val API_PAYMENT_KONFIRMASITRX = "api/payment-konfirmasitransfer/"
        const val API_PAYMENT_HISTORYTRX_TUNGGU = "api/payment-historytransaksi/menunggubayar/"
        const val API_PAYMENT_HISTORYTRX_BATAL = "api/payment-historytransaksi/batal/"
        const val API_PAYMENT_HISTORYTRX_SELESAI = "api/payment-historytransaksi/lunas/"
        const val API_PAYMENT_TRANSBAYAR = "api/payment-transaksibayar/"
        const val API_INFOTAG_REKAP = "api/infotag-tagihan/rekap/"
        const val API_INFOTAG_DETAIL = "api/infotag-tagihan/detail/"
        const val API_INFOTAG_RIWAYAT = "api/infotag-tagihan/riwayat/"
        const val API_INFOTAG_PELANGGAN = "api/pelanggan/"
        const val API_INFOTAG_FOTOSTAN = "api/fotokelainan/"
        const val API_PAYMENT_RINCIAN_TAGIHAN = "api/payment-rinciantagihan/"
        const val API_CREATEPENGADUAN = "api/create-pengaduan/"
        const val API_PEKERJAAN = "master/pekerjaan/"
        const val API_SIMULASI = "api/simulasi-tagihan/"
        const val API_PENGADUAN = "api/riwayat-pengaduan/"
        const val API_STPENGADUAN = "api/statuspengaduan/"
        const val API_TARIFGOLONGAN = "api/master-tarifgol/"
        const val API_DIAMETER = "api/master-diameter/"
        const val API_PROVINSI = "api/master-provinsi/"
        const val API_KABUPATEN = "api/master-kabupaten/"
        const val API_KECAMATAN = "master/kecamatan/"
        const val API_KELURAHAN = "api/master-kelurahan/"
        /**
         * API_KELURAHAN and API_KELURAHANV2 name different paths for the same kind of data; which
         * one a caller uses decides which endpoint answers.
         */
        const val API_KELURAHANV2 = "master/kelurahan/"
        const val API_NOTIFICATION_LIST = "notifikasi/"
        const val API_PAYMENT_INVOICE = "api/payment-invoice/"
        const val API_PAYMENT_METODE_BAYAR = "api/master-metodebayarv2/"
        const val API_PAYMENT_TRXBAYAR_TERAKHIR = "api/payment-transaksibayar/last/"
        const val API_PENILAIAN = "api/penilaian/"
        const val API_MASTER_BANK = "api/master-bank/"
        const val API_MENU_HOME = "home/"
        const val API_NOSAMB = "nosamb"
        const val API_SAMBBARU = "sambbaru"
        const val API_STATUS_SAMBBARU_TERPASANG = "sambbaru/list/terpasang/"
        // end api

        // default val
        const val DEFAULT_WRITE_TIMEOUT: Long = 60
        const val DEFAULT_READ_TIMEOUT: Long = 60
        const val DEFAULT_CONNECT_TIMEOUT: Long = 60
        const val DEFAULT_MAX_DATA_PROVINSI = 50
        const val DEFAULT_MAX_DATA_KABUPATEN = 50
        /**
         * Twelve items per page; a paged request that asks for this many and gets fewer back has
         * reached the last page, if callers page this way.
         */
        const val DEFAULT_MAX_DATA_PER_PAGE = 12
        /**
         * "X.509" is the standard type name accepted by
         * java.security.cert.CertificateFactory.getInstance.
         */
        const val DEFAULT_CERTIFICATE_TYPE = "X.509"
        const val DEFAULT_LOG_LINES = 100
        /**
         * 8192 bytes is 8 KiB, a common chunk size for stream copying.
         */
        const val DEFAULT_BUFFER_SIZE_IN_BYTES = 8192
        const val DEFAULT_RES_VALUE = 0
        /**
         * Empty string and zero serve as fallbacks where no value is present; NOT_AVAILABLE gives
         * visible text instead.
         */
        const val DEFAULT_STRING_VALUE = ""

        // intent member
        const val KEY_INTENT_URLPARAMETER = "URLPARAMETER"
        const val KEY_INTENT_MOBPARAMETER = "MOBPARAMETER"
        const val KEY_INTENT_LATITUDE = "LATITUDE"
        const val KEY_INTENT_LONGITUDE = "LONGITUDE"
        const val KEY_INTENT_TYPE = "TYPE"
        const val KEY_INTENT_IDPDAM = "ID_PDAM"
        const val KEY_INTENT_NAMAPDAM = "NAMA_PDAM"
        const val KEY_INTENT_IDPROVINSI = "ID_PROV"
        const val KEY_INTENT_NAMAPROVINSI = "NAMA_PROV"
        const val KEY_INTENT_KODEPROVINSI = "KODE_PROV"
        const val KEY_INTENT_IDKABUPATEN = "ID_KABUP"
        const val KEY_INTENT_NAMAKABUPATEN = "NAMA_KABUP"
        const val KEY_INTENT_KODEKABUPATEN = "KODE_KABUP"
        const val KEY_INTENT_IDKECAMATAN = "ID_KECAM"
        const val KEY_INTENT_NAMAKECAMATAN = "NAMA_KECAM"
        const val KEY_INTENT_KODEKECAMATAN = "KODE_KECAM"
        const val KEY_INTENT_IDKELURAHAN = "ID_KELURAHAN"
        const val KEY_INTENT_NAMAKELURAHAN = "NAMA_KELURAHAN"
        const val KEY_INTENT_KODEKELURAHAN = "KODE_KELURAHAN"
        const val KEY_INTENT_IDBANJAR = "ID_BANJAR"
        /**
         * HOSTAPI and RESFOLDER are keys for passing a host and a folder through an intent, not
         * values themselves.
         */
        const val KEY_INTENT_HOSTAPI = "HOSTAPI"
        const val KEY_INTENT_RESFOLDER = "RESFOLDER"
        const val KEY_INTENT_NAMABANJAR = "NAMA_BANJAR"
        const val KEY_INTENT_NAMAWILAYAH = "NAMA_WILAYAH"
        const val KEY_INTENT_KODEWILAYAH = "KODE_WILAYAH"
        // end member

    }
}
