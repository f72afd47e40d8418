/*
 * Sealed set of validation outcomes that can travel in Android parcels. AccessState carries a
 * bundle access type, writing the enum constant's name and rebuilding it with valueOf on read.
 * Each of the four singleton states writes one int and, on read, consumes it and returns the same
 * object, so identity checks such as == GrantedState still hold after unparceling.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

import android.os.Parcel
import android.os.Parcelable

sealed class ValidationState : Parcelable {
    data class AccessState(val typeBundle: BundleAccessType) : ValidationState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Storing the name rather than the ordinal ties parceled data to the constant names,
            // so renaming a constant makes valueOf throw when older data is read.
            parcel.writeString(typeBundle.name)
        }

        override fun describeContents(): Int = 0
        /**
         * Shortens the label to Access instead of the data class default AccessState.
         */
        override fun toString(): String = "Access(typeBundle=$typeBundle)"

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AccessState> {
                override fun createFromParcel(parcel: Parcel): AccessState =
                    AccessState(BundleAccessType.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<AccessState?> = arrayOfNulls(size)
            }
        }
    }

    object GrantedState : ValidationState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written int carries no information; createFromParcel reads and discards it so
            // the parcel position stays in step.
            parcel.writeInt(1)
        }
        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<GrantedState> {
            override fun createFromParcel(parcel: Parcel): GrantedState {
                // Consumes the int written by writeToParcel before returning the single instance.
                parcel.readInt()
                return GrantedState
            }

            override fun newArray(size: Int): Array<GrantedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    object PendingState : ValidationState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<PendingState> {
            override fun createFromParcel(parcel: Parcel): PendingState {
                parcel.readInt()
                return PendingState
            }

            override fun newArray(size: Int): Array<PendingState?> {
                return arrayOfNulls(size)
            }
        }
    }

    object ClassicState : ValidationState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<ClassicState> {
            override fun createFromParcel(parcel: Parcel): ClassicState {
                parcel.readInt()
                return ClassicState
            }

            override fun newArray(size: Int): Array<ClassicState?> {
                return arrayOfNulls(size)
            }
        }
    }

    object NoneState : ValidationState() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR = object : Parcelable.Creator<NoneState> {
            override fun createFromParcel(parcel: Parcel): NoneState {
                parcel.readInt()
                return NoneState
            }

            override fun newArray(size: Int): Array<NoneState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
