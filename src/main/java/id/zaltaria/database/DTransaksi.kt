/*
 * Holds one transaction record as an immutable value, with every field filled from the constructor
 * and only idTrx required to be non-null. Equality, hashing and copy come from the data class and
 * use all 31 properties, so two instances differing only in status are not equal.
 */
package id.zaltaria.database

/**
 * Dates such as tgltrx and expired, and most numeric-looking fields, are kept as raw strings, and
 * nothing here parses or checks them.
 */
data class DTransaksi(
    val idTrx     : Long,
    val notrans   : String?,
    val invoice   : String?,
    val norek     : String?,
    val namarek   : String?,
    val tgltrx    : String?,
    val tglinvoice: String?,
    val idmetode  : Long?,
    val metode    : String?,
    val nosamb    : String?,
    val namapel   : String?,
    val idpdam    : Long?,
    val namapdam  : String?,
    val idbank    : Long?,
    val namabank  : String?,
    val logobank  : String?,
    val jumlah    : Long?,
    val tagihan   : String?,
    val biayaadmin: String?,
    val adminbank : String?,
    val kodeunik  : String?,
    val total     : String?,
    val user      : String?,
    val email     : String?,
    val telepon   : String?,
    val alamat    : String?,
    val provinsi  : String?,
    val kabupaten : String?,
    val kodepos   : String?,
    val expired   : String?,
    val status    : Long?,
){
    /**
     * Replaces the generated one-line data class toString with one property per line, which is
     * easier to read in logs.
     */
    override fun toString(): String {
        // trimMargin cuts each line up to and including the leading bar and drops the blank first
        // and last lines. A null field prints as the word null, so idTrx 7 with a null notrans
        // gives "  idTrx: 7" and "  notrans: null".
        return """
            |DTransaksi [
            |  idTrx: $idTrx
            |  notrans: $notrans
            |  invoice: $invoice
            |  norek: $norek
            |  namarek: $namarek
            |  tgltrx: $tgltrx
            |  tglinvoice: $tglinvoice
            |  idmetode: $idmetode
            |  metode: $metode
            |  nosamb: $nosamb
            |  namapel: $namapel
            |  idpdam: $idpdam
            |  namapdam: $namapdam
            |  idbank: $idbank
            |  namabank: $namabank
            |  logobank: $logobank
            |  jumlah: $jumlah
            |  tagihan: $tagihan
            |  biayaadmin: $biayaadmin
            |  adminbank: $adminbank
            |  kodeunik: $kodeunik
            |  total: $total
            |  user: $user
            |  email: $email
            |  telepon: $telepon
            |  alamat: $alamat
            |  provinsi: $provinsi
            |  kabupaten: $kabupaten
            |  kodepos: $kodepos
            |  expired: $expired
            |  status: $status
            |]
        """.trimMargin()
    }
}
