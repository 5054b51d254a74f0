/*
 * Immutable six-column row in which, unlike in DBank, kode is nullable; its toString uses the same
 * bar-margin layout and prints null fields as null.
 */
package id.zaltaria.database

data class DMetodeBayar(
  val id: Long,
  val idMetode: Long,
  val kode: String?,
  val nama: String?,
  val keterangan: String?,
  val status: String?
) {
  override fun toString(): String = """
  |DMetodeBayar [
  |  id: $id
  |  idMetode: $idMetode
  |  kode: $kode
  |  nama: $nama
  |  keterangan: $keterangan
  |  status: $status
  |]
  """.trimMargin()
}
