/*
 * Builds a display-ready IssueDetail from an issue DTO and its publication DTO, and turns a
 * Subscription back into a SubscriptionDto. The public mapToIssueDetailView first calls the
 * private overload to build the issue-level part, which holds the product and the selected price.
 * It then fills publication fields, subscriptions, the default subscription, the issue count and
 * the issue lists onto that same object. The currency comes from the first issue price, or else
 * from the country of the cydenex info. Products are mapped in both directions, with the id
 * converted between Int and Long.
 */
package com.calnovo.app.issue.entitlements.mapper

import app.billing.Price
import app.billing.Product
import app.billing.Subscription
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.payments.domain.mapper.PriceMapper
import com.calnovo.payments.domain.mapper.SubscriptionMapper
import com.calnovo.payments.domain.model.SubscriptionTimePeriod
import com.calnovo.payments.domain.model.SubscriptionType
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.ProductDto
import com.calnovo.services.model.response.PublicationDetailsDto
import com.calnovo.services.model.response.PublicationIssueDto
import com.calnovo.services.model.response.SubscriptionDto
import app.configuration.ConfigurationRepository
import caldavan.CategoryMapper
import app.issue.IssueDetail
import javax.inject.Inject
import app.model.Issue
import app.repository.NewsstandsRepository

/**
 * Mapper that converts issue and publication DTOs to an IssueDetail, and subscriptions back to DTOs.
 */
class IssueMapperImpl @Inject constructor(
    private val priceMapper: PriceMapper,
    private val configurationRepository: ConfigurationRepository,
    private val subscriptionMapper: SubscriptionMapper,
    private val newsstandsRepository: NewsstandsRepository,
    private val countryCurrencyInteractor: CountryCurrencyInteractor
) : IssueMapper {

    override suspend fun mapToIssueDetailView(
        issueDetails: IssueDetailsDto,
        publicationDetails: PublicationDetailsDto
    ): IssueDetail {
        // This must run first: the with block below reads the price and description it sets, and
        // changes the returned object in place.
        val detail = mapToIssueDetailView(issueDetails)

        // Extract currency code from price DTOs or fall back to cydenex country
        val currencyCode = issueDetails.priceDtos.firstOrNull()?.displayCurrency?.code
            ?: countryCurrencyInteractor.getCurrencyCode(
                newsstandsRepository.getCydenexInfo().countryCode
            )

        with(detail) {
            publicationId = publicationDetails.publicationId
            publicationName = publicationDetails.name
            // The private overload turns a null description into an empty string, so both a
            // missing description and the placeholder text fall back to the publication's
            // description.
            issueDescription =
                if (issueDescription.isEmpty() || issueDescription == "Please type the description of the issue") {
                    publicationDetails.description
                } else {
                    issueDescription
                }
            country = publicationDetails.country.name
            language = publicationDetails.locale.name
            frequency = publicationDetails.frequency
            publisher = publicationDetails.publisher.name

            // Every subscription is mapped with the same currency code as the issue, so their
            // prices share one currency.
            subscriptions = subscriptionMapper.mapToSubscriptionDdo(
                publicationDetails.subscriptionDtos,
                currencyCode
            )

            // Subscriptions with the larger defaultProduct value come first. Ties go to the longer
            // period, because Year ranks 1 and Month ranks 2, and then to the larger duration. For
            // example, Year with duration 1 beats Month with duration 12, and an empty list gives
            // null.
            defaultSubscription = subscriptions
                .sortedWith(
                    compareByDescending<Subscription> { it.defaultProduct }
                        .thenBy { it.subscriptionPeriod.periodRank() }
                        .thenByDescending { it.subscriptionDuration }
                )
                .firstOrNull()

            // The property is copied into a local val so the null check below can smart-cast it.
            val price = this.price
            // If no price matched the selected id, the count is 0. Otherwise a type-3 promotion
            // with a null value gives 0, and any other case takes the default subscription's
            // product credits, or 0 when there is no default.
            numIssues = when {
                price == null -> 0
                // A promotion of type 3 gives the number of issues through its value
                price.promotion?.type == 3 ->
                    price.promotion?.value?.toInt() ?: 0
                else -> defaultSubscription?.product?.credits ?: 0
            }
            latestIssueId = publicationDetails.latestIssue.id
            latestIssueName = publicationDetails.latestIssue.name
            latestIssueCover = publicationDetails.latestIssue.coverImage

            val listSpecialIssues = arrayListOf<Issue>()
            val listRecentIssues = arrayListOf<Issue>()
            // Issues keep their input order. Classification 0 goes to recent and 1 goes to
            // special, and any other value, such as CODE_RECOMMENDATIONS or CODE_STORY, is
            // dropped.
            publicationDetails.issues.forEach {
                val issue = mapToIssueView(it, publicationDetails)
                when (it.classification) {
                    CODE_RECENT_ISSUES -> listRecentIssues.add(issue)
                    CODE_SPECIAL_ISSUES -> listSpecialIssues.add(issue)
                }
            }
            specialIssueList = listSpecialIssues
            recentIssueList = listRecentIssues
            categories = publicationDetails.categories.map {
                CategoryMapper.toCategory(it)
            }
        }

        return detail
    }

    /**
     * Only the subscription's single price is carried over, so prices always has exactly one
     * entry.
     */
    override fun mapToSubscriptionDto(subscription: Subscription): SubscriptionDto {
        return SubscriptionDto().apply {
            productId = subscription.productId.toLong()
            product = mapToProductDto(subscription.product)
            prices = listOf(priceMapper.toPriceDto(subscription.price))
            isAllowFreeTrial = subscription.isAllowFreeTrial
            promotionType = subscription.promotionType
        }
    }

    /**
     * Every price DTO is mapped, but only the one whose priceId equals the configured selected id
     * is kept. The configured id is read again for each price checked until one matches. If none
     * matches, price stays null.
     */
    private suspend fun mapToIssueDetailView(issueDetails: IssueDetailsDto): IssueDetail {
        val product = mapToProductDdo(issueDetails.productDto)
        val priceDtos: MutableList<Price> = arrayListOf()
        for (priceDto in issueDetails.priceDtos) {
            priceDtos.add(priceMapper.mapToPriceDdo(priceDto))
        }
        val priceDdo = priceDtos.firstOrNull { it.priceId == configurationRepository.getSelectedPriceId() }

        return IssueDetail(
            issueName = issueDetails.name,
            issueDescription = issueDetails.description ?: "",
            coverImage = issueDetails.coverImage,
            price = priceDdo,
            product = product,
            type = issueDetails.type,
            issueId = issueDetails.id,
            issueLegacyId = issueDetails.legacyIssueId
        )
    }

    /**
     * The issue's own id, name and cover are paired with the publication's id and name.
     */
    private fun mapToIssueView(
        publicationIssue: PublicationIssueDto,
        publicationDetails: PublicationDetailsDto
    ): Issue = Issue(
        publicationIssue.id,
        publicationDetails.publicationId,
        publicationIssue.name,
        publicationIssue.coverImage,
        publicationDetails.name
    )

    private fun mapToProductDdo(productDto: ProductDto): Product {
        return Product().apply {
            id = productDto.id.toInt()
            description = productDto.description
            code = productDto.code
            type = SubscriptionType.fromValue(productDto.type)
            name = productDto.name
            publicationId = productDto.publicationId
            issueId = productDto.issueId
            status = productDto.status
            availabilityDate = productDto.availabilityDate
            credits = productDto.credits
        }
    }

    /**
     * This is the inverse of mapToProductDdo: the id widens back to Long and the type is stored by
     * its value.
     */
    private fun mapToProductDto(product: Product): ProductDto {
        return ProductDto().apply {
            id = product.id.toLong()
            description = product.description
            code = product.code
            type = product.type.value
            name = product.name
            publicationId = product.publicationId
            issueId = product.issueId
            status = product.status
            availabilityDate = product.availabilityDate
            credits = product.credits
        }
    }

    /**
     * A lower rank means a longer period. A null or any other period ranks 5, so it sorts last.
     */
    private fun SubscriptionTimePeriod?.periodRank(): Int = when (this) {
        SubscriptionTimePeriod.Year -> 1
        SubscriptionTimePeriod.Month -> 2
        SubscriptionTimePeriod.Week -> 3
        SubscriptionTimePeriod.Day -> 4
        else -> 5
    }
}
