/*
 * Answers entitlement questions about issues and subscriptions by handing them to specialised
 * validators. A subscription question picks a validator by subscription type and may then turn a
 * free-trial answer into a plain purchase. An issue question first checks sign-in, then asks the
 * server to verify the user's access, looks up an active all-access bundle when needed, and lets
 * the all-access rules decide before the classic ones. The boolean helpers reduce those states to
 * granted or readable.
 */
package com.calnovo.app.issue.entitlements.validation

import api.zenith.NewsstandsService
import com.calnovo.app.issue.entitlements.validation.issue.AccessIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.ClassicIssueValidationInteractor
import com.calnovo.app.issue.entitlements.validation.issue.IssueValidationState
import com.calnovo.app.issue.entitlements.validation.subscription.AccessSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.BundleAccessType
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.ClassicSubscriptionValidationInteractor
import com.calnovo.app.issue.entitlements.validation.subscription.SubscriptionValidator
import com.calnovo.app.issue.entitlements.validation.subscription.UnsubscribedValidator
import com.calnovo.app.issue.entitlements.validation.subscription.ValidationState
import com.calnovo.payments.domain.model.SubscriptionType
import usermanager.UserManagerRepository
import javax.inject.Inject

/**
 * The access check of the issue profile, the all-access page and the reader deep link: it tells
 * whether the user may read an issue, check it out, buy it, or nothing, and what a publication's
 * subscription offers. Every answer comes from the user's entitlements on the server; a signed-out
 * user is never granted access.
 */
class ValidationInteractor @Inject constructor(
    private val userManagerRepository: UserManagerRepository,
    private val newsstandsService: NewsstandsService,
    private val accessSubscriptionValidationInteractor: AccessSubscriptionValidationInteractor,
    private val classicSubscriptionValidationInteractor: ClassicSubscriptionValidationInteractor,
    private val timeSubscriptionValidationInteractor: ClassicSubscriptionInteractor,
    private val accessIssueValidationInteractor: AccessIssueValidationInteractor,
    private val classicIssueValidationInteractor: ClassicIssueValidationInteractor,
    private val unsubscribedValidator: UnsubscribedValidator
) {

    /**
     * The validator that knows the rules of [subscriptionType]. A publication without a known
     * subscription type has nothing to subscribe to.
     */
    private fun validatorFor(subscriptionType: SubscriptionType): SubscriptionValidator =
        when (subscriptionType) {
            // The when covers every enum value, so a new SubscriptionType will not compile until
            // it gets a validator here; time subscriptions go to ClassicSubscriptionInteractor.
            SubscriptionType.CLASSIC_SUBSCRIPTION -> classicSubscriptionValidationInteractor
            SubscriptionType.TIME_SUBSCRIPTION -> timeSubscriptionValidationInteractor
            SubscriptionType.BUNDLE_SUBSCRIPTION -> accessSubscriptionValidationInteractor
            SubscriptionType.UNKNOWN -> unsubscribedValidator
        }

    /**
     * The subscription state of [publicationId] for a subscription of [subscriptionType]:
     * GrantedState when the user's subscription already covers it, otherwise the offer the
     * subscription makes. A bundle is offered as a free trial only when the subscription allows one
     * ([allowFreeTrial]) or carries a trial offer ([defaultPrice], the offer's count); otherwise it
     * is a plain purchase. [price] is the subscription's price; a subscription offered for nothing
     * counts as a trial offer too.
     */
    suspend fun getSubscriptionState(
        subscriptionType: SubscriptionType,
        publicationId: Int,
        issueId: Int,
        price: Double? = null,
        allowFreeTrial: Boolean = false,
        defaultPrice: Int? = null
    ): ValidationState {
        // The issue id is passed as the product id that the validators take.
        val state = validatorFor(subscriptionType).getSubscriptionState(
            productId = issueId,
            publicationId = publicationId
        )

        // Examples: allowFreeTrial false, defaultPrice null and price 4.99 give false;
        // defaultPrice 3 or price 0.0 give true. A null price never counts as free.
        val isFreeTrialOffered = allowFreeTrial || (defaultPrice ?: 0) > 0 || price == 0.0
        // Only a FreeTrial bundle answer can change; granted states and every other answer are
        // returned as the validator gave them.
        return if (state is ValidationState.AccessState &&
            state.typeBundle == BundleAccessType.FreeTrial &&
            !isFreeTrialOffered
        ) {
            // With no trial on offer, the bundle is reported as a purchase instead.
            ValidationState.AccessState(BundleAccessType.Purchase)
        } else {
            state
        }
    }

    /**
     * Whether the user's subscription of type [entitlements] grants [issueId] of [publicationId].
     */
    suspend fun hasAccessToSubscription(
        entitlements: SubscriptionType,
        publicationId: Int,
        issueId: Int
    ): Boolean = getSubscriptionState(entitlements, publicationId, issueId) == ValidationState.GrantedState

    /**
     * What the user may do with the single issue [issueId] of [publicationId]. A signed-out user
     * can only be offered the purchase, which asks for sign-in first. For a signed-in user the
     * server's entitlement verification decides: an entitled issue is read, an issue lent by an
     * active all-access bundle is checked out, and any other issue is sold unless it is blocked or
     * unavailable.
     */
    suspend fun getSingleIssueState(issueId: Int, publicationId: Int): IssueValidationState {
        // A signed-out user gets an answer without any server call.
        if (!userManagerRepository.isUserLogged()) {
            return IssueValidationState.PayToAccess
        }

        // The server verification may be null; each flag below then falls back to no access, no
        // checkout, not blocked and available.
        val verification = newsstandsService.verification(
            userManagerRepository.getUserId(),
            issueId,
            publicationId
        )
        // Comparing with true turns a null verification or flag into false.
        val hasAccess = verification?.hasAccess == true
        val canCheckout = verification?.canCheckout == true

        // The bundle lookup is needed only for an issue the bundle could lend.
        val hasActiveBundle = !hasAccess && canCheckout &&
            accessSubscriptionValidationInteractor.getSubscriptionState(
                productId = issueId,
                publicationId = publicationId
            ) == ValidationState.GrantedState

        // The all-access rules answer first; a null from them hands the decision to the classic
        // rules, which also weigh the blocked and available flags.
        return accessIssueValidationInteractor.getIssueState(hasAccess, canCheckout, hasActiveBundle)
            ?: classicIssueValidationInteractor.getIssueState(
                hasAccess = hasAccess,
                isBlocked = verification?.isBlocked == true,
                isAvailable = verification?.isAvailable ?: true
            )
    }

    /**
     * Whether the user is already entitled to read [issueId] of [publicationId].
     */
    suspend fun hasAccessToSingleIssue(issueId: Int, publicationId: Int): Boolean =
        getSingleIssueState(issueId, publicationId) == IssueValidationState.Read
}
