/*
 * Renders one payment method with its name, transfer time, an optional note and a row of logo
 * images loaded over the network. setLogoDrawable turns logo ids into download URLs kept in
 * images. On every bind the grid is rebuilt with one sized ImageView per URL, and Glide fills each
 * one, with a fallback drawable on error. The note view is hidden when no note was set, and unbind
 * blanks the texts so recycled holders start clean.
 */
package id.co.zaltaria.pdaminfo.item

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.GridLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R

class MetodeBayarItem : AbstractItem<MetodeBayarItem.ViewHolder>() {
    private var idMetode: Int = 0
    /**
     * Only grows: setLogoDrawable appends, so a second call adds its logos after those already
     * stored.
     */
    private val images = ArrayList<String>()
    private var kodeMetode: StringHolder? = null
    private var namaMetode: StringHolder? = null
    private var wktTrf: StringHolder? = null
    private var ketTambahan: StringHolder? = null

    override val type: Int
        get() = R.id.item_id

    override val layoutRes: Int
        get() = R.layout.item_metode_bayar

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        super.bindView(holder, payloads)

        //get the context
        val ctx: Context = holder.itemView.context

        UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(ctx, Color.LTGRAY, true))
        StringHolder.applyTo(namaMetode, holder.namaMetode)
        StringHolder.applyTo(wktTrf, holder.waktuTrf)
        // applyToOrHide shows the note when one was set and hides the view otherwise, so
        // visibility is decided afresh on each bind.
        StringHolder.applyToOrHide(ketTambahan, holder.txtKet)
        // one logo image per entry in the grid
        holder.gridLayout?.removeAllViews()
        // The grid has just been emptied, so each new ImageView lands at the child position equal
        // to its index, and getChildAt(index) returns the view just added.
        if(images.size > 0){
            for ((index, image) in images.withIndex()){
                holder.gridLayout?.addView(ImageView(ctx))
                val imageView : ImageView = holder.gridLayout?.getChildAt(index) as ImageView
                // addView without params gives the child GridLayout's default LayoutParams, which
                // is why this cast holds. The margins here are raw pixels, not dp.
                val params = imageView.layoutParams as GridLayout.LayoutParams
                params.setMargins(12, 0, 12,0)
                imageView.layoutParams = params
                imageView.setPadding(8,8,8,8)
                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                // Width and height are given in dp and converted for the screen density. For
                // example, at density 2.0 the box is 100 by 48 pixels, truncated to whole pixels.
                imageView.layoutParams.width = UIUtils.convertDpToPixel(50F, ctx).toInt()
                imageView.layoutParams.height = UIUtils.convertDpToPixel(24F, ctx).toInt()
                // Loads the URL built by setLogoDrawable. If loading fails, the view shows the
                // no_image drawable instead.
                Glide.with(ctx)
                    .load(images[index])
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.no_image)
                    .into(imageView)
            }
        }
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val namaMetode: AppCompatTextView? = itemView.findViewById(R.id.namaMetode)
        val waktuTrf: AppCompatTextView? = itemView.findViewById(R.id.waktuTrf)
        val txtKet: AppCompatTextView? = itemView.findViewById(R.id.txtKet)
        val gridLayout: GridLayout? = itemView.findViewById(R.id.gridLay)
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.namaMetode?.text = null
        holder.waktuTrf?.text = null
        holder.txtKet?.text = null
    }

    /**
     * A null id is ignored, which keeps the current value; that value starts at 0.
     */
    fun setIdMetode(idMetode: Int?): MetodeBayarItem {
        if (idMetode != null) {
            this.idMetode = idMetode
        }
        return this
    }

    fun setLogoDrawable(logos: List<String>?): MetodeBayarItem {
        if (logos != null) {
            for (logo in logos){
                // Each logo id is appended, unencoded, to a fixed download-URL prefix.
                val googleUrl = "https://drive.google.com/uc?export=download&id="+logo
                images.add(googleUrl)
            }
        }
        return this
    }

    fun setNamaMetode(namaMetode: String?): MetodeBayarItem {
        this.namaMetode = StringHolder(namaMetode)
        return this
    }

    fun setKodeMetode(kodeMetode: String?): MetodeBayarItem {
        this.kodeMetode = StringHolder(kodeMetode)
        return this
    }

    fun setWaktuTrf(wktTrf: String?): MetodeBayarItem {
        this.wktTrf = StringHolder(wktTrf)
        return this
    }

    fun setKetTambahan(ketTambahan: String?): MetodeBayarItem {
        this.ketTambahan = StringHolder(ketTambahan)
        return this
    }

    fun getIdMetode(): Int {
        return this.idMetode
    }

    fun getImages(): List<String> {
        return this.images
    }

    fun getNamaMetode(): String {
        return namaMetode?.text.toString()
    }

    fun getKodeMetode(): String {
        return kodeMetode?.text.toString()
    }

    fun getWktTrf(): String {
        return wktTrf?.text.toString()
    }

    fun getKetTambahan(): String {
        return ketTambahan?.text.toString()
    }
}
