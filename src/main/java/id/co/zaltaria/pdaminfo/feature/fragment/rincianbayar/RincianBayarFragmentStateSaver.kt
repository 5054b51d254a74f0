/*
 * Copies every @State field of RincianBayarFragment into a Bundle on save and back onto the
 * fragment on restore, using one fixed key per field. Save and restore must use identical key
 * strings, or the value comes back as null or a default. The shared InjectionHelper does the
 * Bundle work, and the BUNDLERS map it receives holds no custom bundlers.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.rincianbayar

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar

/**
 * The type bound lets the same injector serve subclasses of the fragment.
 */
open class `RincianBayarFragment$$StateSaver`<T : RincianBayarFragment> : Injector.Object<T>() {
    public override fun save(target: T, state: Bundle) {
        // Nullable Int and Double fields use the boxed put and get calls so that a null value is
        // kept as null.
        HELPER.putBoxedDouble(state, "ByaAdmin", target.byaAdmin)
        HELPER.putString(state, "Email", target.email)
        HELPER.putString(state, "HpUser", target.hpUser)
        HELPER.putBoxedInt(state, "IdBankTrx", target.idBankTrx)
        HELPER.putBoxedInt(state, "IdMetode", target.idMetode)
        HELPER.putBoxedInt(state, "IdMetodeByr", target.idMetodeByr)
        // idPDAM is a non-null Int, so the plain putInt is used.
        HELPER.putInt(state, "IdPDAM", target.idPDAM)
        HELPER.putBoxedInt(state, "JumlahRek", target.jumlahRek)
        HELPER.putString(state, "LogoBankTrx", target.logoBankTrx)
        HELPER.putString(state, "MetodeByr", target.metodeByr)
        HELPER.putString(state, "NamaBankTrx", target.namaBankTrx)
        HELPER.putString(state, "NamaMetode", target.namaMetode)
        HELPER.putString(state, "NamaPDAM", target.namaPDAM)
        HELPER.putString(state, "NamaPelTrx", target.namaPelTrx)
        HELPER.putString(state, "NoSambTrx", target.noSambTrx)
        HELPER.putSerializable(state, "PKetBayar", target.pKetBayar)
        HELPER.putString(state, "TglMulaiTagih", target.tglMulaiTagih)
        HELPER.putBoxedDouble(state, "TotalTag", target.totalTag)
        HELPER.putBoxedDouble(state, "TotalTagihan", target.totalTagihan)
        HELPER.putString(state, "User", target.user)
    }

    /**
     * Restore assigns every field, so values set earlier in onCreate, such as totalTagihan from
     * the arguments, are replaced by the saved ones.
     */
    public override fun restore(target: T, state: Bundle) {
        target.byaAdmin = HELPER.getBoxedDouble(state, "ByaAdmin")
        target.email = HELPER.getString(state, "Email")
        target.hpUser = HELPER.getString(state, "HpUser")
        target.idBankTrx = HELPER.getBoxedInt(state, "IdBankTrx")
        target.idMetode = HELPER.getBoxedInt(state, "IdMetode")
        target.idMetodeByr = HELPER.getBoxedInt(state, "IdMetodeByr")
        // A missing key restores as 0 from the plain getInt.
        target.idPDAM = HELPER.getInt(state, "IdPDAM")
        target.jumlahRek = HELPER.getBoxedInt(state, "JumlahRek")
        target.logoBankTrx = HELPER.getString(state, "LogoBankTrx")
        target.metodeByr = HELPER.getString(state, "MetodeByr")
        target.namaBankTrx = HELPER.getString(state, "NamaBankTrx")
        target.namaMetode = HELPER.getString(state, "NamaMetode")
        target.namaPDAM = HELPER.getString(state, "NamaPDAM")
        target.namaPelTrx = HELPER.getString(state, "NamaPelTrx")
        target.noSambTrx = HELPER.getString(state, "NoSambTrx")
        @Suppress("UNCHECKED_CAST")
        target.pKetBayar = HELPER.getSerializable(state, "PKetBayar") as HashMap<Int, PKetBayar?>
        target.tglMulaiTagih = HELPER.getString(state, "TglMulaiTagih")
        target.totalTag = HELPER.getBoxedDouble(state, "TotalTag")
        target.totalTagihan = HELPER.getBoxedDouble(state, "TotalTagihan")
        target.user = HELPER.getString(state, "User")
    }

    companion object {
        private val BUNDLERS: HashMap<String, Bundler<*>> = HashMap()
        /**
         * The helper is built once per class with the fragment's state-saver name and the shared
         * bundler map.
         */
        private val HELPER: InjectionHelper = InjectionHelper("id.co.zaltaria.pdaminfo.feature.fragment.rincianbayar.RincianBayarFragment\$\$StateSaver", BUNDLERS)
    }
}
