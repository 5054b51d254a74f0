/*
 * Reads both the mssg and message keys; mssg is a var, so code in the same module may overwrite it
 * after parsing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CommonResponse(

    @Expose
    @SerializedName("mssg")
    internal var mssg: String?=null,

    @Expose
    @SerializedName("message")
    internal val message: String?=null
)
