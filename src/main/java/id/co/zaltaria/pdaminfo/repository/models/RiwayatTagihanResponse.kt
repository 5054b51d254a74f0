/*
 * Gson parses a response holding a message and a data object with three lists into these nested
 * data classes. Each property is bound to its JSON key through SerializedName, so the key string,
 * not the Kotlin name, decides the mapping. Every property is nullable with a null default, so an
 * absent key leaves its property null, and callers must null-check data, then each list, then each
 * field. Charges are BigDecimal, so they keep their exact decimal digits rather than being rounded
 * through double.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Expose only takes effect when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; otherwise every field is read anyway. Because every
 * constructor parameter has a default, Kotlin also emits a no-argument constructor that Gson can
 * call.
 */
data class RiwayatTagihanResponse(
    @SerializedName("mssg") @Expose
    val message: String? = null,
    @SerializedName("data") @Expose
    val data: Data? = null
) {

    /**
     * A list is null when its key is missing, which differs from an empty list sent as [], so both
     * cases need handling.
     */
    data class Data(
        @SerializedName("rekair") @Expose
        val mRekAir: List<RekAir>? = null,
        @SerializedName("nonair") @Expose
        val mNonAir: List<NonAir>? = null,
        @SerializedName("angsuran") @Expose
        val mAngsuran: List<Angsuran>? = null
    ) {

        /**
         * Meter readings and usage arrive as String while charges arrive as BigDecimal, so any
         * arithmetic on usage needs parsing first. Data class equality compares BigDecimal
         * including scale, so a total of 1.0 and one of 1.00 make two otherwise equal rows
         * unequal. The property materai reads the key meterai, so changing that annotation string
         * stops the value from being filled.
         */
        data class RekAir(
            @SerializedName("nosamb") @Expose
            val nosamb: String? = null,
            @SerializedName("periode") @Expose
            val periode: String? = null,
            @SerializedName("stanlalu") @Expose
            val stanlalu: String? = null,
            @SerializedName("stanskrg") @Expose
            val stanskrg: String? = null,
            @SerializedName("stanangkat") @Expose
            val stanangkat: String? = null,
            @SerializedName("pakai") @Expose
            val pakai: String? = null,
            @SerializedName("pakaiBlk1") @Expose
            val pakaiblok1: String? = null,
            @SerializedName("pakaiBlk2") @Expose
            val pakaiblok2: String? = null,
            @SerializedName("pakaiBlk3") @Expose
            val pakaiblok3: String? = null,
            @SerializedName("pakaiBlk4") @Expose
            val pakaiblok4: String? = null,
            @SerializedName("pakaiBlk5") @Expose
            val pakaiblok5: String? = null,
            @SerializedName("tarif1") @Expose
            val tarif1: BigDecimal? = null,
            @SerializedName("tarif2") @Expose
            val tarif2: BigDecimal? = null,
            @SerializedName("tarif3") @Expose
            val tarif3: BigDecimal? = null,
            @SerializedName("tarif4") @Expose
            val tarif4: BigDecimal? = null,
            @SerializedName("tarif5") @Expose
            val tarif5: BigDecimal? = null,
            @SerializedName("subtotalBlk1") @Expose
            val subtotalblok1: BigDecimal? = null,
            @SerializedName("subtotalBlk2") @Expose
            val subtotalblok2: BigDecimal? = null,
            @SerializedName("subtotalBlk3") @Expose
            val subtotalblok3: BigDecimal? = null,
            @SerializedName("subtotalBlk4") @Expose
            val subtotalblok4: BigDecimal? = null,
            @SerializedName("subtotalBlk5") @Expose
            val subtotalblok5: BigDecimal? = null,
            @SerializedName("biayapemakaian") @Expose
            val biayapemakaian: BigDecimal? = null,
            @SerializedName("administrasi") @Expose
            val administrasi: BigDecimal? = null,
            @SerializedName("pemeliharaan") @Expose
            val pemeliharaan: BigDecimal? = null,
            @SerializedName("retribusi") @Expose
            val retribusi: BigDecimal? = null,
            @SerializedName("airlimbah") @Expose
            val airlimbah: BigDecimal? = null,
            @SerializedName("lltt") @Expose
            val lltt: BigDecimal? = null,
            @SerializedName("danameter") @Expose
            val danameter: BigDecimal? = null,
            @SerializedName("pelayanan") @Expose
            val pelayanan: BigDecimal? = null,
            @SerializedName("meterai") @Expose
            val materai: BigDecimal? = null,
            @SerializedName("rekair") @Expose
            val rekair: BigDecimal? = null,
            @SerializedName("ppn") @Expose
            val ppn: BigDecimal? = null,
            @SerializedName("persenppn") @Expose
            val persenppn: BigDecimal? = null,
            @SerializedName("dendatunggakan") @Expose
            val dendaTunggakan: BigDecimal? = null,
            @SerializedName("tglbayar") @Expose
            val tglbayar: String? = null,
            @SerializedName("kasir") @Expose
            val kasir: String? = null,
            @SerializedName("total") @Expose
            val total: BigDecimal? = null
        )

        /**
         * Has the same four fields as Angsuran but is a separate type, so a nonair list can't be
         * passed where an angsuran list is expected without mapping.
         */
        data class NonAir(
            @SerializedName("jenis") @Expose
            val jenis: String? = null,
            @SerializedName("periode") @Expose
            val periode: String? = null,
            @SerializedName("ketjenis") @Expose
            val ketjenis: String? = null,
            @SerializedName("total") @Expose
            val total: BigDecimal? = null
        )

        /**
         * Shares NonAir's shape, yet a change to one class is not picked up by the other.
         */
        data class Angsuran(
            @SerializedName("jenis") @Expose
            val jenis: String? = null,
            @SerializedName("periode") @Expose
            val periode: String? = null,
            @SerializedName("ketjenis") @Expose
            val ketjenis: String? = null,
            @SerializedName("total") @Expose
            val total: BigDecimal? = null
        )
    }
}
