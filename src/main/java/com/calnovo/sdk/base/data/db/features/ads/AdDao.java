/*
 * Declares ad access: a lookup run as a Kotlin suspend call through Continuation, and two blocking
 * inserts.
 */
package com.calnovo.sdk.base.data.db.features.ads;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AdDao {

    Object getById(int id, Continuation<? super AdEntity> continuation);

    void insertAllBlocking(List<AdEntity> ads);

    void insertBlocking(AdEntity ad);

}
