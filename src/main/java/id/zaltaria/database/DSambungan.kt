/*
 * Holds one immutable record of three Long identifiers and many String fields; the nullable ones
 * may be absent, the rest must be given at construction. Nothing is parsed or checked here, so
 * latitude, longitude and the area fields stay as the text supplied. As a data class it gets
 * equals, hashCode and copy over every constructor property, and its toString is replaced with a
 * labelled listing.
 */
package id.zaltaria.database

/**
 * In toString a null field prints as the word null, and trimMargin strips each line up to its bar
 * and drops the blank first and last lines, so output starts with DSambungan [ and ends with ].
 */
data class DSambungan(
        val idform: Long,
        val idpdam: Long,
        val iduser: Long,

        val nama: String,
        val alamat: String,
        val kodekelurahan: String,
        val kelurahan: String,
        val kodekecamatan: String,
        val kecamatan: String,

        val email: String?,
        val nomorhp: String,

        val noktp: String?,
        val nokk: String?,
        val pekerjaan: String,
        val sumberair: String?,

        val latitude: String?,
        val longitude: String?,

        val keteranganalamat: String?,

        val luastanah: String,
        val luasbangunan: String,
        val jenisbangunan: String,
        val dayalistrik: String?,

        val penghuni: String,
        val kepemilikan: String,
        val peruntukan: String,
        val pemilik: String,
        val alamatpemilik: String,

        val keterangan: String?,
        val nosambkiri: String?,
        val nosambkanan: String?,
        val nosambdepan: String?,
        val nosambbelakang: String?
) {
        // Multi-line listing of every field, one per line
        override fun toString(): String = """
  |DSambungan [
  |  idform: $idform
  |  idpdam: $idpdam
  |  iduser: $iduser
  |  nama: $nama
  |  alamat: $alamat
  |  kodekelurahan: $kodekelurahan
  |  kelurahan: $kelurahan
  |  kodekecamatan: $kodekecamatan
  |  kecamatan: $kecamatan
  |  email: $email
  |  nomorhp: $nomorhp
  |  noktp: $noktp
  |  nokk: $nokk
  |  pekerjaan: $pekerjaan
  |  sumberair: $sumberair
  |  latitude: $latitude
  |  longitude: $longitude
  |  keteranganalamat: $keteranganalamat
  |  luastanah: $luastanah
  |  luasbangunan: $luasbangunan
  |  jenisbangunan: $jenisbangunan
  |  dayalistrik: $dayalistrik
  |  penghuni: $penghuni
  |  kepemilikan: $kepemilikan
  |  peruntukan: $peruntukan
  |  pemilik: $pemilik
  |  alamatpemilik: $alamatpemilik
  |  keterangan: $keterangan
  |  nosambkiri: $nosambkiri
  |  nosambkanan: $nosambkanan
  |  nosambdepan: $nosambdepan
  |  nosambbelakang: $nosambbelakang
  |]
  """.trimMargin()
}
