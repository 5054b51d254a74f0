/*
 * Maps a JSON reply read by Gson: the "mssg" text and a "data" list of entries, each pairing
 * "kodediameter" with "ukuran".
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DiameterResponse(
        
        @SerializedName("mssg")
        @Expose
        val message: String?=null,
        
        @SerializedName("data")
        @Expose
        val data: List<Data>?=null
) {
    
    /**
     * Either field stays null when its key is missing from the entry.
     */
    data class Data(
            @SerializedName("kodediameter")
            @Expose
            val kodediameter: String?=null,
            
            @SerializedName("ukuran")
            @Expose
            val ukuran: String?=null
    )
}
