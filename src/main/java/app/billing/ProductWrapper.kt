package app.billing

/**
 * A store product as callers see it, whatever billing client produced it.
 */
interface ProductWrapper
