/*
 * Immutable five-column row whose toString prints one labelled field per line and shows null
 * values as null.
 */
package id.zaltaria.database

data class DBank(
  val id: Long,
  val idbank: Long,
  val kode: String,
  val nama: String?,
  val status: String?
) {
  override fun toString(): String = """
  |DBank [
  |  id: $id
  |  idbank: $idbank
  |  kode: $kode
  |  nama: $nama
  |  status: $status
  |]
  """.trimMargin()
}
