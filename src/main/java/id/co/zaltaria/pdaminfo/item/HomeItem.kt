/*
 * Backs the home screen list with one item class that renders either a banner slider header or a
 * news entry, chosen by mType. The type value drives layoutRes, getViewHolder, bindView and
 * unbindView through matching when branches, so setType must be called before the item is added,
 * and the layout, holder class and casts stay in step. Header items take a banner list and a base
 * URL and fill a SliderLayout. Content items show a title, a date formatted as relative or
 * absolute by age, and a Glide-loaded image.
 */
package id.co.zaltaria.pdaminfo.item

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.daimajia.slider.library.SliderLayout
import com.daimajia.slider.library.SliderTypes.BaseSliderView
import com.daimajia.slider.library.SliderTypes.DefaultSliderView
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.ui.utils.FastAdapterUIUtils
import com.mikepenz.materialize.holder.StringHolder
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.repository.models.HomeResponse
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.Const
import org.ocpsoft.prettytime.PrettyTime
import java.util.Date
import java.util.Locale

class HomeItem : AbstractItem<RecyclerView.ViewHolder>() {
    @JvmField
    val mTag = HomeItem::class.java.simpleName

    private var judulBerita : StringHolder? = null
    private var tglBerita : StringHolder? = null
    private var idBerita : StringHolder? = null
    private var imgBerita : StringHolder? = null
    private var deskBerita : StringHolder? = null
    /**
     * Defaults to 0, which equals typeHeader, so an item whose type is never set is treated as the
     * header.
     */
    private var mType = 0
    private var typeHeader = 0
    private val typeContent = 1
    private var urlBanner : String? = null
    private var banner : List<HomeResponse.Header>? = null

    override val layoutRes: Int
        get() {
            // Types other than typeHeader (0) and typeContent (1) map to layout id 0.
            return when (type) {
                typeHeader -> {
                    R.layout.view_home_header
                }
                typeContent -> {
                    R.layout.view_home_berita
                }
                else -> 0
            }
        }

    override val type: Int
        get() { return mType }

    override fun getViewHolder(v: View): RecyclerView.ViewHolder {
        // The holder class must match the layout picked in layoutRes, because bindView and
        // unbindView cast to it by the same type.
        return when (type) {
            typeHeader -> {
                HeaderViewHolder(
                    v
                )
            }
            typeContent -> {
                BeritaViewHolder(
                    v
                )
            }
            else -> {
                BeritaViewHolder(
                    v
                )
            }
        }
    }

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val context = holder.itemView.context

        when (type) {
            typeHeader -> {
                val vh = holder as HeaderViewHolder
                vh.sliderLayout?.visibility = View.VISIBLE
                // Existing slides are removed first so that rebinding a recycled header does not
                // append duplicates.
                vh.sliderLayout?.removeAllSliders()
                // A null or empty banner list leaves the slider visible but without slides.
                if (banner == null || banner?.size == 0) return

                for (i in 0..banner!!.lastIndex) {
                    val dummy = getBanner()?.get(i)
                    val slideraku = DefaultSliderView(context)
                    // Each slide URL is the base from setUrlBanner joined to the header's
                    // sliderImg, scaled to fit, and errorDisappear makes a slide whose image fails
                    // to load disappear.
                    slideraku.image(getUrlBanner() + dummy?.sliderImg)
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .errorDisappear(true)

                    vh.sliderLayout?.addSlider(slideraku)
                }
            }
            typeContent -> {
                StringHolder.applyTo(judulBerita, (holder as BeritaViewHolder).judulberita)

                // The stored date text is parsed with Const.date1dump; a parse exception is logged
                // and leaves date null, in which case the raw text is shown unchanged.
                val oriPattern = Const.date1dump
                var date : Date? = null
                try {
                    date = TimeUtils.string2Date(getTglBerita(), oriPattern)
                }catch (e: Exception){
                    AppLogger.error(mTag, e)
                }
                val pt = PrettyTime(Locale("in"))
                // Older than one day: absolute date, otherwise relative time
                if (date == null) {
                    StringHolder.applyTo(tglBerita, holder.tglBerita)
                } else if ((System.currentTimeMillis() - date.time) >= 24*60*60*1000L){
                    holder.tglBerita?.text = TimeUtils.date2String(date, Const.date1)
                }else{
                    holder.tglBerita?.text = pt.format(date)
                }

                // Loads the image URL with a thumbnail request at 0.125 of full size, automatic
                // disk caching, and no_image shown on failure.
                Glide.with(context).load(getImgBerita())
                    .thumbnail(0.125f)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .error(R.drawable.no_image)
                    .into(holder.imgberita!!)

                // Menambahkan Efek Klik saat di pencet/di filter
                UIUtils.setBackground(holder.view, FastAdapterUIUtils.getSelectableBackground(context, Color.LTGRAY,true))
            }
        }


    }

    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)

        // Header slides keep auto-cycling unless stopped here when the row is recycled; content
        // rows clear the title and image so a reused holder shows no stale picture while the next
        // load runs.
        if (type == typeHeader){
            val ad = holder as HeaderViewHolder
            ad.sliderLayout?.stopAutoCycle()
        }else if(type == typeContent){
            val ad = holder as BeritaViewHolder
            ad.judulberita?.text = null
            ad.imgberita?.setImageDrawable(null)
        }
    }

    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view : View? = itemView
        val sliderLayout : SliderLayout? = itemView.findViewById(R.id.sliderBanner)
    }

    inner class BeritaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View? = itemView
        val judulberita : AppCompatTextView? = itemView.findViewById(R.id.judulberita)
        val imgberita : AppCompatImageView? = itemView.findViewById(R.id.gambarberita)
        val tglBerita : AppCompatTextView? = itemView.findViewById(R.id.tglBerita)
    }

    fun setIdBerita(idBerita : String?) : HomeItem {
        this.idBerita = StringHolder(idBerita)
        return this
    }

    fun setImgBerita(imgBerita : String?) : HomeItem{
        this.imgBerita = StringHolder(imgBerita)
        return this
    }

    fun setJudulBerita(judulBerita : String?) : HomeItem {
        this.judulBerita = StringHolder(judulBerita)
        return this
    }

    fun setTglBerita(tglBerita : String?) : HomeItem {
        this.tglBerita = StringHolder(tglBerita)
        return this
    }

    fun setDeskBerita(deskBerita : String?) : HomeItem {
        this.deskBerita = StringHolder(deskBerita)
        return this
    }
    fun setUrlBanner(urlBanner: String?) : HomeItem {
        this.urlBanner = urlBanner
        return this
    }
    fun setType(type : Int?) : HomeItem {
        // A null type keeps the current value, which starts as the header type.
        if (type != null) this.mType = type
        return this
    }
    fun setBanner(banner: List<HomeResponse.Header>?) : HomeItem {
        this.banner = banner
        return this
    }

    fun getBanner() : List<HomeResponse.Header>? {
        return this.banner
    }

    fun getUrlBanner() : String?{
        return this.urlBanner
    }

    fun getIdBerita() : String?{
        // Like the other text getters, this returns the string "null" when the field was never
        // set, since toString is called on a null text.
        return this.idBerita?.text.toString()
    }

    fun getDeskBerita() : String?{
        return this.deskBerita?.text.toString()
    }

    fun getTglBerita() : String? {
        return this.tglBerita?.text.toString()
    }

    fun getJudulBerita() : String{
        return this.judulBerita?.text.toString()
    }

    fun getImgBerita() : String{
        return this.imgBerita?.text.toString()
    }
}
