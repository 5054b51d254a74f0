/*
 * Wraps one nullable status string and prints it as a bracketed block.
 */
package id.zaltaria.database

data class SelectUpdate (
    val status:String?
) {
    override fun toString(): String = """
  |SelectUpdate [
  |  status: $status
  |]
  """.trimMargin()
}
