/*
 * Runs a camera screen that captures one picture, shows it for review and saves it under the file
 * name given in the launching intent. Pressing capture calls capturePicture, which starts the
 * shot. Listener.onPictureTaken then stores the result in mResult, shows the image and switches
 * the buttons to accept and cancel. Accept passes mResult to prosesImageToFile, which writes the
 * picture bytes to external storage, returns RESULT_OK and finishes. Cancel calls resetLayout to
 * go back to the live preview.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.elvishew.xlog.XLog
import com.mcxiaoke.koi.ext.onClick
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraLogger
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.size.AspectRatio
import com.otaliastudios.cameraview.size.SizeSelectors
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl
import kotlinx.android.synthetic.main.activity_camera.*
import java.io.File

class CameraActivity : BaseActivity() {
    private val imgUtils: IImageUtils = ImageUtilsImpl(this)
    // Target file name, passed in the launching intent's extras
    val imgName: String? by lazy {
        intent?.extras?.get("imgName") as String?
    }
    private val mTag = CameraActivity::class.java.simpleName

    @SuppressLint("SourceLockedOrientationActivity")
    override public fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_camera)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.activity_camera)
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE)

        // Caps a size at 640 wide and 480 high; combined with the ratio below, it becomes the
        // first choice.
        val size = SizeSelectors.and(
                SizeSelectors.maxWidth(640),
                SizeSelectors.maxHeight(480)
        )
        // A tolerance of 0 accepts only exact 1:1 sizes.
        val ratio = SizeSelectors.aspectRatio(AspectRatio.of(1, 1), 0F)
        // The choices are tried in order: a square size within 640x480, then any square size, then
        // the largest size. For example, with 480x480 and 1080x1080 on offer, 480x480 is picked;
        // with only 1920x1080, the biggest wins.
        val pictureSize = SizeSelectors.or(SizeSelectors.and(ratio, size), ratio, SizeSelectors.biggest())

        cameraView.setPictureSize(pictureSize)
        cameraView.setUseDeviceOrientation(true)
        cameraView.setAutoFocusResetDelay(1000)
        cameraView.setLifecycleOwner(this)
        cameraView.addCameraListener(Listener())
        cameraView.visibility = View.VISIBLE
        // The screen starts in preview mode: only the preview, the capture button and the message
        // are visible.
        acceptBtn.visibility = View.GONE
        cancelBtn.visibility = View.GONE
        txtMessage.visibility = View.VISIBLE
        captureBtn.onClick {
            capturePicture()
        }

        acceptBtn.onClick {
            // mResult stays null until a picture has been taken, so pressing accept before that
            // does nothing.
            mResult?.let {
                prosesImageToFile(it, imgName)
            }
        }
        cancelBtn.onClick {
            resetLayout()
        }
    }

    /**
     * Restores preview mode after cancel. mResult is kept, but accept is hidden until the next
     * picture replaces it.
     */
    fun resetLayout() {
        cameraView.visibility = View.VISIBLE
        resultView.visibility = View.GONE
        if (!captureBtn.isShown) {
            captureBtn.visibility = View.VISIBLE
        }
        if (acceptBtn.isShown) {
            acceptBtn.visibility = View.GONE
        }
        if (cancelBtn.isShown) {
            cancelBtn.visibility = View.GONE
        }
        if (!txtMessage.isShown) {
            txtMessage.visibility = View.VISIBLE
        }
    }

    fun prosesImageToFile(result: PictureResult, imgName: String?) {
        CameraUtils.decodeBitmap(result.data) { t -> imgUtils.rotateBitmap(t, -90) }
        // The path is the external storage root plus "/.pdaminfo/" plus imgName. String
        // concatenation turns a null imgName into the text "null".
        val mDir = File(Environment.getExternalStorageDirectory().path + "/.pdaminfo/" + imgName)
        // Receives the written file, or null if the write failed. On success it sets RESULT_OK
        // without a data intent and closes the screen. On failure it only logs, and the review
        // screen stays open.
        val callback: (File?) -> Unit = { it ->
            if (it != null) {
                setResult(RESULT_OK, null)
                finish()
            } else {
                XLog.e("Can't write to file")
            }
        }
        CameraUtils.writeToFile(result.data, mDir, callback)
    }

    var mResult: PictureResult? = null
    /**
     * Important messages are only logged as warnings; other messages are logged as info and also
     * shown as a toast.
     */
    fun message(content: String, important: Boolean) {
        if (important) {
            AppLogger.warning(mTag, content)
        } else {
            AppLogger.info(mTag, content)
            showInfoToast(this, content)
        }
    }

    fun capturePicture() {
        // Ignores presses while a capture is still in progress, so only one picture is taken at a
        // time.
        if (cameraView.isTakingPicture) return
        message("Mengambil Gambar...", false)
        cameraView.takePicture()
    }

    inner class Listener : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            // Kept for the accept button, which saves this result.
            mResult = result
            if (captureBtn.isShown) {
                captureBtn.visibility = View.GONE
            }

            // The progress dialog stays up during the one-second delay and is dismissed at the end
            // of the delayed block on both the normal and the exception path.
            showDialogProg(this@CameraActivity, R.style.DialogMohonTunggu)
            Handler().postDelayed({
                try {
                    // Both branches decode through toBitmap. The snapshot branch has its own
                    // catch, so an unsupported decode fills the view with green and the layout
                    // still switches to review mode.
                    if (result.isSnapshot) {

                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeByteArray(result.data, 0, result.data.size, options)
                        try {
                            result.toBitmap {
                                resultView.setImageBitmap(it)
                            }
                        } catch (e: UnsupportedOperationException) {
                            resultView.setImageDrawable(ColorDrawable(Color.GREEN))
                        }
                    } else {
                        result.toBitmap { resultView.setImageBitmap(it) }
                    }

                    // Switches to review mode: the captured image replaces the preview, and accept
                    // and cancel replace the message.
                    cameraView.visibility = View.GONE
                    resultView.visibility = View.VISIBLE
                    if (!acceptBtn.isShown) {
                        acceptBtn.visibility = View.VISIBLE
                    }
                    if (!cancelBtn.isShown) {
                        cancelBtn.visibility = View.VISIBLE
                    }
                    if (txtMessage.isShown) {
                        txtMessage.visibility = View.GONE
                    }
                } catch (e: UnsupportedOperationException) {
                    // If this outer catch runs, the layout stays in preview mode with the capture
                    // button hidden.
                    resultView.setImageDrawable(ColorDrawable(Color.GREEN))
                }
                dismissDialogProg()
            }, 1000)
        }

    }
}
