/*
 * Holds one information item read from JSON by Gson: a title, a keterangan text, a link and a
 * titlebutton label.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that property null.
 */
data class InformasiItem(
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("keterangan")
    @Expose
    val keterangan: String? = null,
    @SerializedName("link")
    @Expose
    val link: String? = null,
    @SerializedName("titlebutton")
    @Expose
    val titlebutton: String? = null
)
