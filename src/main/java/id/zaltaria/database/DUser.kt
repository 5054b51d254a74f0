/*
 * Holds one user row with a required idUser and nullable profile fields; toString prints each
 * field on its own line.
 */
package id.zaltaria.database

data class DUser (
    val idUser:Long,
    val nama:String?,
    val email:String?,
    val foto:String?,
    val handphone:String?,
    val verifikasi:Long?,
    val status:String?,
    val iduserserver:Long?
) {
    /**
     * trimMargin strips everything up to each leading bar, and null fields print as null.
     */
    override fun toString(): String = """
  |DUser [
  |  idUser: $idUser
  |  nama: $nama
  |  email: $email
  |  foto: $foto
  |  handphone: $handphone
  |  verifikasi: $verifikasi
  |  status: $status
  |  iduserserver: $iduserserver
  |]
  """.trimMargin()
}
