/*
 * Shows a dialog whose body is an HTML string passed to newInstance, stored in the arguments under
 * "info", copied into the info field in onCreate and rendered as plain text in onViewCreated.
 */
package id.co.zaltaria.pdaminfo.feature.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.evernote.android.state.State
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseDialogFragment

class InfoSambDialogFragment : BaseDialogFragment() {

    @State
    var info: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        info = arguments?.getString("info")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.view_info_sambungan, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // info!! throws if newInstance received null; fromHtml parses the markup and toString()
        // drops the styling spans, so only plain text with the tags removed reaches the view.
        requireView().findViewById<AppCompatTextView>(R.id.txContent).text =
            HtmlCompat.fromHtml(info!!, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
    }

    companion object {
        @JvmStatic
        fun newInstance(info: String?) =
            InfoSambDialogFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the "info" read in onCreate.
                    putString("info", info)
                }
            }
    }
}
