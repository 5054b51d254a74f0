/*
 * Checks the help centre and the terms screen. Clicking the FAQ entry must start
 * QuestionAnswerActivity, whose WebView loads the FAQ page. Clicking E-mail on the same help
 * screen must produce an ACTION_SENDTO intent with a mailto address. The terms test builds its
 * activity directly and needs no backend reset.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.content.Intent
import android.webkit.WebView
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.StartFixture
import id.co.zaltaria.pdaminfo.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J34 help centre (FAQ page, e-mail) and J35 terms and conditions. */
@RunWith(RobolectricTestRunner::class)
class PusatLayananActivityTest {

    @Test
    fun helpCentre_opensTheFaqPage_andWritesAnEmail() {
        TestSupport.freshBackend()
        val pusat = Robolectric.buildActivity(PusatLayananActivity::class.java).setup().get()
        // StartFixture.click returns the intent the click started, and !! fails the test when
        // nothing was started.
        val toFaq = StartFixture.click(pusat, "F.A.Q (Frequently Asked Questions)")!!
        assertEquals(QuestionAnswerActivity::class.java.name, toFaq.component!!.className)
        val faq = Robolectric.buildActivity(QuestionAnswerActivity::class.java, toFaq).setup().get()
        assertEquals("https://info.example/faq/", shadowOf(faq.findViewById<WebView>(R.id.mWebFAQ)).lastLoadedUrl)

        // The same help-centre activity is reused, so this click is captured separately from the
        // FAQ one.
        val mail = StartFixture.click(pusat, "E-mail")!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:info@service.example", mail.dataString)
    }

    @Test
    fun termsAndConditions_loadTheTermsPage() {
        val tnc = Robolectric.buildActivity(TermAndConditionActivity::class.java).setup().get()
        assertEquals("https://app.example/tnc/tnc.html", shadowOf(tnc.findViewById<WebView>(R.id.mWebTNC)).lastLoadedUrl)
    }
}
