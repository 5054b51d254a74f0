/*
 * Gson model for one JSON status object that maps each snake_case or joined key onto a nullable
 * Kotlin property, so any key missing from the payload leaves its property null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * biaya is a BigDecimal so amounts keep their exact decimal digits; waktuupdate and tglupdate stay
 * raw strings with no date parsing, and the Int fields are not turned into Booleans.
 */
data class StatusItem(

	@Expose
	@SerializedName("keterangan_status")
	val keteranganStatus: String? = null,

	@Expose
	@SerializedName("status_centang")
	val statusCentang: Int? = null,

	@Expose
	@SerializedName("biaya")
	val biaya: BigDecimal? = null,

	@Expose
	@SerializedName("idstatus")
	val idstatus: Int? = null,

	@Expose
	@SerializedName("waktuupdate")
	val waktuupdate: String? = null,

	@Expose
	@SerializedName("status_sambbaru")
	val statusSambbaru: String? = null,

	@Expose
	@SerializedName("status_bayar")
	val statusBayar: Int? = null,

	@Expose
	@SerializedName("status_aktif")
	val statusAktif: Int? = null,

	@Expose
	@SerializedName("status_informasi")
	val statusInformasi: Int? = null,

	@Expose
	@SerializedName("detail_informasi")
	val detailInformasi: String? = null,

	@Expose
	@SerializedName("nomor_bayar")
	val nomorBayar: String? = null,

	@Expose
	@SerializedName("tglupdate")
	val tglupdate: String? = null
)
