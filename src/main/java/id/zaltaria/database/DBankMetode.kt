/*
 * Immutable eleven-column row that the plain BankMetodeQueries reads return, in which only id,
 * idMetode, idMetodeRev, idbank and kode are non-null.
 */
package id.zaltaria.database

data class DBankMetode(
  val id: Long,
  val idMetode: Long,
  val idMetodeRev: Long,
  val idbank: Long,
  val kode: String,
  val nama: String?,
  val logo: String?,
  val norek: String?,
  val pemilik: String?,
  val mintagihan: Long?,
  val maxtagihan: Long?
) {
  /**
   * trimMargin drops each line's indent up to the leading bar, so a null logo prints as the line "
   * logo: null".
   */
  override fun toString(): String = """
  |DBankMetode [
  |  id: $id
  |  idMetode: $idMetode
  |  idMetodeRev: $idMetodeRev
  |  idbank: $idbank
  |  kode: $kode
  |  nama: $nama
  |  logo: $logo
  |  norek: $norek
  |  pemilik: $pemilik
  |  mintagihan: $mintagihan
  |  maxtagihan: $maxtagihan
  |]
  """.trimMargin()
}
