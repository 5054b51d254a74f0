/*
 * Transaction body that rewrites the bankQueries row keyed by item.id with its encrypted kode,
 * nama and update time whenever a stored time is older than tMilis.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMasterBankResponse

internal class MainNewActivityGetBankQueriesUpdate1(
  private val waktuUpd: ArrayList<String>?,
  
  private val tMilis: Long,
  
  private val activity: MainNewActivity,
  
  private val item: LimaPayMasterBankResponse.Data
) : (TransactionWithoutReturn) -> Unit {
  override fun invoke(it: TransactionWithoutReturn) {
		// Each string in waktuUpd is parsed as milliseconds, and every one below tMilis runs the
		// same update, e.g. ["100","200"] with tMilis 300 writes twice. A null list writes
		// nothing, and a non-numeric entry throws NumberFormatException.
		waktuUpd?.forEach { milis ->
      if (milis.toLong() < tMilis) {
        activity.bankQueries?.updateWaktu(
        	item.id.toLong(),
          activity.strUtils.encrypt(item.kode)!!,
          activity.strUtils.encrypt(item.nama),
          activity.strUtils.encrypt(item.waktuUpd?.time.toString()),
          item.id.toLong()
        )
      }
    }
  }
}
