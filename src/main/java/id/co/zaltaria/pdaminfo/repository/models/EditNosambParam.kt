/*
 * Pairs an "id" with an "iduser" for Gson to write as JSON; both default to null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditNosambParam (
    @SerializedName("id")
    @Expose
    val id: Int ?= null,
    @SerializedName("iduser")
    @Expose
    val iduser: Int ?= null

)
