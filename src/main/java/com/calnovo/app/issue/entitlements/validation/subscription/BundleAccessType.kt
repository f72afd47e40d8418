/*
 * Three constants naming the ways a bundle subscription is offered; the bundle interactor itself
 * picks only FreeTrial or Renew.
 */
package com.calnovo.app.issue.entitlements.validation.subscription

/**
 * How an all-access (bundle) subscription can be taken up: a first-time free trial, a plain
 * purchase, or a renewal of a bundle that was held before and is no longer active.
 * [ValidationState.AccessState] parcels the constant by name.
 */
enum class BundleAccessType {
    FreeTrial,
    Purchase,
    Renew
}
