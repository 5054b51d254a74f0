/*
 * Maps a JSON response onto Kotlin values for Gson: a top-level message string and a list of Data
 * rows, each row holding the named integer, decimal and text values from one array element. Gson
 * builds the outer object first, then one Data per element of the data array. Nothing here
 * computes or checks a value, so callers read each field as it came and must handle nulls
 * themselves.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Both properties default to null. A body without a data key therefore gives a null list, while an
 * empty JSON array gives an empty list, and callers may need to tell these two cases apart.
 */
data class TarifGolonganResponse(
    @Expose
    @SerializedName("mssg")
    val message: String? = null,

    @Expose
    @SerializedName("data")
    val data: List<Data>? = null
) {
    /**
     * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that
     * Gson can call, and keys missing from the JSON keep these defaults: Int fields start at 0,
     * and the others start at null. An explicit JSON null still overwrites a default, so the Int
     * fields can be null as well. The decimal fields use BigDecimal, so a value such as 1500.50 is
     * kept exactly rather than rounded through a double. A field with no matching key, or whose
     * key differs from its SerializedName text, is never filled.
     */
    data class Data(
        @Expose
        @SerializedName("t4")
        val t4: Int? = 0,

        @Expose
        @SerializedName("t5")
        val t5: Int? = 0,

        @Expose
        @SerializedName("t3_tetap")
        val t3Tetap: Int? = 0,

        @Expose
        @SerializedName("dendatunggakanperbulan")
        val dendatunggakanperbulan: BigDecimal? = null,

        @Expose
        @SerializedName("ba2")
        val ba2: BigDecimal? = null,

        @Expose
        @SerializedName("ba1")
        val ba1: BigDecimal? = null,

        @Expose
        @SerializedName("ba4")
        val ba4: BigDecimal? = null,

        @Expose
        @SerializedName("ba3")
        val ba3: BigDecimal? = null,

        @Expose
        @SerializedName("golongan")
        val golongan: String? = null,

        @Expose
        @SerializedName("airlimbah")
        val airlimbah: BigDecimal? = null,

        @Expose
        @SerializedName("ba5")
        val ba5: BigDecimal? = null,

        @Expose
        @SerializedName("t1_tetap")
        val t1Tetap: Int? = 0,

        @Expose
        @SerializedName("retribusi")
        val retribusi: BigDecimal? = null,

        @Expose
        @SerializedName("administrasi")
        val administrasi: BigDecimal? = null,

        @Expose
        @SerializedName("nomorba")
        val nomorba: String? = null,

        @Expose
        @SerializedName("dendapakai0")
        val dendapakai0: BigDecimal? = null,

        @Expose
        @SerializedName("t4_tetap")
        val t4Tetap: Int? = 0,

        @Expose
        @SerializedName("uraian")
        val uraian: String? = null,

        @Expose
        @SerializedName("kodegol")
        val kodegol: String? = null,

        @Expose
        @SerializedName("kategori")
        val kategori: String? = null,

        @Expose
        @SerializedName("minpakai")
        val minpakai: Int? = 0,

        @Expose
        @SerializedName("pelayanan")
        val pelayanan: BigDecimal? = null,

        @Expose
        @SerializedName("aktif")
        val aktif: String? = null,

        @Expose
        @SerializedName("ppn")
        val ppn: BigDecimal? = null,

        @Expose
        @SerializedName("retribusi_pakai")
        val retribusiPakai: BigDecimal? = null,

        @Expose
        @SerializedName("bb1")
        val bb1: BigDecimal? = null,

        @Expose
        @SerializedName("custombiaya1")
        val custombiaya1: BigDecimal? = null,

        @Expose
        @SerializedName("bb3")
        val bb3: BigDecimal? = null,

        @Expose
        @SerializedName("custombiaya2")
        val custombiaya2: BigDecimal? = null,

        @Expose
        @SerializedName("bb2")
        val bb2: BigDecimal? = null,

        @Expose
        @SerializedName("dendatunggakan2")
        val dendatunggakan2: BigDecimal? = null,

        @Expose
        @SerializedName("bb5")
        val bb5: BigDecimal? = null,

        @Expose
        @SerializedName("dendatunggakan3")
        val dendatunggakan3: BigDecimal? = null,

        @Expose
        @SerializedName("bb4")
        val bb4: BigDecimal? = null,

        @Expose
        @SerializedName("t5_tetap")
        val t5Tetap: Int? = 0,

        @Expose
        @SerializedName("pemeliharaan")
        val pemeliharaan: BigDecimal? = null,

        @Expose
        @SerializedName("dendatunggakan4")
        val dendatunggakan4: BigDecimal? = null,

        @Expose
        @SerializedName("dendatunggakan1")
        val dendatunggakan1: BigDecimal? = null,

        @Expose
        @SerializedName("t1")
        val t1: Int? = 0,

        @Expose
        @SerializedName("t2")
        val t2: Int? = 0,

        @Expose
        @SerializedName("t3")
        val t3: Int? = 0,

        @Expose
        @SerializedName("t2_tetap")
        val t2Tetap: Int? = 0
    )
}
