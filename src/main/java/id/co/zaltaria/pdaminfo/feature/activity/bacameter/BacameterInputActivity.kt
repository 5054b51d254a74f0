/*
 * Provides a numeric keypad for typing a meter reading into displayAngka. Each button calls
 * ubahAngka with a code: 0 to 9 for digits, -2 for the decimal point and -1 to delete the last
 * character. ubahAngka reads the current text, applies the key and writes the text back, vibrating
 * briefly on Android 10 and above. The Kelainan button has an empty handler.
 */
package id.co.zaltaria.pdaminfo.feature.activity.bacameter

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import kotlinx.android.synthetic.main.activity_bacameter_input.*

class BacameterInputActivity : BaseActivity() {
    var vib : Vibrator? = null
    private val DELAY = 40
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bacameter_input)
        vib = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        btn0.onClick {
            ubahAngka(0)
        }
        btn1.onClick {
            ubahAngka(1)
        }
        btn2.onClick {
            ubahAngka(2)
        }
        btn3.onClick {
            ubahAngka(3)
        }
        btn4.onClick {
            ubahAngka(4)
        }
        btn5.onClick {
            ubahAngka(5)
        }
        btn6.onClick {
            ubahAngka(6)
        }
        btn7.onClick {
            ubahAngka(7)
        }
        btn8.onClick {
            ubahAngka(8)
        }
        btn9.onClick {
            ubahAngka(9)
        }
        btnDot.onClick {
            ubahAngka(-2)
        }
        btnC.onClick {
            ubahAngka(-1)
        }
        btnKelainan.onClick {  }

    }

    // Any code other than 0..9, -2 or -1 leaves the text unchanged. The displayed text is the only
    // state, so the limits are re-checked from it on every call: "12.345" accepts no more digits,
    // and "12345678" accepts only a dot.
    fun ubahAngka(n:Int){
        // Predefined vibration effects need API 29, so older devices get no vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            vib?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK ))

        }
        var s = displayAngka.text.toString()
        if(n>=0 && n<=9){
            if(s.length==1 && s.equals("0",true)){ //jika hanya 1 karakter dan karakter tersebut angka 0, maka clear angka 0
                // So "0" then 5 gives "5", not "05"; "0." is longer than one character and keeps
                // its zero.
                s = "" + n
            } else{
                if(!(s.indexOf('.')==-1)){ //kalau sudah ada dot tidak boleh lebih dari 3 decimal
                    var dec = s.substring(s.indexOf('.')+1)
                    if(dec.length<3){
                        s += n
                    }
                } else { //belum ada dot, sudah 8 digit tidak boleh tambah digit lagi
                    if(s.length<8){
                        s += n
                    }
                }
            }
        } else if(n==-2){ //dot hanya diperbolehkan 1 kali
            if(s.indexOf('.')==-1){
                s += "."
            }
        } else if(n==-1){ //clear paling belakang, kalau sisa 1 ubah 0

            // Deleting from "7" gives "", which becomes "0", so the next digit replaces that zero.
            s = s.substring(0,s.length-1)
            if(s.equals("",true)){
                s = "0"
            }
        }

        displayAngka.text = s
    }

}
