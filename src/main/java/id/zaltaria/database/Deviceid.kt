/*
 * Wraps one nullable id_perangkat value and prints it as a bracketed block.
 */
package id.zaltaria.database

data class Deviceid (
    val id_perangkat:String?
) {
    override fun toString(): String = """
  |Deviceid [
  |  id_perangkat: $id_perangkat
  |]
  """.trimMargin()
}
