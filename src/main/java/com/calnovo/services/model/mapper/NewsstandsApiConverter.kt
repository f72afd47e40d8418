/*
 * Maps conditional banners from compact list items into sealed types for the audience condition
 * and the resource kind, and sets or reads a validated flag on those banners. The list helpers
 * look only at the first banner and fall back to Empty or None when the list is null or empty. The
 * single-banner helpers match the raw strings exactly. The companion offers each helper both as an
 * extension and as a plain function that delegates to it.
 */
package com.calnovo.services.model.mapper

import android.os.Parcelable
import com.calnovo.services.model.response.CompactListItemDto
import kotlinx.parcelize.Parcelize

class NewsstandsApiConverter {

    /**
     * Parcelable so it can travel in bundles. Empty stands for a missing, null or unrecognised
     * type.
     */
    sealed class ConditionType : Parcelable {
        @Parcelize
        object SignedOut : ConditionType()

        @Parcelize
        object SignedIn : ConditionType()

        @Parcelize
        object Subscribed : ConditionType()

        @Parcelize
        object NotSubscribed : ConditionType()

        @Parcelize
        object Empty : ConditionType()
    }

    /**
     * Unlike ConditionType, this is not parcelable. None covers a missing, null or unrecognised
     * resource.
     */
    sealed class ConditionTypeResource {
        object None : ConditionTypeResource()
        object Publication : ConditionTypeResource()
        object Product : ConditionTypeResource()
        object Issue : ConditionTypeResource()
    }

    companion object {
        // Plain forms of the extension helpers below, for callers that pass the value as an
        // argument; the JVM names keep them apart from the extensions.
        @JvmName("validateConditionOf")
        fun validateCondition(meta: CompactListItemDto.CompactListMetaDto) = meta.validateCondition()

        @JvmName("isValidatedOf")
        fun isValidated(dto: CompactListItemDto<*>): Boolean = dto.isValidated()

        @JvmName("toConditionTypeOfList")
        fun toConditionType(conditions: List<CompactListItemDto.ConditionalBannerDto>?): ConditionType = conditions.toConditionType()

        @JvmName("toConditionTypeOfBanner")
        fun toConditionType(banner: CompactListItemDto.ConditionalBannerDto?): ConditionType = banner.toConditionType()

        @JvmName("toResourceOfList")
        fun toResource(conditions: List<CompactListItemDto.ConditionalBannerDto>?): ConditionTypeResource = conditions.toResource()

        @JvmName("toResourceOfBanner")
        fun toResource(banner: CompactListItemDto.ConditionalBannerDto?): ConditionTypeResource = banner.toResource()


        /**
         * Sets validated on every condition, changing the banner objects in place. A null list is
         * skipped.
         */
        fun CompactListItemDto.CompactListMetaDto.validateCondition() {
            conditions?.forEach {
                it.validated = true
            }
        }

        // Reports the validated flag of the first condition only
        fun CompactListItemDto<*>.isValidated(): Boolean {
            // The return inside forEach exits the function at the first element. A null meta, a
            // null list or an empty list falls through to false.
            meta?.conditions?.forEach {
                return it.validated
            }
            return false
        }

        fun List<CompactListItemDto.ConditionalBannerDto>?.toConditionType(): ConditionType {
            // For example, banners typed signedIn then subscribed give SignedIn, and the second
            // banner is ignored.
            return if (!isNullOrEmpty()) {
                this[0].toConditionType()
            } else {
                ConditionType.Empty
            }
        }

        fun List<CompactListItemDto.ConditionalBannerDto>?.toResource(): ConditionTypeResource {
            return if (!isNullOrEmpty()) {
                this[0].toResource()
            } else {
                ConditionTypeResource.None
            }
        }

        fun CompactListItemDto.ConditionalBannerDto?.toConditionType(): ConditionType {
            // Matching is exact and case-sensitive, so a null banner, a null type or "SignedIn"
            // all yield Empty.
            return when (this?.type) {
                "signedOut" -> ConditionType.SignedOut
                "signedIn" -> ConditionType.SignedIn
                "subscribed" -> ConditionType.Subscribed
                "notSubscribed" -> ConditionType.NotSubscribed
                else -> ConditionType.Empty
            }
        }

        fun CompactListItemDto.ConditionalBannerDto?.toResource(): ConditionTypeResource {
            // Follows the same rules as the type mapping, so "Publication" or a null banner gives
            // None.
            return when (this?.resource) {
                "publication" -> ConditionTypeResource.Publication
                "product" -> ConditionTypeResource.Product
                "issue" -> ConditionTypeResource.Issue
                else -> ConditionTypeResource.None
            }
        }
    }

}
