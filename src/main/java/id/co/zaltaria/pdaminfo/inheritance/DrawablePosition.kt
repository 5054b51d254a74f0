/*
 * Names the four sides whose compound drawable DrawableEditText reports as clicked.
 */
package id.co.zaltaria.pdaminfo.inheritance

enum class DrawablePosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
