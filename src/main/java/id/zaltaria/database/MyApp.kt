/*
 * Groups one query object per table area over a single SqlDriver, with transactions from
 * Transacter. Schema provides the create and migrate steps for a driver, and invoke builds the
 * database on that driver.
 */
package id.zaltaria.database

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import id.zaltaria.database.app.newInstance
import id.zaltaria.database.app.schema

interface MyApp : Transacter {
  val registerQueries: RegisterQueries

  val userQueries: UserQueries

  val pelangganQueries: PelangganQueries

  val sambunganQueries: SambunganQueries

  val perusahaanQueries: PerusahaanQueries

  val bankQueries: BankQueries

  val metodeBayarQueries: MetodeBayarQueries

  val bankMetodeQueries: BankMetodeQueries

  val transaksiQueries: TransaksiQueries

  companion object {
    /**
     * The getter is called again on every access and returns the schema through the schema
     * extension.
     */
    val Schema: SqlDriver.Schema
      get() = MyApp::class.schema

    /**
     * Lets callers write MyApp(driver) instead of calling newInstance directly.
     */
    operator fun invoke(driver: SqlDriver): MyApp = MyApp::class.newInstance(driver)
  }
}
