package id.co.zaltaria.pdaminfo

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.zaltaria.pdaminfo.feature.activity.frontnew.FrontNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's start as a guest (J1 through FrontNewActivity) and a click helper for the screens after it. */
object StartFixture {

    /** Runs FrontNewActivity against the stand-in and returns the intent it starts MainNewActivity with. */
    fun enterAsGuest(): Intent {
        val front = shadowOf(Robolectric.buildActivity(FrontNewActivity::class.java).setup().get())
        TestSupport.idleUntil { front.peekNextStartedActivity() != null }
        return front.nextStartedActivity
    }

    /** MainNewActivity as J1 opens it, once its home tab shows the stand-in's news and menu. */
    fun main(): MainNewActivity {
        val main = Robolectric.buildActivity(MainNewActivity::class.java, enterAsGuest()).setup().get()
        TestSupport.idleUntil { "Info Tagihan" in BillingFixture.texts(main) }
        return main
    }

    /** Clicks the list row showing [text] (or the view itself when it is in no list) and returns the activity it starts. */
    fun click(a: Activity, text: String): Intent? {
        BillingFixture.texts(a)
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).asSequence().mapNotNull { find(v.getChildAt(it)) }.firstOrNull()
            else -> null
        }
        var v = find(a.window.decorView) ?: error("no view shows '$text'")
        while (v.parent is View && v.parent !is RecyclerView && !v.isClickable) v = v.parent as View
        v.performClick()
        TestSupport.idleUntil { true }
        return shadowOf(a).nextStartedActivity
    }
}
