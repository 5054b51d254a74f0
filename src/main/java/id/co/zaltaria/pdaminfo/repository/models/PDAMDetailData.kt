/*
 * Gson model for one PDAM record, holding region ids and names, URL and folder parameters,
 * timezone and update fields, each nullable with a null default.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only idpdam is an Int; idkabu and idprov stay strings, so callers must convert them before
 * numeric use. Being a data class, equal field values make equal instances.
 */
data class PDAMDetailData(
    @SerializedName("url_parameter")
    @Expose
    val urlParameter: String? = null,

    @SerializedName("folder_infopdam")
    @Expose
    val folderInfopdam: String? = null,

    @SerializedName("mobile_parameter")
    @Expose
    val mobileParameter: String? = null,

    @SerializedName("layanan")
    @Expose
    val layanan: String? = null,

    @SerializedName("idkabu")
    @Expose
    val idkabu: String? = null,

    @SerializedName("timezone")
    @Expose
    val timezone: String? = null,

    @SerializedName("idprov")
    @Expose
    val idprov: String? = null,

    @SerializedName("namapdam")
    @Expose
    val namapdam: String? = null,

    @SerializedName("waktuupdate")
    @Expose
    val waktuupdate: String? = null,

    @SerializedName("namakabu")
    @Expose
    val namakabu: String? = null,

    @SerializedName("url_domain")
    @Expose
    val urlDomain: String? = null,

    @SerializedName("idpdam")
    @Expose
    val idpdam: Int? = null,

    @SerializedName("type_infopdam")
    @Expose
    val typeInfopdam: String? = null,

    @SerializedName("namaprov")
    @Expose
    val namaprov: String? = null,

    @SerializedName("dataedit")
    @Expose
    val dataedit: String? = null,

    @SerializedName("tglmulaitagih")
    @Expose
    val tglmulaitagih: String? = null,
)
