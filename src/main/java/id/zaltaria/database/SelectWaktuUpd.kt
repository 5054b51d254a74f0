/*
 * Carries one nullable status text from a query row, printed labelled.
 */
package id.zaltaria.database

data class SelectWaktuUpd (
    val status: String?
) {
  override fun toString(): String = """
  |SelectWaktuUpd [
  |  status: $status
  |]
  """.trimMargin()
}
