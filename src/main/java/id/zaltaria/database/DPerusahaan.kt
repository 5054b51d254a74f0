/*
 * Holds one immutable record of sixteen values, of which only idPerusahaan and idpdam cannot be
 * null, and renders it as indented text.
 */
package id.zaltaria.database

/**
 * As a data class, its equals, hashCode and copy cover all sixteen constructor properties.
 */
data class DPerusahaan constructor(
    val idPerusahaan: Long,
    val idpdam: Long,
    val nama: String?,
    val url_parameter: String?,
    val mobile_parameter: String?,
    val url_domain: String?,
    val res_folder: String?,
    val type_infopdam: String?,
    val timezone: String?,
    val typelogin: Long?,
    val dataedit: Long?,
    val tgltagih: String?,
    val idprovinsi: Long?,
    val namaprovinsi: String?,
    val idkabu: Long?,
    val namakabu: String?
) {
  /**
   * trimMargin strips everything up to each leading pipe and drops the blank first and last lines,
   * so null fields print as null.
   */
  override fun toString(): String = """
  |DPerusahaan [
  |  idPerusahaan: ${idPerusahaan}
  |  idpdam: ${idpdam}
  |  nama: ${nama}
  |  url_parameter: ${url_parameter}
  |  mobile_parameter: ${mobile_parameter}
  |  url_domain: ${url_domain}
  |  res_folder: ${res_folder}
  |  type_infopdam: ${type_infopdam}
  |  timezone: ${timezone}
  |  typelogin: ${typelogin}
  |  dataedit: ${dataedit}
  |  tgltagih: ${tgltagih}
  |  idprovinsi: ${idprovinsi}
  |  namaprovinsi: ${namaprovinsi}
  |  idkabu: ${idkabu}
  |  namakabu: ${namakabu}
  |]
  """.trimMargin()
}
