/*
 * Carries a customer's connection, contact and address details with the PDAM's id, name and URLs
 * as one Parcelable value that can be passed between Android components in an Intent or Bundle.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel writing and reading code; every field has a default, so an empty
 * instance can be created, though idPDAM starts at 0 rather than null.
 */
@Parcelize
data class PTransaksi(var noSamb:String?=null,
                      var namaPel:String?=null,
                      var email:String?=null,
                      var telepon:String?=null,
                      var alamat:String?=null,
                      var provinsi:String?=null,
                      var kabupaten:String?=null,
                      var kodepos:String?=null,
                      var idPDAM:Int?=0,
                      var namaPDAM:String?=null,
                      var user:String?=null,
                      var urlInfo:String?=null,
                      var urlPPOB:String?=null) : Parcelable
