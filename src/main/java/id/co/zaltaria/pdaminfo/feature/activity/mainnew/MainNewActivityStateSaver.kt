/*
 * Writes the main activity's fields into a Bundle and reads them back, one key per field, so they
 * survive the activity being recreated. save and restore must list the same keys with matching
 * types: a field handled on only one side is either never restored or read from a key that was
 * never written. All reads and writes go through one InjectionHelper created once in the companion
 * object.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan

// The StateSaver library finds this class by its name
class `MainNewActivity$$StateSaver`<T: MainNewActivity> : Injector.Object<T>() {

    companion object {
        /**
         * Map of custom Bundlers given to the helper. Nothing in this class adds to it, so it
         * stays empty here.
         */
        private val BUNDLERS: MutableMap<String, Bundler<*>> = HashMap()
        /**
         * The string spells this class's full name with its dollar signs escaped, so it has to
         * change along with any rename of the class or package.
         */
        private val HELPER = InjectionHelper(
            "id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity\$\$StateSaver", BUNDLERS
        )
    }

    /**
     * Each key is the field name with its first letter uppercased, e.g. mNoSamb is stored under
     * "MNoSamb".
     */
    override fun save(activity: T, bundle: Bundle) {
        val helper = HELPER
        helper.putString(bundle, "AlamatPel", activity.alamatPel)
        helper.putString(bundle, "Email", activity.email)
        helper.putString(bundle, "HpPel", activity.hpPel)
        helper.putString(bundle, "HpUser", activity.hpUser)
        // id is a plain Int and uses putInt. The nullable Ints use putBoxedInt, so a null is
        // stored as null rather than as 0.
        helper.putInt(bundle, "Id", activity.id)
        helper.putString(bundle, "IdEKabup", activity.idEKabup)
        helper.putBoxedInt(bundle, "IdPDAM", activity.idPDAM)
        helper.putBoxedInt(bundle, "IdUser", activity.idUser)
        helper.putString(bundle, "KabupPel", activity.kabupPel)
        helper.putString(bundle, "MNamaPel", activity.mNamaPel)
        helper.putString(bundle, "MNoSamb", activity.mNoSamb)
        helper.putString(bundle, "MNoSambEnc", activity.mNoSambEnc)
        helper.putString(bundle, "MResBanner", activity.mResBanner)
        helper.putString(bundle, "MResFolder", activity.mResFolder)
        helper.putString(bundle, "NamaKabup", activity.namaKabup)
        helper.putString(bundle, "NamaPDAM", activity.namaPDAM)
        helper.putString(bundle, "NamaUser", activity.namaUser)
        // The three parcel fields are stored as Parcelables, so their classes must implement
        // Parcelable.
        helper.putParcelable(bundle, "PKetBayar", activity.pKetBayar)
        helper.putParcelable(bundle, "PcPel", activity.pcPel)
        helper.putParcelable(bundle, "PcPengaduan", activity.pcPengaduan)
        helper.putString(bundle, "PengaduanWA", activity.pengaduanWA)
        helper.putString(bundle, "ProvPel", activity.provPel)
        helper.putBoxedInt(bundle, "StatPel", activity.statPel)
        helper.putBoxedInt(bundle, "StatusBacaMandiri", activity.statusBacaMandiri)
        helper.putBoxedInt(bundle, "StatusPengaduan", activity.statusPengaduan)
        helper.putString(bundle, "UrlDomain", activity.urlDomain)
        helper.putString(bundle, "UrlHublang", activity.urlHublang)
        helper.putString(bundle, "UrlInfo", activity.urlInfo)
        helper.putString(bundle, "UrlPPOB", activity.urlPPOB)
        helper.putString(bundle, "UrlTagihan", activity.urlTagihan)
    }

    /**
     * Assigns every value back to the field it came from, replacing whatever the activity already
     * held.
     */
    override fun restore(activity: T, bundle: Bundle) {
        val helper = HELPER
        activity.alamatPel = helper.getString(bundle, "AlamatPel")
        activity.email = helper.getString(bundle, "Email")
        activity.hpPel = helper.getString(bundle, "HpPel")
        activity.hpUser = helper.getString(bundle, "HpUser")
        // Read with getInt to match the putInt in save. Changing one side to the boxed form
        // without the other would read a different stored type.
        activity.id = (helper.getInt(bundle, "Id"))
        activity.idEKabup = helper.getString(bundle, "IdEKabup")
        activity.idPDAM = helper.getBoxedInt(bundle, "IdPDAM")
        activity.idUser = helper.getBoxedInt(bundle, "IdUser")
        activity.kabupPel = helper.getString(bundle, "KabupPel")
        activity.mNamaPel = helper.getString(bundle, "MNamaPel")
        activity.mNoSamb = helper.getString(bundle, "MNoSamb")
        activity.mNoSambEnc = helper.getString(bundle, "MNoSambEnc")
        activity.mResBanner = helper.getString(bundle, "MResBanner")
        activity.mResFolder = helper.getString(bundle, "MResFolder")
        activity.namaKabup = helper.getString(bundle, "NamaKabup")
        activity.namaPDAM = helper.getString(bundle, "NamaPDAM")
        activity.namaUser = helper.getString(bundle, "NamaUser")
        // getParcelable returns a plain Parcelable, so each value is cast back to its field's
        // nullable type. A value of another type under the key would throw ClassCastException.
        activity.pKetBayar = (helper.getParcelable(bundle, "PKetBayar") as PKetBayar?)
        activity.pcPel = (helper.getParcelable(bundle, "PcPel") as PPelanggan?)
        activity.pcPengaduan = (helper.getParcelable(bundle, "PcPengaduan") as PPengaduan?)
        activity.pengaduanWA = helper.getString(bundle, "PengaduanWA")
        activity.provPel = helper.getString(bundle, "ProvPel")
        activity.statPel = helper.getBoxedInt(bundle, "StatPel")
        // These boxed reads pair with the putBoxedInt calls in save, which keeps null distinct
        // from 0.
        activity.statusBacaMandiri = (helper.getBoxedInt(bundle, "StatusBacaMandiri"))
        activity.statusPengaduan = (helper.getBoxedInt(bundle, "StatusPengaduan"))
        activity.urlDomain = helper.getString(bundle, "UrlDomain")
        activity.urlHublang = helper.getString(bundle, "UrlHublang")
        activity.urlInfo = helper.getString(bundle, "UrlInfo")
        activity.urlPPOB = helper.getString(bundle, "UrlPPOB")
        activity.urlTagihan = helper.getString(bundle, "UrlTagihan")
    }

}
