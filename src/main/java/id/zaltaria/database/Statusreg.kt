/*
 * Carries one nullable statsreg number from a query; toString prints it labelled.
 */
package id.zaltaria.database

data class Statusreg (
    val statsreg: Long?
) {
  override fun toString(): String = """
  |Statusreg [
  |  statsreg: $statsreg
  |]
  """.trimMargin()
}
