package id.co.zaltaria.pdaminfo.feature.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.databinding.ActivityPenilaianBinding
import id.co.zaltaria.pdaminfo.utils.Const

/**
 * Rating screen opened from SambTerpasangActivity ("email" extra): the rating page of that user's
 * installed connections, loaded in its web view.
 */
class PenilaianActivity : BaseActivity() {

    val email: String? by lazy { intent?.extras?.get("email") as String? }
    private lateinit var binding: ActivityPenilaianBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPenilaianBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolBar)
        binding.toolbarTitle.text = "Penilaian"
        supportActionBar?.apply {
            setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }
        binding.mWebNilai.settings.apply {
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
        binding.mWebNilai.webViewClient = WebViewClient()
        binding.mWebNilai.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) binding.progressNilai.hide() else binding.progressNilai.show()
            }
        }
        binding.mWebNilai.loadUrl("https://mobile.example/v2/" + Const.API_PENILAIAN + email)
    }

    // Only the up arrow closes the screen; other items are reported as not consumed.
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else false
}
