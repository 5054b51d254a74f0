/*
 * Describes the JSON body of a bill-detail response so that Gson can build it in one pass: the
 * outer object holds a message and a Data object, and Data holds three lists of nested records.
 * Every property is nullable with a null default, so a missing key or an explicit JSON null leaves
 * the property null instead of failing. Each property has @Expose, so it is still read when Gson
 * is built with excludeFieldsWithoutExposeAnnotation. Kotlin also generates a no-argument
 * constructor because every parameter has a default, and Gson can use it.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The root type to pass to Gson; message is bound to the key "mssg", so renaming the Kotlin
 * property does not change parsing. Callers must null-check data before reading any list.
 */
data class DetailTagihanResponse(
    @Expose
    @SerializedName("mssg")
    val message: String? = null,
    @Expose
    @SerializedName("data")
    val data: Data? = null) {

    /**
     * Groups the three arrays under their JSON keys. An absent key gives null, and an empty array
     * gives an empty list, so callers have to handle both cases separately. The same key "rekair"
     * is also used inside RekAir for a number; the two live at different levels, so they do not
     * clash.
     */
    data class Data(
        @Expose
        @SerializedName("rekair")
        val mRekAir: List<RekAir>? = null,
        @Expose
        @SerializedName("nonair")
        val mNonAir: List<NonAir>? = null,
        @Expose
        @SerializedName("angsuran")
        val mAngsuran: List<Angsuran>? = null) {

        /**
         * One record of the rekair array. Readings, usage and per-block usage are Strings, so they
         * stay exactly as the server sent them and are not checked as numbers. Money fields are
         * BigDecimal, which keeps decimal amounts exact with no floating-point rounding. The key
         * "meterai" binds to the property materai; SerializedName does the binding, so the
         * differing spelling is harmless. The five block fields are separate properties rather
         * than a list, so adding a block means adding properties.
         */
        data class RekAir(
            @Expose
            @SerializedName("nosamb")
            val nosamb: String? = null,
            @Expose
            @SerializedName("periode")
            val periode: String? = null,
            @Expose
            @SerializedName("stanlalu")
            val stanlalu: String? = null,
            @Expose
            @SerializedName("stanskrg")
            val stanskrg: String? = null,
            @Expose
            @SerializedName("stanangkat")
            val stanangkat: String? = null,
            @Expose
            @SerializedName("pakai")
            val pakai: String? = null,
            @Expose
            @SerializedName("pakaiBlk1")
            val pakaiblok1: String? = null,
            @Expose
            @SerializedName("pakaiBlk2")
            val pakaiblok2: String? = null,
            @Expose
            @SerializedName("pakaiBlk3")
            val pakaiblok3: String? = null,
            @Expose
            @SerializedName("pakaiBlk4")
            val pakaiblok4: String? = null,
            @Expose
            @SerializedName("pakaiBlk5")
            val pakaiblok5: String? = null,
            @Expose
            @SerializedName("tarif1")
            val tarif1: BigDecimal? = null,
            @Expose
            @SerializedName("tarif2")
            val tarif2: BigDecimal? = null,
            @Expose
            @SerializedName("tarif3")
            val tarif3: BigDecimal? = null,
            @Expose
            @SerializedName("tarif4")
            val tarif4: BigDecimal? = null,
            @Expose
            @SerializedName("tarif5")
            val tarif5: BigDecimal? = null,
            @Expose
            @SerializedName("subtotalBlk1")
            val subtotalblok1: BigDecimal? = null,
            @Expose
            @SerializedName("subtotalBlk2")
            val subtotalblok2: BigDecimal? = null,
            @Expose
            @SerializedName("subtotalBlk3")
            val subtotalblok3: BigDecimal? = null,
            @Expose
            @SerializedName("subtotalBlk4")
            val subtotalblok4: BigDecimal? = null,
            @Expose
            @SerializedName("subtotalBlk5")
            val subtotalblok5: BigDecimal? = null,
            @Expose
            @SerializedName("biayapemakaian")
            val biayapemakaian: BigDecimal? = null,
            @Expose
            @SerializedName("administrasi")
            val administrasi: BigDecimal? = null,
            @Expose
            @SerializedName("pemeliharaan")
            val pemeliharaan: BigDecimal? = null,
            @Expose
            @SerializedName("retribusi")
            val retribusi: BigDecimal? = null,
            @Expose
            @SerializedName("airlimbah")
            val airlimbah: BigDecimal? = null,
            @Expose
            @SerializedName("lltt")
            val lltt: BigDecimal? = null,
            @Expose
            @SerializedName("danameter")
            val danameter: BigDecimal? = null,
            @Expose
            @SerializedName("pelayanan")
            val pelayanan: BigDecimal? = null,
            @Expose
            @SerializedName("meterai")
            val materai: BigDecimal? = null,
            @Expose
            @SerializedName("rekair")
            val rekair: BigDecimal? = null,
            @Expose
            @SerializedName("ppn")
            val ppn: BigDecimal? = null,
            @Expose
            @SerializedName("persenppn")
            val persenppn: BigDecimal? = null,
            @Expose
            @SerializedName("dendatunggakan")
            val dendaTunggakan: BigDecimal? = null,
            @Expose
            @SerializedName("segel")
            val segel: BigDecimal? = null,
            @Expose
            @SerializedName("total")
            val total: BigDecimal? = null,
            @Expose
            @SerializedName("tglbayar")
            val tglBayar: String? = null,
            @Expose
            @SerializedName("kasir")
            val kasir: String? = null) {
        }

        /**
         * One record of the nonair array, with only a type, period, description and total. Its
         * shape matches Angsuran, but the two are kept as separate types because they come from
         * different keys.
         */
        data class NonAir(
            @Expose
            @SerializedName("jenis")
            val jenis: String? = null,
            @Expose
            @SerializedName("periode")
            val periode: String? = null,
            @Expose
            @SerializedName("ketjenis")
            val ketjenis: String? = null,
            @Expose
            @SerializedName("total")
            val total: BigDecimal? = null) {
        }

        /**
         * One record of the angsuran array. The fields match NonAir, and total is a BigDecimal so
         * that sums over the list stay exact.
         */
        data class Angsuran(
            @Expose
            @SerializedName("jenis")
            val jenis: String? = null,
            @Expose
            @SerializedName("periode")
            val periode: String? = null,
            @Expose
            @SerializedName("ketjenis")
            val ketjenis: String? = null,
            @Expose
            @SerializedName("total")
            val total: BigDecimal? = null) {
        }
    }
}
