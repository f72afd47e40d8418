/*
 * Builds and opens Zendesk support screens: a new-request form and a help-center browser. Each
 * public entry point first initializes the Zendesk core and Support singletons from string
 * resources and sets an anonymous identity. It then builds ticket data from a DeviceMetadataView
 * through the two private helpers: custom fields keyed by the numeric ids in the companion object,
 * and normalized tags. The screen is shown through IntentDispatcher, which hands an activity to
 * the lambda that opens it.
 */
package app.support

import android.app.Application
import android.content.Context
import app.devicemetadata.DeviceMetadataView
import app.navigation2.IntentDispatcher
import com.calnovo.app.R.string as StringRes
import app.textutil.ImageUrlHelper
import com.calnovo.analytics.data.configuration.AnalyticsManager
import java.util.Locale
import javax.inject.Inject
import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.CustomField
import zendesk.support.Support
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity
import zendesk.support.request.RequestActivity

/**
 * Holds no mutable state of its own, so each navigation call repeats the SDK setup instead of
 * relying on an earlier call.
 */
class ZendeskNavigator @Inject constructor(
    private val application: Application,
    private val dispatcher: IntentDispatcher
) {

    /**
     * Returns 17 custom fields in a fixed order, one for each field id in the companion object.
     */
    private fun getZendeskAdditionalInfo(
        context: Context,
        appNameRES: Int,
        dm: DeviceMetadataView
    ): List<CustomField> {
        val customFields = mutableListOf<CustomField>()
        // Uses the same zendesk_title_app text that the entry points set as the request subject:
        // the resolved app name, version name and version code filled into that format.
        customFields.add(
            CustomField(
                ZENDESK_TICKET_FIELD_APP_SK7,
                context.getString(
                    StringRes.zendesk_title_app,
                    context.getString(appNameRES),
                    dm.appVersionName,
                    dm.appVersionCode
                )
            )
        )

        customFields.add(
            CustomField(
                ZENDESK_TICKET_FIELD_BRAND,
                context.getString(StringRes.zendesk_brand)
            )
        )

        // These values are copied from dm as they are, with no lowercasing or space replacement,
        // unlike the tags.
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_DEVICE_MODEL, dm.deviceModel))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_DMA, dm.appName))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_DEVICE_NAME, dm.deviceName))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_DEVICE_OS, dm.deviceOs))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_APP_VERSION_NAME, dm.appVersionName))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_APP_VERSION_CODE, dm.appVersionCode))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_BUILD_FLAVOUR, dm.buildFlavour))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_DEVICE_PLATFORM, dm.devicePlatform))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_CORE_VERSION, dm.coreVersion))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_DMA_CODE, dm.dmaCode))
        // Identifying user values are blanked while AnalyticsManager.isAnonymizeIds is true, and a
        // null value also becomes "", so the field is always present.
        customFields.add(
            CustomField(
                ZENDESK_TICKET_FIELD_USER_NAME,
                if (AnalyticsManager.isAnonymizeIds) "" else dm.userName ?: ""
            )
        )
        customFields.add(
            CustomField(
                ZENDESK_TICKET_FIELD_USER_EMAIL,
                if (AnalyticsManager.isAnonymizeIds) "" else dm.userEmail ?: ""
            )
        )

        customFields.add(CustomField(ZENDESK_TICKET_FIELD_RESOLUTION, dm.resolution))
        customFields.add(CustomField(ZENDESK_TICKET_FIELD_LOCALE, dm.locale))
        customFields.add(
            CustomField(
                ZENDESK_TICKET_FIELD_USER_API_ID,
                if (AnalyticsManager.isAnonymizeIds) "" else dm.userApiId ?: ""
            )
        )

        return customFields
    }

    /**
     * Lowercases the free-text parts with Locale.ROOT, so results don't depend on the device
     * language, and replaces spaces with underscores.
     */
    private fun getZendeskTags(context: Context, dm: DeviceMetadataView): List<String> {

        val tags = mutableListOf<String>()

        val zendesk_appNameRES =
            dm.appName.lowercase(Locale.ROOT).replace(" ", "_")
        val zendesk_brand =
            context.getString(StringRes.zendesk_brand).lowercase(Locale.ROOT).replace(" ", "_")
        val zendesk_appVersionName =
            dm.appVersionName.lowercase(Locale.ROOT).replace(" ", "_")
        val zendesk_appVersionCode =
            dm.appVersionCode.lowercase(Locale.ROOT).replace(" ", "_")
        // Only the pieces are normalized, so the joined tag keeps " (" and ")". For example, app
        // name "Fit Pro", brand "Big Co", version name "2.1" and code "45" give
        // "app_version_fit_pro_big_co_2.1 (45)".
        val zendesk_appVersion =
            ZENDESK_TICKET_TAG_APP_VERSION
                .plus(zendesk_appNameRES)
                .plus("_")
                .plus(zendesk_brand)
                .plus("_")
                .plus(zendesk_appVersionName)
                .plus(" (")
                .plus(zendesk_appVersionCode)
                .plus(")")
        tags.add(zendesk_appVersion)

        tags.add(
            ZENDESK_TICKET_TAG_DEVICE_TYPE.plus(dm.deviceName.lowercase(Locale.ROOT).replace(" ", "_"))
        )
        tags.add(ZENDESK_TICKET_TAG_DEVICE_OS.plus(dm.deviceOs.lowercase(Locale.ROOT).replace(" ", "_")))
        tags.add(ZENDESK_TICKET_TAG_DEVICE_LOCALE.plus(dm.locale.lowercase(Locale.ROOT).replace(" ", "_")))

        // Added on every call and without a suffix, unlike the other device tags.
        tags.add(ZENDESK_TICKET_TAG_DEVICE_PLATFORM)

        // Optional tags are added only for non-empty values. skuProvider and publisherId are
        // appended without normalization or a separator, so publisherId "77" gives "pubid77".
        if (dm.skuProvider.isNotEmpty()) {
            tags.add(ZENDESK_TICKET_TAG_USER_SKU_PROVIDER.plus(dm.skuProvider))
        }

        if (dm.publisherId.isNotEmpty()) {
            tags.add(ZENDESK_TICKET_TAG_USER_PUBLISHER_ID.plus(dm.publisherId))
        }

        // Only the presence of bax matters here; its value is not put in the tag.
        if (dm.bax.isNotEmpty()) {
            tags.add(ZENDESK_TICKET_TAG_USER_HAS_BAX)
        }

        // Caller-supplied tags go last and are neither normalized nor deduplicated.
        tags.addAll(dm.additionalTags)

        return tags
    }

    /**
     * Arguments are resource ids, not values. The app id and client id strings pass through
     * ImageUrlHelper.decrypt before reaching Zendesk.init.
     */
    fun navigateToContactUs(
        zendeskSdkDomainRES: Int,
        appNameRES: Int,
        zendeskSdkAppIdRES: Int,
        zendeskSdkClientIdRES: Int,
        dm: DeviceMetadataView
    ) {
        // Setup runs in this order on every call: core init, then Support init with the same
        // instance, then the identity.
        Zendesk.INSTANCE.also {
            it.init(
                application,
                application.getString(zendeskSdkDomainRES),
                ImageUrlHelper.decrypt(application.getString(zendeskSdkAppIdRES)),
                ImageUrlHelper.decrypt(application.getString(zendeskSdkClientIdRES))
            )
            Support.INSTANCE.init(it)
            // An email is attached only when it is non-empty and ids are not anonymized. Otherwise
            // an identity with no identifier is set.
            val identity: Identity = if (dm.userEmail.isNotEmpty() && !AnalyticsManager.isAnonymizeIds) {
                AnonymousIdentity.Builder().withEmailIdentifier(dm.userEmail).build()
            } else {
                AnonymousIdentity.Builder().build()
            }
            it.setIdentity(identity)
        }
        val zendesk_titleApp = application.getString(
            StringRes.zendesk_title_app,
            application.getString(appNameRES),
            dm.appVersionName,
            dm.appVersionCode
        )
        // Fields and tags are built inside the lambda from the activity the dispatcher supplies,
        // so their strings resolve against that activity.
        dispatcher.send { activity ->
            RequestActivity.builder().withRequestSubject(zendesk_titleApp)
                .withCustomFields(getZendeskAdditionalInfo(activity, appNameRES, dm))
                .withTags(getZendeskTags(activity, dm))
                .show(activity)
        }
    }

    /**
     * Opens the help center filtered to the configured categories and label. The request and
     * article configs built here are passed to show, so its contact-us flow carries the same
     * subject, fields and tags.
     */
    fun navigateToHelp(
        zendeskViewLabelNameRES: Int,
        zendeskSdkDomainRES: Int,
        appNameRES: Int,
        zendeskSdkAppIdRES: Int,
        zendeskSdkClientIdRES: Int,
        zendeskCategoryIdsRES: Int,
        zendeskButtonVisibleFlagRES: Int,
        dm: DeviceMetadataView
    ) {
        Zendesk.INSTANCE.also {
            it.init(
                application,
                application.getString(zendeskSdkDomainRES),
                ImageUrlHelper.decrypt(application.getString(zendeskSdkAppIdRES)),
                ImageUrlHelper.decrypt(application.getString(zendeskSdkClientIdRES))
            )
            Support.INSTANCE.init(it)
            val identity: Identity = if (dm.userEmail.isNotEmpty() && !AnalyticsManager.isAnonymizeIds) {
                AnonymousIdentity.Builder().withEmailIdentifier(dm.userEmail).build()
            } else {
                AnonymousIdentity.Builder().build()
            }
            it.setIdentity(identity)
        }

        // Each entry of the string array must parse as a Long, or toLong throws
        // NumberFormatException before anything is shown. An empty array gives an empty list.
        val categoryIds = application.resources.getStringArray(zendeskCategoryIdsRES).map { it ->
            it.toLong()
        }

        val zendesk_titleApp =
            application.getString(
                StringRes.zendesk_title_app,
                application.getString(appNameRES),
                dm.appVersionName,
                dm.appVersionCode
            )
        // Unlike navigateToContactUs, the ticket data is built eagerly with the application
        // context, before dispatch.
        val requestConfig = RequestActivity.builder().withRequestSubject(zendesk_titleApp)
            .withCustomFields(getZendeskAdditionalInfo(application, appNameRES, dm))
            .withTags(getZendeskTags(application, dm))
            .config()

        // One boolean resource controls the contact-us button on both the help-center list and the
        // article screen.
        val contactUsVisibility =
            application.resources.getBoolean(zendeskButtonVisibleFlagRES)

        val articleConfig = ViewArticleActivity.builder()
            .withContactUsButtonVisible(contactUsVisibility)
            .config()

        // The label name is resolved from the activity passed in by the dispatcher, not from the
        // application.
        dispatcher.send { activity ->
            HelpCenterActivity.builder()
                .withArticlesForCategoryIds(categoryIds)
                .withContactUsButtonVisible(contactUsVisibility)
                .withLabelNames(activity.getString(zendeskViewLabelNameRES))
                .show(activity, requestConfig, articleConfig)
        }
    }

    /**
     * Tag prefixes are joined directly to their values. The field ids are the numeric keys given
     * to CustomField, and getZendeskAdditionalInfo uses each of the 17 exactly once.
     */
    companion object {
        const val ZENDESK_TICKET_TAG_APP_VERSION = "app_version_"
        const val ZENDESK_TICKET_TAG_DEVICE_TYPE = "device_android_"
        const val ZENDESK_TICKET_TAG_DEVICE_OS = "os_android_"
        const val ZENDESK_TICKET_TAG_DEVICE_LOCALE = "lan_"
        const val ZENDESK_TICKET_TAG_DEVICE_PLATFORM = "system_android"
        const val ZENDESK_TICKET_TAG_USER_SKU_PROVIDER = "publisher"
        const val ZENDESK_TICKET_TAG_USER_PUBLISHER_ID = "pubid"
        const val ZENDESK_TICKET_TAG_USER_HAS_BAX = "BAX"
        const val ZENDESK_TICKET_FIELD_APP_SK7 = 1L
        const val ZENDESK_TICKET_FIELD_BRAND = 2L
        const val ZENDESK_TICKET_FIELD_DEVICE_MODEL = 3L
        const val ZENDESK_TICKET_FIELD_DMA = 4L
        const val ZENDESK_TICKET_FIELD_DEVICE_NAME = 5L
        const val ZENDESK_TICKET_FIELD_DEVICE_OS = 6L
        const val ZENDESK_TICKET_FIELD_APP_VERSION_NAME = 7L
        const val ZENDESK_TICKET_FIELD_APP_VERSION_CODE = 8L
        const val ZENDESK_TICKET_FIELD_BUILD_FLAVOUR = 9L
        const val ZENDESK_TICKET_FIELD_DEVICE_PLATFORM = 10L
        const val ZENDESK_TICKET_FIELD_CORE_VERSION = 11L
        const val ZENDESK_TICKET_FIELD_DMA_CODE = 12L
        const val ZENDESK_TICKET_FIELD_USER_NAME = 13L
        const val ZENDESK_TICKET_FIELD_USER_EMAIL = 14L
        const val ZENDESK_TICKET_FIELD_RESOLUTION = 15L
        const val ZENDESK_TICKET_FIELD_LOCALE = 16L
        const val ZENDESK_TICKET_FIELD_USER_API_ID = 17L
    }
}
