/*
 * Describes a JSON response body as nested Kotlin data classes that Gson fills by reflection, each
 * property bound to its JSON key by @SerializedName. Every property also carries @Expose, so it
 * still deserializes under a Gson built to skip non-exposed fields. The top level holds a message
 * string and a Data object, and Data holds one Total plus three item lists. Every property has a
 * default, so Kotlin generates a no-argument constructor, and a key missing from the JSON leaves
 * its property at null or 0.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Both properties are nullable, so data is null when the body lacks the data key, and callers must
 * check it before reading totals or items.
 */
data class LimaPayRincianTagihanResponse(

	@Expose
	@SerializedName("data")
	val data: Data? = null,

	@Expose
	@SerializedName("mssg")
	val mssg: String? = null
) {

	/**
	 * A missing list key yields null rather than an empty list, so code walking nonair, rekair or
	 * angsuran should treat null and empty alike.
	 */
	data class Data(

		@Expose
		@SerializedName("total")
		val total: Total? = null,

		@Expose
		@SerializedName("nonair")
		val nonair: List<NonairItem>? = null,

		@Expose
		@SerializedName("rekair")
		val rekair: List<RekairItem>? = null,

		@Expose
		@SerializedName("angsuran")
		val angsuran: List<AngsuranItem>? = null
	)

	/**
	 * jumlah defaults to 0, so a missing value reads the same as an explicit zero, while the three
	 * BigDecimal amounts stay null when absent.
	 */
	data class Total(

		@Expose
		@SerializedName("total")
		val total: BigDecimal? = null,

		@Expose
		@SerializedName("tagihan")
		val tagihan: BigDecimal? = null,

		@Expose
		@SerializedName("biayaadmin")
		val biayaadmin: BigDecimal? = null,

		@Expose
		@SerializedName("jumlah")
		val jumlah: Int = 0
	)

	/**
	 * BigDecimal amounts keep the exact digits of the JSON value, so sums built from total and
	 * biayaadmin avoid floating-point rounding.
	 */
	data class NonairItem(

		@Expose
		@SerializedName("total")
		val total: BigDecimal? = null,

		@Expose
		@SerializedName("biayaadmin")
		val biayaadmin: BigDecimal? = null,

		@Expose
		@SerializedName("kode")
		val kode: String? = null,

		@Expose
		@SerializedName("jenis")
		val jenis: String? = null,

		@Expose
		@SerializedName("ketjenis")
		val ketjenis: String? = null,

		@Expose
		@SerializedName("totalbiayaadmin")
		val totalbiayaadmin: BigDecimal? = null,

		@Expose
		@SerializedName("periode")
		val periode: String? = null
	)

	/**
	 * The stan, pakai, pelayanan, ppn and persenppn keys are Int, so a value with a fraction such
	 * as 10.5 under any of them makes Gson throw while parsing.
	 */
	data class RekairItem(

		@Expose
		@SerializedName("meterai")
		val meterai: BigDecimal? = null,

		@Expose
		@SerializedName("stanlalu")
		val stanlalu: Int = 0,

		@Expose
		@SerializedName("tarif4")
		val tarif4: BigDecimal? = null,

		@Expose
		@SerializedName("tarif5")
		val tarif5: BigDecimal? = null,

		@Expose
		@SerializedName("tarif2")
		val tarif2: BigDecimal? = null,

		@Expose
		@SerializedName("totalbiayaadmin")
		val totalbiayaadmin: BigDecimal? = null,

		@Expose
		@SerializedName("periode")
		val periode: String? = null,

		@Expose
		@SerializedName("tarif3")
		val tarif3: BigDecimal? = null,

		@Expose
		@SerializedName("tarif1")
		val tarif1: BigDecimal? = null,

		@Expose
		@SerializedName("total")
		val total: BigDecimal? = null,

		@Expose
		@SerializedName("biayapemakaian")
		val biayapemakaian: BigDecimal? = null,

		@Expose
		@SerializedName("biayaadmin")
		val biayaadmin: BigDecimal? = null,

		@Expose
		@SerializedName("pakai")
		val pakai: Int = 0,

		@Expose
		@SerializedName("stanangkat")
		val stanangkat: Int = 0,

		@Expose
		@SerializedName("airlimbah")
		val airlimbah: BigDecimal? = null,

		@Expose
		@SerializedName("kode")
		val kode: String? = null,

		@Expose
		@SerializedName("stanskrg")
		val stanskrg: Int = 0,

		@Expose
		@SerializedName("retribusi")
		val retribusi: BigDecimal? = null,

		@Expose
		@SerializedName("administrasi")
		val administrasi: BigDecimal? = null,

		@Expose
		@SerializedName("persenppn")
		val persenppn: Int = 0,

		@Expose
		@SerializedName("nosamb")
		val nosamb: String? = null,

		@Expose
		@SerializedName("subtotalBlk5")
		val subtotalBlk5: BigDecimal? = null,

		@Expose
		@SerializedName("subtotalBlk4")
		val subtotalBlk4: BigDecimal? = null,

		@Expose
		@SerializedName("subtotalBlk3")
		val subtotalBlk3: BigDecimal? = null,

		@Expose
		@SerializedName("subtotalBlk2")
		val subtotalBlk2: BigDecimal? = null,

		@Expose
		@SerializedName("subtotalBlk1")
		val subtotalBlk1: BigDecimal? = null,

		@Expose
		@SerializedName("pelayanan")
		val pelayanan: Int = 0,

		@Expose
		@SerializedName("ppn")
		val ppn: Int = 0,

		@Expose
		@SerializedName("dendatunggakan")
		val dendatunggakan: BigDecimal? = null,

		@Expose
		@SerializedName("pemeliharaan")
		val pemeliharaan: BigDecimal? = null,

		@Expose
		@SerializedName("jenis")
		val jenis: String? = null,

		@Expose
		@SerializedName("pakaiBlk1")
		val pakaiBlk1: Int = 0,

		@Expose
		@SerializedName("pakaiBlk2")
		val pakaiBlk2: Int = 0,

		@Expose
		@SerializedName("rekair")
		val rekair: BigDecimal? = null,

		@Expose
		@SerializedName("pakaiBlk5")
		val pakaiBlk5: Int = 0,

		@Expose
		@SerializedName("pakaiBlk3")
		val pakaiBlk3: Int = 0,

		@Expose
		@SerializedName("pakaiBlk4")
		val pakaiBlk4: Int = 0
	)

	/**
	 * Has the same keys as NonairItem except kode. Gson picks the class from the declared list
	 * element type, not from the payload.
	 */
	data class AngsuranItem(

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
		@SerializedName("biayaadmin")
		val biayaadmin: BigDecimal? = null,

		@Expose
		@SerializedName("totalbiayaadmin")
		val totalbiayaadmin: BigDecimal? = null,

		@Expose
		@SerializedName("total")
		val total: BigDecimal? = null
	)
}
