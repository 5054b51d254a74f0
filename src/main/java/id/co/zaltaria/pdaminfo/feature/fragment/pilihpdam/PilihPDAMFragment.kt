/*
 * Shows the layout with three tappable views, each starting an activity. One opens login, one
 * opens the question-and-answer screen, and one opens the list screen with a "searchType" extra.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pilihpdam

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mcxiaoke.koi.ext.onClick

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseFragment
import id.co.zaltaria.pdaminfo.feature.activity.QuestionAnswerActivity
import id.co.zaltaria.pdaminfo.feature.activity.login.LoginActivity
import id.co.zaltaria.pdaminfo.feature.activity.pdam.PDAMListActivity

class PilihPDAMFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance is kept across configuration changes instead of being recreated.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ganti_pdam, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<View>(R.id.btnLogin).onClick {
            startActivity(
                Intent(requireActivity(), LoginActivity::class.java)
            )
        }

        requireView().findViewById<View>(R.id.imgHelp).onClick {
            startActivity(
                Intent(requireActivity(), QuestionAnswerActivity::class.java)
            )
        }

        requireView().findViewById<View>(R.id.btnPilihPDAM).onClick {
            val bundle = Bundle()
            // PDAMListActivity receives "changepdam" under the key "searchType" through the intent
            // extras.
            bundle.putString("searchType", "changepdam")

            val i = Intent(requireActivity(), PDAMListActivity::class.java)
            i.putExtras(bundle)
            startActivity(i)
        }
    }

}
