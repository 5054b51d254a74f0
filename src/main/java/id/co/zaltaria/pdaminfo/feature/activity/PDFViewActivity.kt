/*
 * Shows a PDF from a content Uri passed in the launching intent. The "ViewType" extra picks the
 * source, and "FileUri" holds the Uri. The viewer is configured and loaded once, in onCreate.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import kotlinx.android.synthetic.main.activity_pdfview.*

class PDFViewActivity : BaseActivity()
{
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The layout must be set before pdf_viewer is touched, because the synthetic view
        // reference is looked up in this content view.
        setContentView(R.layout.activity_pdfview)

        if (intent != null)
        {
            val type = intent.getStringExtra("ViewType")
            if (type != null || TextUtils.isEmpty(type))
            {
                // Only the "storage" value loads anything; a null or any other type matches no
                // branch and leaves the viewer blank.
                when(type)
                {
                    "storage" ->
                    {
                        // The first page opens without a password, with vertical scrolling and
                        // double-tap zoom. A page that fails to render shows an "Error" toast.
                        // Once rendering finishes, onRender refits the document to the view width.
                        pdf_viewer.fromUri(intent.getParcelableExtra<Uri>("FileUri"))
                            .password(null)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .onDraw{ _, _, _, _ ->  }
                            .onDrawAll{ canvas, pageWidth, pageHeight, displayedPage -> }
                            .onPageError{ page, _ -> showErrToast(this, "Error")  }
                            .onPageChange{ page, pageCount -> }
                            .onTap{  true }
                            .onRender{ _,_,_ -> pdf_viewer.fitToWidth()  }
                            .enableAnnotationRendering(true)
                            .enableAntialiasing(true)
                            .invalidPageColor(Color.WHITE)
                            .load()
                    }
                }
            }
        }
    }
}
