package id.co.zaltaria.pdaminfo

import com.fxn.stash.Stash
import com.google.gson.JsonObject
import com.squareup.sqldelight.android.AndroidSqliteDriver
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.MyApp
import org.robolectric.RuntimeEnvironment

/**
 * The rows and Stash values the app itself stores before the billing screens open: the utility as
 * J1 (FrontNewPresenterImpl.prosesMasuk) stores it from the stand-in's pdam/detail answer, and the
 * main customer number as a login stores it.
 */
object BillingFixture {
    val strUtils = StringUtilsImpl()

    fun db() = MyApp(AndroidSqliteDriver(MyApp.Schema, RuntimeEnvironment.getApplication(), "BSSINFOPAYMENT.db"))

    fun storePdam(idpdam: Int = 247): DPerusahaan {
        val param = JsonObject().apply { addProperty("id", idpdam) }
        val reply = NetworkClient.getRetrofit().create(IAPIService::class.java)
            .getPDAMDetail("https://api.app.example/pdam/detail", param, "Bearer tok").blockingGet()
        Stash.put("token", "Bearer " + reply.token)
        val d = reply.data!!
        val e = strUtils::encrypt
        val row = DPerusahaan(1, d.idpdam!!.toLong(), e(d.namapdam), e(d.urlParameter), e(d.mobileParameter), e(d.urlDomain),
            e(d.folderInfopdam), e(d.typeInfopdam), e(d.timezone), d.typeInfopdam?.toLong(), d.dataedit?.toLong(),
            e(d.tglmulaitagih), d.idprov?.toLong(), e(d.namaprov), d.idkabu?.toLong(), e(d.namakabu))
        db().perusahaanQueries.insert(row)
        return row
    }

    fun storePelanggan(nosamb: String, nama: String) {
        val e = strUtils::encrypt
        db().pelangganQueries.insert(DPelanggan(1, e(nama)!!, e(nosamb)!!, e("")!!, e(""), null, null, e(""), e(""),
            21, e("Kepulauan Riau"), 2171, e("Kota Batam"), 0, e(""), 0, e(""), 0, 0, e("2000-01-01 00:00:00")))
    }

    /**
     * Registers an account on the stand-in through the app's own call (users-daftarv2), linked to
     * [nosamb] as its main number when given, and stores what a login stores: the session token,
     * the user row and the customer row (empty without a number). Returns the server's iduser.
     */
    fun storeUser(email: String, hp: String, nosamb: String = "", nama: String = ""): Int {
        val date = strUtils.tanggalSekarang()
        val time = strUtils.waktuSekarang()
        val url = "https://app.registry.example/v2/api/users-daftarv2/" +
            id.co.zaltaria.pdaminfo.utils.CommonUtils.generateToken(time, date, false) + "/" + date + "." + time
        val form = hashMapOf("idpdam" to "247", "namauser" to "Budi", "nama" to "Budi", "nosamb" to nosamb.ifEmpty { "-" },
            "deviceid" to "DEV1", "registration_id" to "REG1", "email" to email, "nohp" to hp, "password" to "rahasia1")
        val reply = NetworkClient.getRetrofit().create(IAPIService::class.java).postLogin(url, form).blockingGet()
        val login = com.google.gson.Gson().fromJson(strUtils.base64UrlDecode(reply), id.co.zaltaria.pdaminfo.repository.models.LoginResponse::class.java)
        Stash.put("token", "Bearer " + login.token)
        val e = strUtils::encrypt
        db().userQueries.insert(id.zaltaria.database.DUser(1, e("Budi"), e(email), null, e(hp), 1, "1", login.data!!.idUser.toLong()))
        storePelanggan(nosamb, nama)
        return login.data!!.idUser
    }

    /** Lays the window out tall enough for every section (lists fill their rows) and returns the texts it (or view [id]) shows. */
    fun texts(a: android.app.Activity, id: Int = 0): List<String> {
        val root = a.window.decorView
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 4000)
        val out = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v is android.widget.TextView && v.isShown) out.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(if (id == 0) root else root.findViewById(id))
        return out
    }

    /** The utility's base URLs, as the screens decrypt them from url_parameter. */
    fun urls(row: DPerusahaan): JsonObject =
        com.google.gson.JsonParser.parseString(strUtils.decrypt(row.url_parameter)).asJsonObject
}
