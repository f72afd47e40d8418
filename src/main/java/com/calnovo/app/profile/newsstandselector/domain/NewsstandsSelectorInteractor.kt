package com.calnovo.app.profile.newsstandselector.domain

import com.calnovo.app.reader.domain.interactor.CalnovoSdkInteractor
import javax.inject.Inject
import app.model.Language
import app.model.CydenexInfo as NewsstandInfo
import app.repository.LanguageRepository
import app.repository.NewsstandsRepository
import usermanager.UserManagerRepository

class NewsstandsSelectorInteractor @Inject constructor(
  private val newsstandsRepository: NewsstandsRepository,
  private val languageRepository: LanguageRepository,
  private val calnovoSdkInteractor: CalnovoSdkInteractor,
  private val userManagerRepository: UserManagerRepository
) {

  suspend fun getNewsstands(): List<NewsstandInfo> = newsstandsRepository.getNewsstands()

  suspend fun getNewsstandsLanguages(): List<Language> = languageRepository.getLanguages()

  /**
   * The choice is written to the cydenex repository, the user manager and the SDK in turn; a
   * failure partway leaves earlier stores updated and later ones not.
   */
  suspend fun changeCydenex(cydenex: NewsstandInfo) {
    newsstandsRepository.setCydenex(cydenex)
    userManagerRepository.setCydenexId(cydenex.cydenexId)
    userManagerRepository.setCydenexLocaleCode(cydenex.localeCode)
    calnovoSdkInteractor.setCydenexId(cydenex.cydenexId)
  }

  suspend fun getCurrentCydenex(): NewsstandInfo = newsstandsRepository.getCurrentCydenex()
}
