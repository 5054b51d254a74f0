/*
 * Parses a phone check reply into a message plus a list of records holding three integer ids; the
 * list and each entry may be null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CekTelpResponse(

    @Expose
    @SerializedName("data")
    val data: List<Data?>? = null,

    @Expose
    @SerializedName("mssg")
    val mssg: String? = null
) {
    /**
     * Declared as a plain class rather than a data class, so it has no value equality.
     */
    class Data(
        @Expose
        @SerializedName("idpdam")
        val idpdam: Int? = null,

        @Expose
        @SerializedName("id")
        val id: Int? = null,

        @Expose
        @SerializedName("idkabu")
        val idkabu: Int? = null
    )
}
