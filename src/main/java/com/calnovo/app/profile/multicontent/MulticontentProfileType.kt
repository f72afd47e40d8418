/*
 * Makes the profile type enum parcelable by writing only the constant's name; Creator rebuilds it
 * with valueOf, so renaming a constant breaks parcels written under the old name.
 */
package com.calnovo.app.profile.multicontent

import android.os.Parcel
import android.os.Parcelable

enum class MulticontentProfileType : Parcelable {
  FEED, VIDEO, PODCAST, ARCHIVE;

  override fun describeContents(): Int = 0
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(name)
  }

  class Creator : Parcelable.Creator<MulticontentProfileType> {
    override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
    override fun newArray(size: Int) = arrayOfNulls<MulticontentProfileType?>(size)
  }

  companion object {
    @JvmField
    val CREATOR = Creator()
  }
}
