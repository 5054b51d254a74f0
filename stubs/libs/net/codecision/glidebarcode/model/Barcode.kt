// Stand-in for glide-barcode (not served): the Glide model for a barcode of some text.
package net.codecision.glidebarcode.model

import com.google.zxing.BarcodeFormat

data class Barcode(val contents: String, val format: BarcodeFormat)
