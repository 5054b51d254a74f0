/*
 * Wraps one nullable id_reg value and prints it as a bracketed block.
 */
package id.zaltaria.database

data class Registerid (
    val id_reg:String?
) {
    override fun toString(): String = """
  |Registerid [
  |  id_reg: $id_reg
  |]
  """.trimMargin()
}
