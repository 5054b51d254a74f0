/*
 * Wraps one nullable expired string and prints it as a bracketed block.
 */
package id.zaltaria.database

data class Expired (
    val expired:String?
) {
    override fun toString(): String = """
  |Expired [
  |  expired: $expired
  |]
  """.trimMargin()
}
