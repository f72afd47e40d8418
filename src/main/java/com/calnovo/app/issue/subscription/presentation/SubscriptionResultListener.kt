/*
 * Callbacks that report how a subscription purchase ended: completed, network error or unexpected
 * error.
 */
package com.calnovo.app.issue.subscription.presentation

interface SubscriptionResultListener {

    fun onPurchaseCompleted()

    fun onNetworkError()

    fun onUnexpectedError()

}
