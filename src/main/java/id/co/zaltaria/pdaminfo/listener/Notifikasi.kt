/*
 * Flags for pending transaction and paid-off notifications, both false by default.
 */
package id.co.zaltaria.pdaminfo.listener

data class Notifikasi(var adaNotifTransaksi : Boolean = false, var adaNotifLunas : Boolean = false)
