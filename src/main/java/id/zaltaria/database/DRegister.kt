/*
 * Holds one immutable record of a Long id and three nullable strings.
 */
package id.zaltaria.database

data class DRegister constructor(
    val idRegister: Long,
    val id_perangkat: String?,
    val id_user: String?,
    val id_reg: String?
) {
  /**
   * Null strings print as null.
   */
  override fun toString(): String = """
  |DRegister [
  |  idRegister: ${idRegister}
  |  id_perangkat: ${id_perangkat}
  |  id_user: ${id_user}
  |  id_reg: ${id_reg}
  |]
  """.trimMargin()
}
