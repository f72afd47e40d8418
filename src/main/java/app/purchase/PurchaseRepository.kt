/*
 * Names PurchaseApi as a repository type, declaring no members of its own.
 */
package app.purchase

public interface PurchaseRepository : PurchaseApi
