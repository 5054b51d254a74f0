/*
 * Wraps one nullable iduserserver number and prints it as a bracketed block.
 */
package id.zaltaria.database

data class IdServer (
    val iduserserver:Long?
) {
    override fun toString(): String = """
  |IdServer [
  |  iduserserver: $iduserserver
  |]
  """.trimMargin()
}
