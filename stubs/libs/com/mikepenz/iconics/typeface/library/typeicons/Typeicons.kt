// Stand-in for the Iconics Typeicons font (not served): its icons drawn as plain Unicode symbols in the default typeface.
package com.mikepenz.iconics.typeface.library.typeicons

import android.graphics.Typeface
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.typeface.ITypeface

class Typeicons : ITypeface {
    override val rawTypeface: Typeface get() = Typeface.DEFAULT
    override val fontRes: Int get() = 0
    override val characters: Map<String, Char> get() = Icon.values().associate { it.name to it.character }
    override val mappingPrefix: String get() = "typ"
    override val fontName: String get() = "Typeicons"
    override val version: String get() = "2.0.7"
    override val iconCount: Int get() = characters.size
    override val icons: List<String> get() = characters.keys.toList()
    override val author: String get() = "Stephen Hutchings"
    override val url: String get() = "http://typicons.com/"
    override val description: String get() = "Typeicons as Unicode symbols"
    override val license: String get() = "SIL OFL 1.1"
    override val licenseUrl: String get() = "http://scripts.sil.org/OFL"

    override fun getIcon(key: String): IIcon = Icon.valueOf(key)

    enum class Icon(override val character: Char) : IIcon {
        // This is the only icon in this stub, so getIcon throws IllegalArgumentException for any
        // other name, while the Typeicons module defines many icons.
        typ_user('\u263A');

        override val formattedName: String get() = "{$name}"
        override val typeface: ITypeface by lazy { Typeicons() }
    }
}
