/*
 * Copies the nine @State fields of KonfirmasiActivity into a Bundle and reads them back, so the
 * activity's transaction details, sender bank and receipt Uri survive recreation. save writes each
 * field under a fixed string key through the shared InjectionHelper, and restore reads the same
 * keys back into the target. The two methods must keep matching keys and value types, or values
 * will not round-trip.
 */
package id.co.zaltaria.pdaminfo.feature.activity.konfirmasi

import android.net.Uri
import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

/**
 * Saves and restores the @State fields of [KonfirmasiActivity].
 */
class `KonfirmasiActivity$$StateSaver`<T : KonfirmasiActivity> : Injector.Object<T>()
{

    /**
     * The nullable Int? and Float? fields go through the boxed helpers. The non-null Int
     * idBanKPengirim uses plain putInt.
     */
    public override fun save(target: T, state: Bundle)
    {
        HELPER.putString(state, "EmailUsr", target.emailUsr)
        HELPER.putParcelable(state, "FileUriBukti", target.fileUriBukti)
        HELPER.putInt(state, "IdBanKPengirim", target.idBanKPengirim)
        HELPER.putBoxedInt(state, "IdBankTrx", target.idBankTrx)
        HELPER.putString(state, "MUrlPPOB", target.mUrlPPOB)
        HELPER.putString(state, "NmPelTrx", target.nmPelTrx)
        HELPER.putString(state, "NoRek", target.noRek)
        HELPER.putString(state, "NoTrx", target.noTrx)
        HELPER.putBoxedFloat(state, "TotalTrx", target.totalTrx)
    }

    /**
     * state may be null here. Each key must equal the one used in save, and the Uri is cast back
     * from the Parcelable that save stored.
     */
    public override fun restore(target: T, state: Bundle?)
    {
        target.emailUsr = HELPER.getString(state, "EmailUsr")
        target.fileUriBukti = HELPER.getParcelable(state, "FileUriBukti") as Uri?
        target.idBanKPengirim = HELPER.getInt(state, "IdBanKPengirim")
        target.idBankTrx = HELPER.getBoxedInt(state, "IdBankTrx")
        target.mUrlPPOB = HELPER.getString(state, "MUrlPPOB")
        target.nmPelTrx = HELPER.getString(state, "NmPelTrx")
        target.noRek = HELPER.getString(state, "NoRek")
        target.noTrx = HELPER.getString(state, "NoTrx")
        target.totalTrx = HELPER.getBoxedFloat(state, "TotalTrx")
    }

    companion object
    {
        // Nothing in this class adds to the map. It is handed to HELPER as its bundler lookup
        // because no field here uses a custom Bundler.
        private val BUNDLERS = HashMap<String, Bundler<*>>()
        private val HELPER: InjectionHelper

        init
        {
            // HELPER is created once, when the companion initializes, and is keyed by this saver's
            // class name.
            HELPER = InjectionHelper("id.co.zaltaria.pdaminfo.feature.activity.konfirmasi.KonfirmasiActivity\$\$StateSaver", BUNDLERS)
        }
    }
}
