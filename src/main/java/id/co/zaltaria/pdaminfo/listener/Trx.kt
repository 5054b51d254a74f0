/*
 * Holds two mutable transaction flags, adaTrx and trxLunas, each defaulting to false.
 */
package id.co.zaltaria.pdaminfo.listener

data class Trx(var adaTrx: Boolean = false,
                    var trxLunas: Boolean = false)
