/*
 * The registry and its nested Listener only extend PurchaseApi, adding nothing.
 */
package app.purchase

public interface PurchaseRegistry : PurchaseApi {

    public interface Listener : PurchaseApi
}
