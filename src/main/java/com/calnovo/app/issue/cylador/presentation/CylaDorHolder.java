/*
 * Empty final class with no members; it holds no state.
 */
package com.calnovo.app.issue.cylador.presentation;

public final class CylaDorHolder {
}
