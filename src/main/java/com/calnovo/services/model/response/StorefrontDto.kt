/*
 * Wraps a nullable list of item lists and copies it on demand.
 */
package com.calnovo.services.model.response

import java.util.ArrayList

data class StorefrontDto(val lists: ArrayList<CompactListItemDto<List<CompactListItemDto<*>>>>?) {

    fun clone(): StorefrontDto {

        val clone = ArrayList<CompactListItemDto<List<CompactListItemDto<*>>>>()
        if (lists != null) {
            for (list in lists) {
                // Items go in by reference, so the copy shares each inner item with the original.
                clone.add(list)
            }
        }

        return StorefrontDto(clone)
    }
}
