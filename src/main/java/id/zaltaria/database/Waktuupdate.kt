/*
 * Carries one nullable update-time text from a query, printed labelled.
 */
package id.zaltaria.database

data class Waktuupdate (
    val waktuupdate: String?
) {
  override fun toString(): String = """
  |Waktuupdate [
  |  waktuupdate: $waktuupdate
  |]
  """.trimMargin()
}
