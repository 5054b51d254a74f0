/*
 * Child row of the expandable question list that shows one answer text. bindView writes the answer
 * and unbindView clears it for recycling. It uses sub_item_id as its type, separate from the
 * item_id used by the parent rows.
 */
package id.co.zaltaria.pdaminfo.item

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.expandable.items.AbstractExpandableItem
import com.mikepenz.materialize.holder.StringHolder
import id.co.zaltaria.pdaminfo.R

class QuestionAnswerSubItem :
    AbstractExpandableItem<QuestionAnswerSubItem.ViewHolder>() {


    @JvmField
    var deskAnswer: StringHolder? = null

    inner class ViewHolder(itemView: View) :

        RecyclerView.ViewHolder(itemView) {

        var view: View? = itemView
        val answerquestion: AppCompatTextView? = itemView.findViewById(R.id.answerquestion)
    }

    override fun getViewHolder(v: View) =

        ViewHolder(v)

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        // applyTo writes the answer without hiding the view, even when no answer was set.
        super.bindView(holder, payloads)
        //bind the basic view parts

        StringHolder.applyTo(deskAnswer, holder.answerquestion)
    }

    override fun unbindView(holder: ViewHolder) {
        super.unbindView(holder)
        holder.answerquestion?.text = null
    }

    override val layoutRes get() = R.layout.item_subquestion_answer

    override val type get() = R.id.sub_item_id

    /**
     * A null answer is accepted and stored as a holder with null text.
     */
    fun setDeskAnswer(answer: String?): QuestionAnswerSubItem {
        this.deskAnswer = StringHolder(answer)
        return this
    }

    /**
     * Returns the holder itself, not a String, so callers read its text.
     */
    fun getDeskAnswer() = deskAnswer
}
