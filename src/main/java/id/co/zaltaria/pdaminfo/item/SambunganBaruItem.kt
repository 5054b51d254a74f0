/*
 * Builds one row of a FastAdapter RecyclerView list that shows a date, a title and a description
 * beside a status icon. It comes in three variants (process, payment and info), and each variant
 * has its own layout and view holder. Chained setters fill the text holders and flags, and `type`
 * picks both the layout and the holder class, so `setType` has to run before the adapter inflates
 * the row. `bindView` turns the flags into an icon, a title colour and view visibilities, and
 * `unbindView` clears the text again. Clicks pass through a built-in listener to
 * `mOnClickListener`.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IClickable
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class SambunganBaruItem : AbstractItem<RecyclerView.ViewHolder>(), IClickable<SambunganBaruItem> {

    /**
     * The three values are read by `type`, `layoutRes`, `getViewHolder`, `bindView` and
     * `unbindView` to choose the layout, the holder class and the binding branch.
     */
    companion object {
        const val TYPE_STATUS_PROSES = 0
        const val TYPE_STATUS_BAYAR = 1
        const val TYPE_STATUS_INFO = 2
    }
    @JvmField
    val mTag: String = SambunganBaruItem::class.java.simpleName
    /**
     * Backs `type` and starts at 0, so an item whose type is never set renders as
     * `TYPE_STATUS_PROSES`.
     */
    @JvmField
    var mType = 0
    /**
     * Only `setTotalBayar` uses this, to format the payment amount.
     */
    @JvmField
    val strUtils: IStringUtils = StringUtilsImpl()

    /**
     * Text holders for the date, title and description, filled by the string setters and written
     * into the row in `bindView`.
     */
    @JvmField
    var tanggalStatus: StringHolder? = null
    @JvmField
    var judulStatus: StringHolder? = null
    @JvmField
    var deskStatus: StringHolder? = null
    /**
     * The flag that picks between the active look and the inactive look in every variant.
     * `bindView` unwraps it with `!!`, so it must be non-null at bind time; the setters always
     * store a non-null value.
     */
    @JvmField
    var statusAktif: Boolean? = false
    /**
     * Read only when `statusAktif` is false. True shows the disabled check icon with a visible
     * date; false shows the point icon with the date kept invisible.
     */
    @JvmField
    var statusCentang: Boolean? = false

    /**
     * Applies only to an active payment row. It shows or hides the divider, the pay button and the
     * total layout together.
     */
    @JvmField
    var statusBayar: Boolean? = false
    /**
     * Applies only to an active info row, where it controls whether the info button is visible.
     */
    @JvmField
    var statusInfo: Boolean? = false

    /**
     * Stored and read back through `getNomorBayar`; `bindView` does not display it.
     */
    @JvmField
    var nomorBayar: StringHolder? = null
    @JvmField
    var totalBayar: StringHolder? = null
    /**
     * Holds the raw amount from `setTotalBayar` as a Double, next to the formatted text in
     * `totalBayar`.
     */
    @JvmField
    var biaya: Double? = null

    /**
     * Returns `this`, like the other setters, so the configuration calls can be chained.
     */
    fun setType(stype: Int): SambunganBaruItem {
        this.mType = stype
        return this
    }

    override val layoutRes: Int
        get() {
            // Each known type maps to its own row layout. Any other value falls through to 0.
            when (type) {
                TYPE_STATUS_PROSES -> return R.layout.view_samb_proses
                TYPE_STATUS_BAYAR -> return R.layout.view_samb_bayar
                TYPE_STATUS_INFO -> return R.layout.view_samb_info
            }
            return 0
        }

    override val type: Int
        get() {
            return mType
        }

    /**
     * Uses the same type switch as `layoutRes`, so each layout gets the holder class whose ids it
     * contains. An unknown type falls back to `ProsesViewHolder`.
     */
    override fun getViewHolder(v: View): RecyclerView.ViewHolder {
        when (type) {
            TYPE_STATUS_PROSES -> return ProsesViewHolder(v)
            TYPE_STATUS_BAYAR -> return BayarViewHolder(v)
            TYPE_STATUS_INFO -> return InfoViewHolder(v)
        }
        return ProsesViewHolder(v)
    }

    // The getter always yields the built-in listener; a listener set from outside is stored in mOnClickListener
    // and called by the built-in one.
    override var onItemClickListener: ((v: View?, adapter: IAdapter<SambunganBaruItem>, item: SambunganBaruItem, position: Int) -> Boolean)? =
        { v: View?, adapter: IAdapter<SambunganBaruItem>, item: SambunganBaruItem, position: Int ->
            val viewHolder = item?.getViewHolder(v as View)
            val handled = when (viewHolder) {
                is ProsesViewHolder -> {
                    // The holder is built from the clicked view only to tell the three types
                    // apart; each branch forwards to `mOnClickListener` and yields its result.
                    // When no listener is set, the null result becomes `true` below, so the click
                    // counts as handled.
                    mOnClickListener?.invoke(v, adapter, item, position)
                }
                is BayarViewHolder -> {
                    mOnClickListener?.invoke(v, adapter, item, position)
                }
                is InfoViewHolder -> {
                    // The explicit null check leaves the same null result as the safe call in the
                    // other two branches.
                    if (mOnClickListener != null) {
                        mOnClickListener?.invoke(v, adapter, item, position)
                    } else null
                }
                else -> null
            }

            handled ?: true
        }
        set(onClickListener) {
            // The built-in listener is never replaced. Assigning this property only changes what
            // it forwards to.
            mOnClickListener = onClickListener
        }

    /**
     * The getter always reports no pre-click listener. A value assigned here goes into the same
     * `mOnClickListener` as `onItemClickListener`, so whichever is set last wins.
     */
    override var onPreItemClickListener: ((v: View?, adapter: IAdapter<SambunganBaruItem>, item: SambunganBaruItem, position: Int) -> Boolean)?
        get() = null
        set(onClickListener) {
            this.mOnClickListener = onClickListener
        }

    /**
     * Every branch sets the icon, the title colour and each optional view's visibility explicitly.
     * A recycled holder therefore carries nothing over from the row it showed before.
     */
    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        val ctx = holder.itemView.context
        when (type) {
            TYPE_STATUS_PROSES -> {
                // Active step: filled check icon, dark title, and both the description and the
                // date shown.
                if (statusAktif!!) {
                    (holder as ProsesViewHolder).imgStatus.setImageDrawable(
                        ContextCompat.getDrawable(
                            ctx,
                            R.mipmap.ic_check_active
                        )
                    )
                    holder.judul?.setTextColor(ContextCompat.getColor(ctx, R.color.dark_slate_blue))
                    holder.deskripsi?.visibility = View.VISIBLE
                    holder.tanggal?.visibility = View.VISIBLE
                } else {
                    // Inactive step: `statusCentang` picks the icon and decides whether the date
                    // shows. INVISIBLE keeps the date's space in the layout, while the description
                    // below becomes GONE and frees its space.
                    if (statusCentang!!) {
                        (holder as ProsesViewHolder).imgStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                R.mipmap.ic_check_disable
                            )
                        )
                        holder.tanggal?.visibility = View.VISIBLE
                    } else {
                        (holder as ProsesViewHolder).imgStatus.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                R.mipmap.ic_point
                            )
                        )
                        holder.tanggal?.visibility = View.INVISIBLE
                    }
                    (holder as ProsesViewHolder).deskripsi?.visibility = View.GONE
                    holder.judul?.setTextColor(ContextCompat.getColor(ctx, R.color.secondary_navy))
                }
                // This runs after the visibility changes, so the texts are written even into views
                // that are hidden.
                StringHolder.applyTo(tanggalStatus, holder.tanggal)
                StringHolder.applyTo(judulStatus, holder.judul)
                StringHolder.applyTo(deskStatus, holder.deskripsi)
            }
            TYPE_STATUS_BAYAR -> {
                // Active payment step. The divider is first made visible, but the `statusBayar`
                // check below has the last word on it. Example: `statusAktif` true and
                // `statusBayar` false ends with the divider, button and total all GONE.
                if (statusAktif!!) {
                    (holder as BayarViewHolder).imgStatus?.setImageDrawable(
                        ContextCompat.getDrawable(
                            ctx,
                            R.mipmap.ic_check_active
                        )
                    )
                    holder.judul?.setTextColor(ContextCompat.getColor(ctx, R.color.dark_slate_blue))
                    holder.garis?.visibility = View.VISIBLE
                    holder.deskripsi?.visibility = View.VISIBLE
                    holder.tanggal?.visibility = View.VISIBLE
                    if (statusBayar!!) {
                        holder.garis?.visibility = View.VISIBLE
                        holder.tombolBayar?.visibility = View.VISIBLE
                        holder.layTotal?.visibility = View.VISIBLE
                    } else {
                        holder.garis?.visibility = View.GONE
                        holder.tombolBayar?.visibility = View.GONE
                        holder.layTotal?.visibility = View.GONE
                    }
                } else {
                    // Inactive payment step: same icon and date rule as the process variant, with
                    // every payment-only view hidden.
                    if (statusCentang!!) {
                        (holder as BayarViewHolder).imgStatus?.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                R.mipmap.ic_check_disable
                            )
                        )
                        holder.tanggal?.visibility = View.VISIBLE
                    } else {
                        (holder as BayarViewHolder).imgStatus?.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                R.mipmap.ic_point
                            )
                        )
                        holder.tanggal?.visibility = View.INVISIBLE
                    }
                    holder.judul?.setTextColor(ContextCompat.getColor(ctx, R.color.secondary_navy))
                    holder.garis?.visibility = View.GONE
                    holder.deskripsi?.visibility = View.GONE
                    holder.tombolBayar?.visibility = View.GONE
                    holder.layTotal?.visibility = View.GONE
                }

                StringHolder.applyTo(tanggalStatus, holder.tanggal)
                StringHolder.applyTo(judulStatus, holder.judul)
                StringHolder.applyTo(deskStatus, holder.deskripsi)
                // The formatted amount is written even when `layTotal` is hidden, so it is already
                // in place once the flags show it.
                StringHolder.applyTo(totalBayar, holder.total)
            }
            TYPE_STATUS_INFO -> {
                // Info variant: like the process variant, except that an active step also shows
                // the info button when `statusInfo` is true.
                if (statusAktif!!) {
                    (holder as InfoViewHolder).imgStatus?.setImageDrawable(
                        ContextCompat.getDrawable(
                            ctx,
                            R.mipmap.ic_check_active
                        )
                    )
                    holder?.judul?.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.dark_slate_blue
                        )
                    )
                    holder.desk?.visibility = View.VISIBLE
                    holder.tanggal?.visibility = View.VISIBLE
                    if (statusInfo!!) {
                        holder.tombolInfo?.visibility = View.VISIBLE
                    } else {
                        holder.tombolInfo?.visibility = View.GONE
                    }
                } else {
                    // Inactive info step: the icon and date follow `statusCentang`, while the
                    // description and the info button are both GONE.
                    if (statusCentang!!) {
                        (holder as InfoViewHolder).imgStatus?.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                R.mipmap.ic_check_disable
                            )
                        )
                        holder.tanggal?.visibility = View.VISIBLE
                    } else {
                        (holder as InfoViewHolder).imgStatus?.setImageDrawable(
                            ContextCompat.getDrawable(
                                ctx,
                                R.mipmap.ic_point
                            )
                        )
                        holder.tanggal?.visibility = View.INVISIBLE
                    }
                    holder.judul?.setTextColor(ContextCompat.getColor(ctx, R.color.secondary_navy))
                    holder.desk?.visibility = View.GONE
                    holder.tombolInfo?.visibility = View.GONE

                }


                StringHolder.applyTo(tanggalStatus, holder?.tanggal)
                StringHolder.applyTo(judulStatus, holder?.judul)
                StringHolder.applyTo(deskStatus, holder?.desk)
            }

        }


    }

    /**
     * Clears only the texts. The icon, colours and visibilities are left as they are, because
     * `bindView` sets all of them again.
     */
    override fun unbindView(holder: RecyclerView.ViewHolder) {
        super.unbindView(holder)
        when (type) {
            TYPE_STATUS_PROSES -> {
                (holder as ProsesViewHolder).tanggal?.text = null
                holder.judul?.text = null
                holder.deskripsi?.text = null
            }
            TYPE_STATUS_BAYAR -> {
                (holder as BayarViewHolder).tanggal?.text = null
                holder.judul?.text = null
                holder.deskripsi?.text = null
                holder.total?.text = null
            }
            TYPE_STATUS_INFO -> {
                (holder as InfoViewHolder).tanggal?.text = null
                holder.judul?.text = null
                holder.desk?.text = null
            }
        }

    }

    /**
     * The callback that the built-in click listener forwards to. It is set through either
     * click-listener property.
     */
    @JvmField
    var mOnClickListener: ((v: View?, adapter: IAdapter<SambunganBaruItem>, item: SambunganBaruItem, position: Int) -> Boolean)? =
        null

    /**
     * Wraps the value in a `StringHolder` even when it is null; `bindView` applies it with
     * `StringHolder.applyTo`.
     */
    fun setTanggalStatus(tglStatus: String?): SambunganBaruItem {
        this.tanggalStatus = StringHolder(tglStatus)
        return this
    }

    fun setStatusAktif(aktif: Int?): SambunganBaruItem {
        // This parses as `(aktif ?: 1) != 0`. Null becomes 1 and gives true, 0 gives false, and
        // any other number (for example 5) gives true. The next three setters follow the same
        // rule.
        this.statusAktif = aktif ?: 1 != 0
        return this
    }

    fun setStatusCentang(centang: Int?): SambunganBaruItem {
        this.statusCentang = centang ?: 1 != 0
        return this
    }

    fun setStatusBayar(bayar: Int?): SambunganBaruItem {
        this.statusBayar = bayar ?: 1 != 0
        return this
    }

    fun setStatusInfo(info: Int?): SambunganBaruItem {
        this.statusInfo = info ?: 1 != 0
        return this
    }

    fun setJudulStatus(judul: String?): SambunganBaruItem {
        this.judulStatus = StringHolder(judul)
        return this
    }

    fun setDeskStatus(deskripsi: String?): SambunganBaruItem {
        this.deskStatus = StringHolder(deskripsi)
        return this
    }

    fun setNomorBayar(nomor: String?): SambunganBaruItem {
        this.nomorBayar = StringHolder(nomor)
        return this
    }

    /**
     * Text getters return null when the holder was never set.
     */
    fun getTanggalStatus(): String? {
        return tanggalStatus?.text?.toString()
    }

    fun getJudulStatus(): String? {
        return judulStatus?.text?.toString()
    }

    fun getNomorBayar(): String? {
        return nomorBayar?.text?.toString()
    }

    fun getDeskStatus(): String? {
        return deskStatus?.text?.toString()
    }

    fun getStatusAktif(): Boolean? {
        return statusAktif
    }

    fun getStatusCentang(): Boolean? {
        return statusCentang
    }

    fun getStatusBayar(): Boolean? {
        return statusBayar
    }

    fun getStatusInfo(): Boolean? {
        return statusInfo
    }

    fun setTotalBayar(totalBayar: Float): SambunganBaruItem {
        // The amount is formatted by `strUtils.rupiahFormat()` with ",-" appended, and the float
        // is also kept in `biaya`. Because of the Float-to-Double widening, 0.1f is stored as
        // 0.10000000149011612.
        this.totalBayar = StringHolder(strUtils.rupiahFormat().format(totalBayar)+",-")
        this.biaya = totalBayar.toDouble()
        return this
    }

    fun getTotalBayar(): String? {
        // When nothing was set, `totalBayar?.text` is null, and calling `toString()` on it returns
        // the text "null" instead of a null value.
        return totalBayar?.text.toString()
    }

    /**
     * Looks up the process row's views once, when the holder is created; `bindView` and
     * `unbindView` then reach them through casts chosen by `type`.
     */
    class ProsesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View?
        val imgStatus: AppCompatImageView
        val tanggal: AppCompatTextView?
        val judul: AppCompatTextView?
        val deskripsi: AppCompatTextView?

        init {
            this.view = itemView
            this.imgStatus = itemView.findViewById(R.id.imgProses)
            this.tanggal = itemView.findViewById(R.id.tTanggalPros)
            this.judul = itemView.findViewById(R.id.tJudulPros)
            this.deskripsi = itemView.findViewById(R.id.tDeskPros)
        }
    }

    /**
     * Holder for the payment row. Besides the shared date, title and description views, it has the
     * total text, the pay button, the total layout and the divider that `statusBayar` toggles.
     */
    class BayarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View?
        val imgStatus: AppCompatImageView?
        val tanggal: AppCompatTextView?
        val judul: AppCompatTextView?
        val deskripsi: AppCompatTextView?
        val total: AppCompatTextView?
        val tombolBayar: AppCompatButton?
        val layTotal: LinearLayoutCompat?
        val garis:View?

        init {
            this.view = itemView
            this.imgStatus = itemView.findViewById(R.id.imgBayar)
            this.tanggal = itemView.findViewById(R.id.tTanggalBayar)
            this.judul = itemView.findViewById(R.id.tJudulBayar)
            this.deskripsi = itemView.findViewById(R.id.tDeskBayar)
            this.total = itemView.findViewById(R.id.tTotal)
            this.tombolBayar = itemView.findViewById(R.id.btnBayar)
            this.layTotal = itemView.findViewById(R.id.layTotal)
            this.garis = itemView.findViewById(R.id.view2)
        }
    }

    /**
     * Holder for the info row. Its description field is named `desk`, and it adds the button that
     * `statusInfo` toggles.
     */
    class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var view: View?
        val imgStatus: AppCompatImageView?
        val tanggal: AppCompatTextView?
        val judul: AppCompatTextView?
        val desk: AppCompatTextView?
        val tombolInfo:AppCompatButton?

        init {
            this.view = itemView;
            this.imgStatus = itemView.findViewById(R.id.imgInfo)
            this.tanggal = itemView.findViewById(R.id.tTanggalInfo)
            this.judul = itemView.findViewById(R.id.tJudulInfo)
            this.desk = itemView.findViewById(R.id.tDeskInfo)
            this.tombolInfo = itemView.findViewById(R.id.btnInfo)
        }
    }
}
