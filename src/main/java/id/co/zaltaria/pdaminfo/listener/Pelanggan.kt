/*
 * Customer record with nullable fields and a Float bill amount.
 */
package id.co.zaltaria.pdaminfo.listener

data class Pelanggan(
        val nosamb: String? = null,
        val nama: String? = null,
        val alamat: String? = null,
        val status: String? = null,
        val golongan: String? = null,
        val tagihan: Float? = null
)
