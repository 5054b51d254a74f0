/*
 * Declares the reads and writes for connection-form rows. selectAll has a mapper overload and a
 * row-type overload. Edits are split into four updates, and each one rewrites a separate group of
 * columns.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SambunganQueries : Transacter {
  /**
   * The mapper receives all thirty-two columns in this order, and the nullable ones are marked
   * with a question mark.
   */
  fun <T : Any> selectAll(mapper: (idform: Long, idpdam: Long, iduser: Long, nama: String,
      alamat: String, kodekelurahan: String, kelurahan: String, kodekecamatan: String,
      kecamatan: String, email: String?, nomorhp: String, noktp: String?, nokk: String?,
      pekerjaan: String, sumberair: String?, latitude: String?, longitude: String?,
      keteranganalamat: String?, luastanah: String, luasbangunan: String, jenisbangunan: String,
      dayalistrik: String?, penghuni: String, kepemilikan: String, peruntukan: String,
      pemilik: String, alamatpemilik: String, keterangan: String?, nosambkiri: String?,
      nosambkanan: String?, nosambdepan: String?, nosambbelakang: String?) -> T): Query<T>

  fun selectAll(): Query<DSambungan>

  fun selectCount(): Query<Long>

  /**
   * Insert is the only write here that sets idform, dayalistrik, peruntukan and keterangan,
   * because no update touches them.
   */
  fun insert(sambungan: DSambungan)

  /**
   * Covers identity and contact columns, including idpdam and iduser.
   */
  fun update0(
    idpdam: Long,
    iduser: Long,
    nama: String,
    email: String?,
    nomorhp: String,
    noktp: String?,
    nokk: String?,
    pekerjaan: String,
    sumberair: String?,
  )

  /**
   * Covers address, region codes and coordinates, together with alamatpemilik.
   */
  fun update1(
    alamat: String,
    kodekelurahan: String,
    kelurahan: String,
    kodekecamatan: String,
    kecamatan: String,
    latitude: String?,
    longitude: String?,
    keteranganalamat: String?,
    alamatpemilik: String,
  )

  /**
   * Covers land and building details plus ownership.
   */
  fun update2(
    luastanah: String,
    luasbangunan: String,
    jenisbangunan: String,
    penghuni: String,
    kepemilikan: String,
    pemilik: String,
  )

  /**
   * The argument order puts nosambkanan before nosambkiri, which is the reverse of selectAll, so
   * pass the values by name.
   */
  fun update3(
    nosambkanan: String?,
    nosambkiri: String?,
    nosambdepan: String?,
    nosambbelakang: String?,
  )

  fun delete()
}
