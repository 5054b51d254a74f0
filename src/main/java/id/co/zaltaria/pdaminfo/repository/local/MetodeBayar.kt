/*
 * Mutable payment-method record: ids default to 0, the four text fields to null.
 */
package id.co.zaltaria.pdaminfo.repository.local

data class MetodeBayar(
        var id: Int = 0,
        var idMetode: Int? = 0,
        var kode: String? = null,
        var nama: String? = null,
        var keterangan: String? = null,
        var update: String? = null
)
