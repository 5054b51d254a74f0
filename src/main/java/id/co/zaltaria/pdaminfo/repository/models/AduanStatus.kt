/*
 * Two-state status with fixed declaration order: AKTIF first, NONAKTIF second.
 */
package id.co.zaltaria.pdaminfo.repository.models

enum class AduanStatus {
    AKTIF,
    NONAKTIF
}
