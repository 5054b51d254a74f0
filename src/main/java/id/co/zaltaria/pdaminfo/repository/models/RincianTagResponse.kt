/*
 * Holds payment details that Gson decodes from a JSON object, with one property for each key named
 * in its SerializedName annotation.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves the three Int fields at 0 and the strings
 * at null; an explicit JSON null gives null.
 */
data class RincianTagResponse(

    @Expose
    @SerializedName("idmetodebayar")
    var idmetodebayar: Int? = 0,

    @Expose
    @SerializedName("nosamb")
    var nosamb: String? = null,

    @Expose
    @SerializedName("timezone")
    var timezone: String? = null,

    @Expose
    @SerializedName("idpdam")
    var idpdam: Int? = 0,

    @Expose
    @SerializedName("idbank")
    var idbank: Int? = 0,

    @Expose
    @SerializedName("url")
    var url: String? = null

)
