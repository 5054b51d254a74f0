/*
 * Plain mutable holder for one list entry; each lateinit string throws if read before it is set.
 */
package id.co.zaltaria.pdaminfo.item

class NosambListItem {
    var id = 0
    lateinit var nama: String
    lateinit var nosamb: String
    lateinit var gambar: String
    var statusNosamb = 0
}
