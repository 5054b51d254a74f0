/*
 * Carries the user's nullable verifikasi flag; toString prints it on its own line.
 */
package id.zaltaria.database

data class StatusUser (
    val verifikasi: Long?
) {
  override fun toString(): String = """
  |StatusUser [
  |  verifikasi: $verifikasi
  |]
  """.trimMargin()
}
