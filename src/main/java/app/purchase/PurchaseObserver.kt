/*
 * Marks a purchase observer as a PurchaseRepository, adding no members.
 */
package app.purchase

public interface PurchaseObserver : PurchaseRepository
