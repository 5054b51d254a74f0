/*
 * Models the JSON reply of a bill simulation request as Gson reads it: a message string under
 * "mssg" and a nested "data" object of amounts. Gson matches each @SerializedName key to its
 * property, and @Expose matters only if the Gson instance excludes unannotated fields. Every
 * property is nullable with a null default, so an absent or null key leaves it null and callers
 * must check.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * A reply can fill data, mssg, both or neither, and nothing here checks which.
 */
data class SimulasiTagihanResponse (

    @SerializedName("data")
    @Expose
    val data: Data? = null,
    @SerializedName("mssg")
    @Expose
    val mssg: String? = null
) {

    /**
     * Amounts are BigDecimal so Gson keeps the JSON number's exact digits, for example 1500.50
     * stays 1500.50 rather than a rounded double. Suffixed fields form parallel groups numbered 1
     * to 5 (tarif, subtotalBlk, pakaiBlk); the pakaiBlk ones are String, so they need converting
     * before arithmetic. Nothing here checks that total agrees with the other amounts.
     */
    data class Data(
        @SerializedName("retribusi")
        @Expose
        val retribusi: BigDecimal? = null,
        @SerializedName("administrasi")
        @Expose
        val administrasi: BigDecimal? = null,
        @SerializedName("meterai")
        @Expose
        val meterai: BigDecimal? = null,
        @SerializedName("subtotalBlk5")
        @Expose
        val subtotalBlk5: BigDecimal? = null,
        @SerializedName("subtotalBlk4")
        @Expose
        val subtotalBlk4: BigDecimal? = null,
        @SerializedName("subtotalBlk3")
        @Expose
        val subtotalBlk3: BigDecimal? = null,
        @SerializedName("subtotalBlk2")
        @Expose
        val subtotalBlk2: BigDecimal? = null,
        @SerializedName("subtotalBlk1")
        @Expose
        val subtotalBlk1: BigDecimal? = null,
        @SerializedName("tarif4")
        @Expose
        val tarif4: BigDecimal? = null,
        @SerializedName("pelayanan")
        @Expose
        val pelayanan: BigDecimal? = null,
        @SerializedName("tarif5")
        @Expose
        val tarif5: BigDecimal? = null,
        @SerializedName("tarif2")
        @Expose
        val tarif2: BigDecimal? = null,
        @SerializedName("tarif3")
        @Expose
        val tarif3: BigDecimal? = null,
        @SerializedName("ppn")
        @Expose
        val ppn: BigDecimal? = null,
        @SerializedName("tarif1")
        @Expose
        val tarif1: BigDecimal? = null,
        @SerializedName("total")
        @Expose
        val total: BigDecimal? = null,
        @SerializedName("biayapemakaian")
        @Expose
        val biayapemakaian: BigDecimal? = null,
        @SerializedName("pemeliharaan")
        @Expose
        val pemeliharaan: BigDecimal? = null,
        @SerializedName("airlimbah")
        @Expose
        val airlimbah: BigDecimal? =null,
        @SerializedName("pakaiBlk1")
        @Expose
        val pakaiBlk1: String? = null,
        @SerializedName("pakaiBlk2")
        @Expose
        val pakaiBlk2: String? = null,
        @SerializedName("pakaiBlk5")
        @Expose
        val pakaiBlk5: String? = null,
        @SerializedName("pakaiBlk3")
        @Expose
        val pakaiBlk3: String? = null,
        @SerializedName("pakaiBlk4")
        @Expose
        val pakaiBlk4: String? = null
    )
}
