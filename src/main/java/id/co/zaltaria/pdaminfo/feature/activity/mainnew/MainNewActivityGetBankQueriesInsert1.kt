/*
 * Transaction body that inserts each bank in data into bankQueries, with kode, nama and the update
 * time encrypted through the activity's strUtils.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import com.squareup.sqldelight.TransactionWithoutReturn
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMasterBankResponse

internal class MainNewActivityGetBankQueriesInsert1(
  private val data: List<LimaPayMasterBankResponse.Data>?,
  
  private val activity: MainNewActivity
) : (TransactionWithoutReturn) -> Unit {
  override fun invoke(it: TransactionWithoutReturn) {
		// data must be non-null here. Each row key is the item's 1-based position from indexOf,
		// e.g. the first bank gets key 1.
		for (item in data!!) {
      activity.bankQueries?.insert(
      	data.indexOf(item).toLong() + 1L,
        item.id.toLong(),
      	activity.strUtils.encrypt(item.kode)!!,
        activity.strUtils.encrypt(item.nama),
        activity.strUtils.encrypt(item.waktuUpd?.time.toString())
      )
    }
  }
}
