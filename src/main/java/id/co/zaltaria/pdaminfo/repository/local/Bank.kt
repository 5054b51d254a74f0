/*
 * Mutable bank record: id and idBank default to 0, text fields to null.
 */
package id.co.zaltaria.pdaminfo.repository.local

data class Bank(
        var id: Int = 0,
        var idBank: Int? = 0,
        var kode: String? = null,
        var nama: String? = null,
        var update: String? = null
)
