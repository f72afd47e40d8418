/*
 * Creates MeteredPaywall values, either from a server DTO or as a sign-in placeholder.
 */
package com.calnovo.sdk.meteredpaywall.domain.model

import com.calnovo.sdk.meteredpaywall.data.MeteredPaywallDto

/**
 * Copies the DTO fields unchanged, leaving the issue and article names blank and the CTA text
 * null.
 */
internal fun MeteredPaywallDto.toMeteredPaywall() = MeteredPaywall(
    freeArticlesLeft = freeArticlesLeft,
    maxNumberFreeArticles = maxNumberFreeArticles,
    nextRotation = nextRotation,
    hasAccess = hasAccess,
    periodUnit = periodUnit,
    periodValue = periodValue,
    actionCtaText = null,
    issueName = "",
    articleName = ""
)

/**
 * Placeholder for a signed-out user: counts and period value are -1, access is false, and
 * requestAuthentication is true with the CTA text signup.
 */
internal fun createSignInMeteredPaywall() = MeteredPaywall(
    freeArticlesLeft = -1,
    maxNumberFreeArticles = -1,
    nextRotation = "",
    hasAccess = false,
    periodUnit = "",
    periodValue = -1,
    actionCtaText = "signup",
    issueName = "",
    articleName = "",
    requestAuthentication = true
)
