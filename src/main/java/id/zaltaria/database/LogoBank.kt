/*
 * Wraps one nullable logo string and prints it as a bracketed block.
 */
package id.zaltaria.database

data class LogoBank (
    val logo:String?
) {
    override fun toString(): String = """
  |LogoBank [
  |  logo: $logo
  |]
  """.trimMargin()
}
