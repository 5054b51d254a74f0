package id.zaltaria.database

import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import id.zaltaria.database.app.newInstance
import id.zaltaria.database.app.schema

interface MyApp : Transacter {
  /**
   * Some query groups are getter functions and others are properties, so call each one as
   * declared.
   */
  fun getRegisterQueries(): RegisterQueries

  fun getUserQueries(): UserQueries

  fun getPelangganQueries(): PelangganQueries

  val sambunganQueries: SambunganQueries

  fun getPerusahaanQueries(): PerusahaanQueries

  val bankQueries: BankQueries

  val metodeBayarQueries: MetodeBayarQueries

  val bankMetodeQueries: BankMetodeQueries

  val transaksiQueries: TransaksiQueries

  companion object {
    val Schema: SqlDriver.Schema
      get() = MyApp::class.schema

    /**
     * Calling MyApp(driver) builds the instance through the app package.
     */
    operator fun invoke(driver: SqlDriver): MyApp = MyApp::class.newInstance(driver)
  }
}
