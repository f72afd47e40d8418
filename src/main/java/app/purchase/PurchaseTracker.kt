/*
 * A PurchaseObserver under another name that adds no members.
 */
package app.purchase

public interface PurchaseTracker : PurchaseObserver
