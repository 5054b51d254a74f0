/*
 * Login flag that defaults to false and may be set to null.
 */
package id.co.zaltaria.pdaminfo.listener

data class StatusLogin (var userLogin: Boolean? = false)
