/*
 * Declares the reads and writes for customer rows. The full select has mapper and row-type
 * overloads, and smaller selects return a single column each. Writes include insert, delete and
 * two profile updates that cover different column sets, plus two updates that take no arguments.
 * None of the update methods takes a row key, so the statement behind each one decides which rows
 * it changes.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PelangganQueries : Transacter {
  /**
   * The mapper gets all twenty columns in order, and only idCapel, nama, nosamb, norekening and
   * the four region ids are non-null.
   */
  fun <T : Any> selectAll(mapper: (idCapel: Long, nama: String, nosamb: String, norekening: String,
      alamatpel: String?, latitude: String?, longitude: String?, telppel: String?, hppel: String?,
      id_provinsi: Long, nama_provinsi: String?, id_kabupaten: Long, nama_kabupaten: String?,
      id_kecamatan: Long, nama_kecamatan: String?, id_kelurahan: Long, nama_kelurahan: String?,
      status: Long?, statsreg: Long?, waktuupdate: String?) -> T): Query<T>

  fun selectAll(): Query<DPelanggan>

  /**
   * Projects only the status column, which may be null.
   */
  fun <T : Any> statusPelanggan(mapper: (status: Long?) -> T): Query<T>

  fun statusPelanggan(): Query<StatusPelanggan>

  fun <T : Any> statusreg(mapper: (statsreg: Long?) -> T): Query<T>

  fun statusreg(): Query<Statusreg>

  /**
   * Projects only waktuupdate as a nullable string.
   */
  fun <T : Any> waktuupdate(mapper: (waktuupdate: String?) -> T): Query<T>

  fun waktuupdate(): Query<Waktuupdate>

  fun selectCount(): Query<Long>

  fun insert(pelanggan: DPelanggan)

  fun delete()

  /**
   * Changes the name, coordinates and both phone numbers, while nosamb, norekening and the region
   * fields stay as they are.
   */
  fun updateProfil(
    nama: String,
    latitude: String?,
    longitude: String?,
    telppel: String?,
    hppel: String?,
  )

  /**
   * Rewrites the account, address, phone and region columns plus waktuupdate, but leaves latitude
   * and longitude alone.
   */
  fun updateProfil2(
    nama: String,
    nosamb: String,
    norekening: String,
    alamatpel: String?,
    telppel: String?,
    hppel: String?,
    id_provinsi: Long,
    nama_provinsi: String?,
    id_kabupaten: Long,
    nama_kabupaten: String?,
    id_kecamatan: Long,
    nama_kecamatan: String?,
    id_kelurahan: Long,
    nama_kelurahan: String?,
    waktuupdate: String?,
  )

  /**
   * Takes no values, so the new status comes entirely from the statement.
   */
  fun updateStatusPelanggan()

  fun updateStatusReg()
}
