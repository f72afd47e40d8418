/*
 * Metered-paywall state kept by the app and made Parcelable so it can be passed between
 * components, with period unit and value fixed once built.
 */
package com.calnovo.sdk.meteredpaywall.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MeteredPaywall(
    var freeArticlesLeft: Int,
    var maxNumberFreeArticles: Int,
    var nextRotation: String,
    var hasAccess: Boolean,
    val periodUnit: String,
    val periodValue: Int,
    var issueName: String,
    var articleName: String,
    var actionCtaText: String?,
    var requestAuthentication: Boolean = false,
) : Parcelable
