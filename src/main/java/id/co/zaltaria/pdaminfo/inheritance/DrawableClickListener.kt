/*
 * Callback told which compound drawable of a DrawableEditText was pressed.
 */
package id.co.zaltaria.pdaminfo.inheritance

interface DrawableClickListener {
    fun onClick(target: DrawablePosition)
}
