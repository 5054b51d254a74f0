/*
 * Wraps one nullable idmetode number and prints it as a bracketed block.
 */
package id.zaltaria.database

data class IdMetodeBayar (
    val idmetode:Long?
) {
    override fun toString(): String = """
  |IdMetodeBayar [
  |  idmetode: $idmetode
  |]
  """.trimMargin()
}
