package id.co.zaltaria.pdaminfo.feature.activity.webchat

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity

/**
 * The help center's chat action (PusatLayananActivity, position 3). The code names no chat
 * address, so the screen shows only its toolbar and an empty web view.
 */
class WebChatActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_chat)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        findViewById<AppCompatTextView>(R.id.toolbar_title)?.text = "Web Chat"
        supportActionBar?.apply {
            setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }
    }

    // Only the up arrow closes the screen; other items are reported as not consumed.
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else false
}
