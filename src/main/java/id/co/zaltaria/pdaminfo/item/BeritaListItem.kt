/*
 * Builds one news row for a FastAdapter list. Setters fill StringHolder fields and return the item
 * so calls can chain. bindView copies the title and the formatted date into the row and loads the
 * image URL with Glide. setTanggalBerita reformats its input as soon as it is called. unbindView
 * clears what bindView wrote, so a recycled row shows nothing stale before its next bind.
 */
package id.co.zaltaria.pdaminfo.item

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.StringTokenizer
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BeritaListItem : AbstractItem<BeritaListItem.ViewHolder>() {
    /**
     * View type reported through type. It stays 0 unless a caller sets it, so every item left at
     * the default shares one view type.
     */
    var mType: Int = 0
    private var idBerita: StringHolder? = null
    private var judulBerita: StringHolder? = null
    private var tanggalBerita: StringHolder? = null
    private var gambarBerita: StringHolder? = null
    private var urlGamberBerita: StringHolder? = null

    override val type get(): Int = mType

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    @SuppressLint("SetTextI18n")
    override fun bindView(
        holder: ViewHolder,
        payloads: List<Any>
    ) {
        super.bindView(holder, payloads)
        val ctx = holder.itemView.context

        StringHolder.applyTo(judulBerita, holder.judulBerita)
        StringHolder.applyTo(tanggalBerita, holder.tanggalBerita)

        // Loads only when the layout has the image view. A thumbnail at one eighth of the size
        // shows first, corners are rounded by 4 with no margin, and R.drawable.no_image replaces a
        // failed load.
        holder.gambarBerita?.let {
            Glide.with(ctx)
                .load(getUrlGamberBerita())
                .thumbnail(0.125f)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(4, 0)))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .error(R.drawable.no_image)
                .into(it)
        }

    }

    /**
     * Text and image are cleared so a recycled holder shows nothing of this item until bindView
     * runs again.
     */
    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)

        if (holder.judulBerita?.text != null)
            holder.judulBerita?.text = null

        if (holder.tanggalBerita?.text != null)
            holder.tanggalBerita?.text = null

        holder.gambarBerita?.setImageDrawable(null)
    }

    fun setIdBerita(idBerita: String?): BeritaListItem {
        this.idBerita = StringHolder(idBerita)
        return this
    }

    fun getIdBerita(): String? = this.idBerita?.text.toString()

    /**
     * Titles over 50 characters are cut: a 60-character title keeps its first 49 characters plus
     * "...", giving 52. A 50-character title is kept whole.
     */
    fun setJudulBerita(judulBerita: String?): BeritaListItem {
        if(judulBerita != null && judulBerita.length > 50)
        {
            val potong = judulBerita.substring(0, 49)
            this.judulBerita = StringHolder("$potong...")
        }else
            this.judulBerita = StringHolder(judulBerita)
        return this
    }

    fun getJudulBerita(): String? = this.judulBerita?.text.toString()

    @SuppressLint("SimpleDateFormat")
    fun setTanggalBerita(tanggalBerita: String?): BeritaListItem {
        val tok = StringTokenizer(tanggalBerita)
        val tglText = tok.nextToken()

        // format waktu sesungguhnya
        val sdftanggal = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdftahun = SimpleDateFormat("yyyy", Locale.getDefault())
        // "M" gives the month number without padding, e.g. "3", which GetBulan turns into a name.
        val sdfbulan = SimpleDateFormat("M", Locale.getDefault())
        val sdftanggalBerita = SimpleDateFormat("dd", Locale.getDefault())
        // GetHari matches only English day names, so the day name is always formatted in English.
        val sdfhari = SimpleDateFormat("EEEE", Locale.ENGLISH)
        val dttgl: Date = sdftanggal.parse(tglText)

        val tahun = sdftahun.format(dttgl)
        val bulanAngka = sdfbulan.format(dttgl)
        val bulan = GetBulan(Integer.parseInt(bulanAngka))
        val tgl = sdftanggalBerita.format(dttgl)
        val simple = sdfhari.format(dttgl)
        val hari = GetHari(simple)

        // The second token is the time: "14:05:30" is parsed as kk:mm:ss and rewritten without
        // seconds.
        val waktu = tok.nextToken()
        val sdfJamSesungguhnya = SimpleDateFormat("kk:mm:ss")
        // HH is the 0–23 hour, so midnight renders as 00.
        val timeFormat = SimpleDateFormat("HH:mm")
        val tanggalNotifikasi = timeFormat.format(sdfJamSesungguhnya.parse(waktu))

        this.tanggalBerita = StringHolder("$hari, $tgl $bulan $tahun $tanggalNotifikasi")
        return this
    }

    fun getTanggalBerita(): String? = this.tanggalBerita?.text.toString()

    fun setGambarBerita(gambarBerita: String?): BeritaListItem {
        this.gambarBerita = StringHolder(gambarBerita)
        return this
    }

    fun getGambarBerita(): String? = this.gambarBerita?.text.toString()

    fun setUrlGamberBerita(urlGamberBerita: String): BeritaListItem {
        this.urlGamberBerita = StringHolder(urlGamberBerita)
        return this
    }

    fun getUrlGamberBerita(): String? = this.urlGamberBerita?.toString()

    /**
     * Maps a full English day name to the name shown in the row. Any other input yields an empty
     * string.
     */
    fun GetHari(hari: String): String {
        when (hari) {
            "Saturday" -> return "Sabtu"
            "Monday" -> return "Senin"
            "Sunday" -> return "Minggu"
            "Wednesday" -> return "Rabu"
            "Tuesday" -> return "Selasa"
            "Thursday" -> return "Kamis"
            "Friday" -> return "Jumat"
        }

        return ""
    }

    /**
     * Maps a month number from 1 to 12 to its name. Any other number yields an empty string.
     */
    fun GetBulan(month: Int): String {
        when (month) {
            1 -> return "Januari"
            2 -> return "Februari"
            3 -> return "Maret"
            4 -> return "April"
            5 -> return "Mei"
            6 -> return "Juni"
            7 -> return "Juli"
            8 -> return "Agustus"
            9 -> return "September"
            10 -> return "Oktober"
            11 -> return "November"
            12 -> return "Desember"

        }

        return ""
    }

    override val layoutRes get(): Int {
        return R.layout.item_berita_list
    }


    /**
     * Looks up the three views once per holder. Each is null when the inflated layout lacks that
     * id, which is why bindView and unbindView use safe calls.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val judulBerita: AppCompatTextView? =
            itemView.findViewById(R.id.judulberita)
        val tanggalBerita: AppCompatTextView? =
            itemView.findViewById(R.id.tglBerita)
        val gambarBerita: AppCompatImageView? =
            itemView.findViewById(R.id.gambarberita)
    }

}
