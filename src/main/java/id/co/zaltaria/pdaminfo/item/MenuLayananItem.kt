/*
 * A tappable service-menu entry that shows a name and an icon downloaded from the network.
 * setIconLayanan turns a file id into a full download URL. bindView sets the name and hands that
 * URL to Glide, and unbindView clears both the text and the image. The service id and the login
 * status are only stored and read back, for use by the caller.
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

class MenuLayananItem : AbstractItem<MenuLayananItem.ViewHolder>() {

    private var idLayanan: Int? = null
    private var namaLayanan: StringHolder? = null
    /**
     * This holds the complete URL built by setIconLayanan, not the bare id that was passed in.
     */
    private var iconLayanan: String? = null
    private var statusLogin: Int? = null

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, p: List<Any>) {
        super.bindView(holder, p)

        //get the context
        val ctx = holder.itemView.context
        //set the text for the name
        StringHolder.applyTo(namaLayanan, holder.namaMenu)
        val iconView = holder.iconMenu

        if (iconView != null) {
            // Glide first shows a thumbnail at one eighth of the full size, picks its disk caching
            // automatically, and falls back to R.drawable.no_image if the load fails.
            Glide.with(ctx)
                .load(getIconLayanan())
                .thumbnail(.125f)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.drawable.no_image)
                .into(iconView)
        }
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        // The drawable is removed so that a recycled cell does not briefly show the previous
        // entry's icon.
        if (holder.namaMenu?.text != null) holder.namaMenu?.text = null
        holder.iconMenu?.setImageDrawable(null)
    }

    override val type: Int
        get() = R.id.item_layanan_id

    override val layoutRes: Int
        get() = R.layout.view_item_layananlain

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val namaMenu: AppCompatTextView? = view.findViewById(R.id.judulLain)
        val iconMenu: AppCompatImageView? = view.findViewById(R.id.iconLain)
    }

    fun setIDLayanan(id: Int?) : MenuLayananItem {
        this.idLayanan = id
        return this
    }

    fun setNamaLayanan(nama: String?): MenuLayananItem {
        namaLayanan = StringHolder(nama)
        return this
    }

    fun setStatusLogin(status: Int?): MenuLayananItem {
        statusLogin = status
        return this
    }

    fun setIconLayanan(icon: String?): MenuLayananItem {
        // The id is placed unchanged as the last query parameter. A null id becomes the literal
        // text null inside the URL.
        iconLayanan = "https://drive.google.com/uc?export=download&id=$icon"
        return this
    }

    /**
     * The id and the login status come back exactly as set, so they can be null.
     */
    fun getIDLayanan() = idLayanan

    fun getNamaLayanan(): String {
        return namaLayanan?.text.toString()
    }

    /**
     * If the setter was never called, toString on the null field gives "null", and that string is
     * what bindView passes to Glide.
     */
    fun getIconLayanan(): String = iconLayanan.toString()

    fun getStatusLogin() = statusLogin
}
