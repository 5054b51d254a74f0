/*
 * Carries a transaction's nullable numeric status; toString prints it labelled.
 */
package id.zaltaria.database

data class StatusTransaksi (
    val status: Long?
) {
  override fun toString(): String = """
  |StatusTransaksi [
  |  status: $status
  |]
  """.trimMargin()
}
