package app.billing

/**
 * The result of a billing call as callers see it, whatever billing client produced it.
 */
interface BillingOutcome
