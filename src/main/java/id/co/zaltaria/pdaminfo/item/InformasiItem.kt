/*
 * Shows one line of information text in a FastAdapter list: setKeterangan stores the text,
 * bindView copies it into the ketinformasi view, and unbindView clears it when the row is
 * recycled.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R

class InformasiItem : AbstractItem<InformasiItem.ViewHolder>() {
    private var keterangan : StringHolder ?= null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(
            v
        )
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        //bind our data
        StringHolder.applyTo(keterangan, holder.ketInformasi)

    }


    // Untuk deklarasi View (Mengisi view supaya bisa diambil datanya)
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById returns null when the layout lacks ketinformasi, which this nullable type
         * accepts; unbindView then does nothing.
         */
        val ketInformasi : AppCompatTextView? = itemView.findViewById(R.id.ketinformasi)
    }

    fun setKeterangan(nama: String?) : InformasiItem{
        this.keterangan = StringHolder(nama)
        return this
    }

    fun getKeterangan() : String{
        // Returns the text "null" when setKeterangan was never called.
        return this.keterangan?.text.toString()
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        //Reset proses
        if (holder.ketInformasi?.text != null) {
            holder.ketInformasi.text = null
        }
    }

    override val layoutRes : Int
        get() = R.layout.view_item_informasi_home

    /**
     * FastAdapter groups holders by this id, so it pairs with the view_item_informasi_home layout.
     */
    override val type : Int
        get() = R.id.item_layanan_id

}
