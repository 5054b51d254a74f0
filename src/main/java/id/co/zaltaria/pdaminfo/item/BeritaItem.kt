/*
 * A list item for one news entry. It holds an id, an image address, a title, a description and a
 * date as StringHolders, each written through a chained setter. Only the title and the image are
 * shown in the row; the other fields are kept to be read back through the getters. bindView
 * applies the title and, when the layout has the image view, loads the image with Glide.
 * unbindView clears both, so a recycled row starts out empty.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R

class BeritaItem: AbstractItem<BeritaItem.ViewHolder>() {
    private var idBerita: StringHolder? = null
    private var imgBerita: StringHolder? = null
    private var judulBerita: StringHolder? = null
    private var deskBerita : StringHolder? = null
    private var tglBerita : StringHolder? = null
    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override val layoutRes get(): Int {
        return R.layout.view_item_berita
    }

    override val type get(): Int {
        return R.id.item_berita_id
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context
        StringHolder.applyTo(judulBerita, holder.judul)
        val gambar = holder.gambar
        // Skips image loading when the layout has no gambarberita view.
        if (gambar != null) {
            Glide.with(context)
                .load(getImgBerita())
                .thumbnail(0.125f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.drawable.no_image)
                .into(gambar)
        }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        // Only clears the title when it holds text; the image is cleared in every case.
        if(holder.judul?.text != null){
            holder.judul.text = null
        }
        holder.gambar?.setImageDrawable(null)
    }

    fun setIdBerita(idbrt : String?) : BeritaItem{
        this.idBerita = StringHolder(idbrt)
        return this
    }

    fun setImgBerita(imgBrt: String?) : BeritaItem{
        this.imgBerita = StringHolder(imgBrt)
        return this
    }

    fun setJudulBerita(jdlBrt: String?) : BeritaItem{
        this.judulBerita = StringHolder(jdlBrt)
        return this
    }

    fun setTglBerita(jdlTgl: String?) : BeritaItem{
        this.tglBerita = StringHolder(jdlTgl)
        return this
    }

    fun setDeskBerita(desk : String?) : BeritaItem{
        this.deskBerita = StringHolder(desk)
        return this
    }

    /**
     * Never returns null despite the String? type: an unset field gives the string "null", because
     * toString on a null reference yields that text.
     */
    fun getIdBerita(): String? = idBerita?.text.toString()
    fun getDeskBerita(): String? = deskBerita?.text.toString()
    fun getTglBerita(): String? = tglBerita?.text.toString()
    fun getJudulBerita(): String = judulBerita?.text.toString()
    fun getImgBerita(): String = imgBerita?.text.toString()

    /**
     * A nested class rather than an inner one, unlike the other items' holders, so it keeps no
     * reference to the item.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val gambar: AppCompatImageView? = itemView.findViewById(R.id.gambarberita)
        val judul: AppCompatTextView? = itemView.findViewById(R.id.judulberita)
    }
}
