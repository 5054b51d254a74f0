/*
 * Parcelable stack entry pairing a fragment tag with a group name, so navigation stacks can be
 * saved into and restored from a Parcel.
 */
package com.calvator.medusalib.navigator.data

import android.os.Parcel
import android.os.Parcelable

data class StackItem(val fragmentTag: String, val groupName: String = "") : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them; requireNotNull throws if
     * either string comes back null.
     */
    constructor(parcel: Parcel) : this(
        requireNotNull(parcel.readString()),
        requireNotNull(parcel.readString())
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fragmentTag)
        parcel.writeString(groupName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StackItem> {
        override fun createFromParcel(parcel: Parcel): StackItem {
            return StackItem(parcel)
        }

        override fun newArray(size: Int): Array<StackItem?> {
            return arrayOfNulls(size)
        }
    }
}
