/*
 * Holds one untyped value of any shape, null by default.
 */
package id.co.zaltaria.pdaminfo.repository.models

data class PropertiesResponse(val any: Any? = null)
