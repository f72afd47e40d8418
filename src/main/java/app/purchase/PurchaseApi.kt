package app.purchase

/**
 * Root of the purchase contracts; it declares no members.
 */
public interface PurchaseApi
