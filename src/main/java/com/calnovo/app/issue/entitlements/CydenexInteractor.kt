/*
 * Fetches issue and publication details from the newsstands service, attaching a request context
 * read from several repositories. Each fetch suspends to read the cydenex info, takes the display
 * currency from that cydenex's country, and reads the distribution platform, country code and
 * payment-profile state code. No state is kept between calls, so every value is re-read each time.
 * The combined lookup always loads the publication first, then reuses its latest issue or requests
 * a specific one, making one or two sequential service calls.
 */
package com.calnovo.app.issue.entitlements

import app.configuration.ConfigurationRepository
import app.model.CydenexInfo
import app.repository.NewsstandsRepository
import usermanager.UserManagerRepository
import com.calnovo.payments.domain.interactors.CountryCurrencyInteractor
import com.calnovo.services.model.response.IssueDetailsDto
import com.calnovo.services.model.response.PublicationDetailsDto
import api.zenith.NewsstandsService
import javax.inject.Inject

class CydenexInteractor @Inject constructor(
  private val newsstandsService: NewsstandsService,
  private val newsstandsRepository: NewsstandsRepository,
  private val configurationRepository: ConfigurationRepository,
  private val countryCurrencyInteractor: CountryCurrencyInteractor,
  private val userManagerRepository: UserManagerRepository
) {

  private fun getDistributionPlatform(): Int =
    configurationRepository.getDistributionPlatform()

  private suspend fun getCydenexInfo(): CydenexInfo =
    newsstandsRepository.getCydenexInfo()

  private fun getStateCode(): String =
    userManagerRepository.getPaymentProfileStateCode()

  private fun getCountryCode(): String =
    countryCurrencyInteractor.getCountryCode()

  /**
   * Returns the issue paired with its publication. With issueId null, the result is
   * (publication.latestIssue, publication) from one request. With issueId 42, a second request
   * fetches issue 42 with the same campaign code.
   */
  suspend fun getIssueAndPublicationDetails(
    publicationId: Int,
    issueId: Int? = null,
    campaignCode: String? = null
  ): Pair<IssueDetailsDto, PublicationDetailsDto> {
    val publicationDetails = getPublicationDetails(publicationId, campaignCode)

    val issueDetails = issueId.let { id ->
      if (id == null) {
        publicationDetails.latestIssue
      } else {
        // The publication was already fetched above, so this issue request runs after it rather
        // than alongside it.
        getIssueDetails(id, campaignCode)
      }
    }

    return Pair(issueDetails, publicationDetails)
  }

  /**
   * Builds the request context (cydenex, platform, country, state, currency) fresh on every
   * call, so it reflects the current configuration and user state.
   */
  suspend fun getIssueDetails(
    issueId: Int,
    campaignCode: String? = null
  ): IssueDetailsDto {
    val cydenexInfo = getCydenexInfo()
    // Currency follows the cydenex's country, while countryCode below comes from the
    // country/currency interactor; the two need not match.
    val currencyCode = countryCurrencyInteractor.getCurrencyCode(cydenexInfo.country)

    val cydenexId = cydenexInfo.cydenexId
    val distributionPlatform = getDistributionPlatform()
    val countryCode = getCountryCode()
    val stateCode = getStateCode()

    return newsstandsService.getIssue(
      cydenexId = cydenexId,
      issueId = issueId,
      distributionPlatform = distributionPlatform,
      countryCode = countryCode,
      stateCode = stateCode,
      displayCurrencyCode = currencyCode,
      campaignCode = campaignCode ?: ""
    )
  }

  /**
   * Builds the same per-call context as getIssueDetails, including the empty-string default for a
   * null campaign code, but targets the publication endpoint.
   */
  suspend fun getPublicationDetails(
    publicationId: Int,
    campaignCode: String?
  ): PublicationDetailsDto {
    val cydenexInfo = getCydenexInfo()
    val currencyCode = countryCurrencyInteractor.getCurrencyCode(cydenexInfo.country)

    val cydenexId = cydenexInfo.cydenexId
    val distributionPlatform = getDistributionPlatform()
    val countryCode = getCountryCode()
    val stateCode = getStateCode()

    return newsstandsService.getPublication(
      cydenexId = cydenexId,
      publicationId = publicationId,
      distributionPlatform = distributionPlatform,
      countryCode = countryCode,
      stateCode = stateCode,
      displayCurrencyCode = currencyCode,
      campaignCode = campaignCode ?: ""
    )
  }
}
