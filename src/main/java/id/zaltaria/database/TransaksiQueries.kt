/*
 * Declares the SQLDelight queries on stored transactions, with Transacter adding transaction
 * blocks around them. A row is started by insert, which sets the payment method, customer, water
 * utility and bank fields. updateStep1 then adds the amount and contact fields, and updateStep2
 * adds the invoice, account and expiry fields. Each reading query comes twice: once returning a
 * small data class, and once passing the raw columns to a caller's mapper.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface TransaksiQueries : Transacter {
  /**
   * The plain form wraps each row's single nullable column in IdMetodeBayar. The mapper overload
   * lets a caller build any non-null type from that same value.
   */
  fun idMetodeBayar(): Query<IdMetodeBayar>

  fun <T : Any> idMetodeBayar(mapper: (Long?) -> T): Query<T>

  /**
   * Takes the thirty columns after idTrx in the same order as the selectAll mapper, so a row read
   * out can be written back positionally.
   */
  fun insertAll(
    notrans: String?,
    invoice: String?,
    norek: String?,
    namarek: String?,
    tgltrx: String?,
    tglinvoice: String?,
    idmetode: Long?,
    metode: String?,
    nosamb: String?,
    namapel: String?,
    idpdam: Long?,
    namapdam: String?,
    idbank: Long?,
    namabank: String?,
    logobank: String?,
    jumlah: Long?,
    tagihan: String?,
    biayaadmin: String?,
    adminbank: String?,
    kodeunik: String?,
    total: String?,
    user: String?,
    email: String?,
    telepon: String?,
    alamat: String?,
    provinsi: String?,
    kabupaten: String?,
    kodepos: String?,
    expired: String?,
    status: Long?,
  )

  /**
   * Sets only the fields known when a transaction is chosen. The amount, invoice, contact and
   * expiry columns are left to the step updates. A row made this way reads back with nulls in
   * those places until they run.
   */
  fun insert(
    tgltrx: String?,
    idmetode: Long?,
    metode: String?,
    nosamb: String?,
    namapel: String?,
    alamat: String?,
    provinsi: String?,
    kabupaten: String?,
    idpdam: Long?,
    namapdam: String?,
    idbank: Long?,
    namabank: String?,
    logobank: String?,
    status: Long?,
  )

  /**
   * Takes no row key, so the rows it changes are fixed by the statement itself. The same holds for
   * both step updates and for delete.
   */
  fun updateStatus(status: Long?)

  /**
   * Fills the amount and customer contact columns that insert does not take.
   */
  fun updateStep1(
    jumlah: Long?,
    tagihan: String?,
    biayaadmin: String?,
    user: String?,
    telepon: String?,
    email: String?,
  )

  /**
   * Fills the invoice, bank account, unique code, total and expiry columns. None of these are set
   * by insert or updateStep1.
   */
  fun updateStep2(
    notrans: String?,
    invoice: String?,
    tglinvoice: String?,
    norek: String?,
    namarek: String?,
    total: String?,
    kodeunik: String?,
    adminbank: String?,
    expired: String?,
  )

  fun selectAll(): Query<DTransaksi>

  /**
   * The mapper receives idTrx, then the columns in insertAll's order; reordering either one shifts
   * values into the wrong fields.
   */
  fun <T : Any> selectAll(mapper: (
    idTrx: Long,
    notrans: String?,
    invoice: String?,
    norek: String?,
    namarek: String?,
    tgltrx: String?,
    tglinvoice: String?,
    idmetode: Long?,
    metode: String?,
    nosamb: String?,
    namapel: String?,
    idpdam: Long?,
    namapdam: String?,
    idbank: Long?,
    namabank: String?,
    logobank: String?,
    jumlah: Long?,
    tagihan: String?,
    biayaadmin: String?,
    adminbank: String?,
    kodeunik: String?,
    total: String?,
    user: String?,
    email: String?,
    telepon: String?,
    alamat: String?,
    provinsi: String?,
    kabupaten: String?,
    kodepos: String?,
    expired: String?,
    status: Long?,
  ) -> T): Query<T>

  /**
   * Yields a single Long, so it is read as one value rather than as a list of rows.
   */
  fun selectCount(): Query<Long>

  fun expired(): Query<Expired>

  /**
   * The mapper gets one nullable String per row; the plain overload wraps it in Expired.
   */
  fun <T : Any> expired(mapper: (String?) -> T): Query<T>

  fun delete()

  fun statusTransaksi(): Query<StatusTransaksi>

  /**
   * The mapper receives the nullable numeric status; the plain overload wraps it in
   * StatusTransaksi.
   */
  fun <T : Any> statusTransaksi(mapper: (Long?) -> T): Query<T>
}
