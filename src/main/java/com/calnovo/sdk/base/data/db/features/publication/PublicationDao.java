/*
 * Declares writes, deletes and lookups for publication rows: single and bulk inserts, removal by
 * id, name lookup and listing all ids.
 */
package com.calnovo.sdk.base.data.db.features.publication;

import java.util.List;

public interface PublicationDao {
    long insertBlocking(PublicationEntity publication);

    void insertAllBlocking(List<PublicationEntity> users);

    void deleteByIdBlocking(int publicationId);

    String getPublicationName(int publicationId);

    List<Integer> getAllPublicationsId();
}
