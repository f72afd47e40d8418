/*
 * A closed set of three promotion kinds, each a parcelable singleton that can be passed in Android
 * bundles.
 */
package com.calnovo.services.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PromotionType : Parcelable {
    @Parcelize
    object FreeTrialOffer : PromotionType()

    @Parcelize
    object SinglePaymentIntroductoryOffer : PromotionType()

    @Parcelize
    object RecurrentPaymentIntroductoryOffer : PromotionType()
}
