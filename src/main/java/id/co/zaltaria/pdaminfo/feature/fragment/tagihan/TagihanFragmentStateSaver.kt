/*
 * Saves countTrx and jumTagihan from a TagihanFragment into a Bundle under fixed keys, and
 * restores them from it, so both values survive when the fragment is recreated.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import android.os.Bundle
import com.evernote.android.state.Bundler
import com.evernote.android.state.InjectionHelper
import com.evernote.android.state.Injector

// StateSaver finds this injector by the class name TagihanFragment$$StateSaver.
class `TagihanFragment$$StateSaver`<T : TagihanFragment> : Injector.Object<T>() {

    private object HELPER {

        val BUNDLERS: HashMap<String, Bundler<*>> = java.util.HashMap()
        val HELPER: InjectionHelper = InjectionHelper("id.co.zaltaria.pdaminfo.feature.fragment.tagihan.TagihanFragment\$\$StateSaver", BUNDLERS)

    }

    override fun save(obj: T, bundle: Bundle?) {
        // countTrx is written as a boxed Integer, while jumTagihan uses the primitive int
        // accessors.
        HELPER.HELPER.putBoxedInt(bundle, "CountTrx", obj.countTrx)
        HELPER.HELPER.putInt(bundle, "JumTagihan", obj.jumTagihan)
    }

    override fun restore(obj: T, bundle: Bundle?) {
        // The keys must stay identical to those used in save.
        obj.countTrx = HELPER.HELPER.getBoxedInt(bundle, "CountTrx")
        obj.jumTagihan = HELPER.HELPER.getInt(bundle, "JumTagihan")
    }

}
