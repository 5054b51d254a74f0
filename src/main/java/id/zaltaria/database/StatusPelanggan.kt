/*
 * Carries one nullable numeric status from a query row, printed labelled.
 */
package id.zaltaria.database

data class StatusPelanggan (
    val status: Long?
) {
  override fun toString(): String = """
  |StatusPelanggan [
  |  status: $status
  |]
  """.trimMargin()
}
