/*
 * Contract for signing a user in by numeric id and for signing out.
 */
package com.calnovo.sdk;

public interface CalnovoProAuth {
    void signIn(long userId);

    void signOut();
}
