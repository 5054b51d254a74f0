/*
 * Gson model for a notification-list reply: a list of notification entries plus a status block and
 * a version block, each mapped by a nested class below.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationListResponse (
    @SerializedName("data")
    @Expose
    val data: List<Data>? = null,

    @SerializedName("response")
    @Expose
    val response: Response? = null,

    @SerializedName("version")
    @Expose
    val cersion: Version? = null
){
    /**
     * One notification entry; tanggal and waktu are kept as separate raw strings, not parsed into
     * a date.
     */
    data class Data (
        @SerializedName("id")
        @Expose
        val id: Int? = null,

        @SerializedName("tipe")
        @Expose
        val tipe: String? = null,

        @SerializedName("judul")
        @Expose
        val judul: String? = null,

        @SerializedName("keterangan")
        @Expose
        val keterangan: String? = null,

        @SerializedName("tanggal")
        @Expose
        val tanggal: String? = null,

        @SerializedName("waktu")
        @Expose
        val waktu: String? = null,
    )

    /**
     * Status block of the reply, with code, message and status all as strings.
     */
    data class Response (
        @SerializedName("code")
        @Expose
        val code: String? = null,

        @SerializedName("message")
        @Expose
        val message: String? = null,

        @SerializedName("status")
        @Expose
        val status: String? = null,
    )

    /**
     * App, build and date metadata, all as plain strings.
     */
    data class Version (
        @SerializedName("app")
        @Expose
        val app: String? = null,

        @SerializedName("build")
        @Expose
        val build: String? = null,

        @SerializedName("date")
        @Expose
        val date: String? = null,
    )
}
