/*
 * Expandable question row that shows a question and rotates an arrow icon when clicked. The item
 * keeps its own click lambda permanently installed. Assigning onItemClickListener only stores the
 * caller's lambda in mOnClickListener, and the built-in lambda animates the arrow first and then
 * delegates to it. The pre-click listener is fixed at null.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IClickable
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R

class QuestionAnswerItem :
    AbstractExpandableItem<QuestionAnswerItem.ViewHolder>(),
    IClickable<QuestionAnswerItem>, ISubItem<QuestionAnswerItem.ViewHolder> {

    // listener set from outside; the item's own click listener forwards to it
    @JvmField
    var mOnClickListener: ((View?, IAdapter<QuestionAnswerItem>, QuestionAnswerItem, Int) -> Boolean)? = null

    @JvmField
    var question: StringHolder? = null
    override fun getViewHolder(v: View) =

        ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        val ctx = holder.itemView.context
        //bind the basic view parts

        StringHolder.applyTo(question, holder.mTxQuestion)

    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.mTxQuestion?.text = null
    }

    override val layoutRes get() = R.layout.item_question

    override val type get() = R.id.item_id


    fun setQuestion(question: String): QuestionAnswerItem {
        this.question = StringHolder(question)
        return this
    }

    fun getQuestion() = question

    /**
     * The setter never replaces this lambda, so the arrow animation runs on every click. The
     * result is the delegate's return value, or true when no delegate is set.
     */
    override var onItemClickListener: ((View?, IAdapter<QuestionAnswerItem>, QuestionAnswerItem, Int) -> Boolean)? =
        { v: View?, adapter: IAdapter<QuestionAnswerItem>, item: QuestionAnswerItem, position: Int ->
            val holder: ViewHolder = item.getViewHolder(v!!)
            if (isExpanded) {
                // A fresh ViewHolder is built around the clicked view only to find its arrow, so v
                // and the arrow view must be non-null or this throws. Expanded items turn the
                // arrow back to 0 degrees; collapsed ones turn it to 180.
                ViewCompat.animate(holder.arrowicon!!).rotation(0f).start()
            } else {
                ViewCompat.animate(holder.arrowicon!!).rotation(180f).start()
            }

            if (mOnClickListener != null) {
                mOnClickListener?.invoke(v!!, adapter, item, position) ?: true
            }   else true
        }
        get() = field
        set(value) {
            mOnClickListener = value
        }

    /**
     * Reads always return null and any assigned value is discarded.
     */
    override var onPreItemClickListener: ((View?, IAdapter<QuestionAnswerItem>, QuestionAnswerItem, Int) -> Boolean)?
        get() = null
        set(value) {}

    inner class ViewHolder(itemView: View) :

        RecyclerView.ViewHolder(itemView) {

        var view: View? = itemView
        /**
         * The question text is written into the view with id pertanyaan.
         */
        val mTxQuestion: AppCompatTextView? = itemView.findViewById(R.id.pertanyaan)
        val arrowicon: AppCompatImageView? = itemView.findViewById(R.id.arrow_iconque)

    }
}
