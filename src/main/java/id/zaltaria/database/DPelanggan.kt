/*
 * Holds one customer record as an immutable value: account identifiers, optional contact and
 * coordinate strings, four region levels as id and name pairs, and nullable status fields.
 */
package id.zaltaria.database

/**
 * Equality, hashing and copy cover every constructor property; only the ids, nama, nosamb and
 * norekening are required non-null.
 */
data class DPelanggan(
	val idCapel: Long,
	val nama: String,
	val nosamb: String,
	val norekening: String,
	val alamatpel: String?,
	val latitude: String?,
	val longitude: String?,
	val telppel: String?,
	val hppel: String?,
	
	val id_provinsi: Long,
	val nama_provinsi: String?,
	val id_kabupaten: Long,
	val nama_kabupaten: String?,
	val id_kecamatan: Long,
	val nama_kecamatan: String?,
	val id_kelurahan: Long,
	val nama_kelurahan: String?,
	
	val status: Long?,
	val statsreg: Long?,
	val waktuupdate: String?
) {
	/**
	 * trimMargin drops the blank first and last lines and everything up to each '|', so output
	 * begins "DPelanggan [" and null fields print as "null".
	 */
	override fun toString(): String = """
  |DPelanggan [
  |  idCapel: $idCapel
  |  nama: $nama
  |  nosamb: $nosamb
  |  norekening: $norekening
  |  alamatpel: $alamatpel
  |  latitude: $latitude
  |  longitude: $longitude
  |  telppel: $telppel
  |  hppel: $hppel
  |  id_provinsi: $id_provinsi
  |  nama_provinsi: $nama_provinsi
  |  id_kabupaten: $id_kabupaten
  |  nama_kabupaten: $nama_kabupaten
  |  id_kecamatan: $id_kecamatan
  |  nama_kecamatan: $nama_kecamatan
  |  id_kelurahan: $id_kelurahan
  |  nama_kelurahan: $nama_kelurahan
  |  status: $status
  |  statsreg: $statsreg
  |  waktuupdate: $waktuupdate
  |]
  """.trimMargin()
}
