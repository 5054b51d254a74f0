/*
 * Flag saying whether a complaint exists; it defaults to false but may be null.
 */
package id.co.zaltaria.pdaminfo.listener

data class Pengaduan (var adaPengaduan: Boolean? = false)
