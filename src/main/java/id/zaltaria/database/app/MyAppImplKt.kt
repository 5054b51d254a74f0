/*
 * Extension members on MyApp's class that return MyAppImpl's schema and build a MyAppImpl from a
 * driver.
 */
@file:JvmName("MyAppImplKt")

package id.zaltaria.database.app

import com.squareup.sqldelight.db.SqlDriver
import id.zaltaria.database.MyApp
import kotlin.reflect.KClass

internal val KClass<MyApp>.schema: SqlDriver.Schema
  get() = MyAppImpl.Schema

internal fun KClass<MyApp>.newInstance(driver: SqlDriver): MyApp = MyAppImpl(driver)
