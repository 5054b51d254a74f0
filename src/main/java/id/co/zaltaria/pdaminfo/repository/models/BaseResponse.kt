/*
 * Common response shape that Gson fills from the code, message and status keys.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable strings and stay null when their key is absent.
 */
data class BaseResponse(
        @SerializedName("code")
        @Expose
        val code: String? = null,

        @SerializedName("message")
        @Expose
        val message: String? = null,

        @SerializedName("status")
        @Expose
        val status: String? = null
)
