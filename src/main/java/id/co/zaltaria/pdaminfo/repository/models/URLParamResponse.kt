/*
 * Maps a JSON object of app settings onto nullable properties. Some @SerializedName keys differ
 * from the property names; for example, status_pengaduan becomes statuspengaduan.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor. A missing key keeps 0
 * or null, but an explicit JSON null still gives null.
 */
data class URLParamResponse(
    @SerializedName("statusapp")
    @Expose
    val statusapp: String?  = null,

    @SerializedName("infotag")
    @Expose
    val infotag: String?  = null,

    @SerializedName("bsinfo")
    @Expose
    val bsinfo: String?  = null,

    @SerializedName("hublang")
    @Expose
    val hublang: String?  = null,

    @SerializedName("sibs")
    @Expose
    val sibs: String?  = null,

    @SerializedName("statusbacamandiri")
    @Expose
    val statusbacamandiri: Int?  = 0,

    @SerializedName("status_pengaduan")
    @Expose
    val statuspengaduan: Int?  = 0,

    @SerializedName("pengaduan_wa")
    @Expose
    val pengaduanwa: String? = null
)
