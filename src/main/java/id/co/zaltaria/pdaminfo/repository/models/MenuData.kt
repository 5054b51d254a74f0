/*
 * Holds the menu reply: two lists of service items and one information item, each read from its
 * own snake_case key, with a missing key leaving that property null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuData(
  @Expose
  @SerializedName("layanan_pdam")
  val layananPdam: List<LayananPdamItem>? = null,
  @Expose
  @SerializedName("layanan_lainnya")
  val layananLainnya: List<LayananLainnyaItem>? = null,
  @Expose
  @SerializedName("informasi")
  val informasi: InformasiItem? = null
)
