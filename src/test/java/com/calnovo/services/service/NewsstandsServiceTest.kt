/*
 * Runs the app's newsstands service against the backend that the WithBackend runner provides, and
 * checks what it returns. The first newsstand must carry the expected name, and its storefront
 * must have lists, each with at least one item. Search must find exactly one known publication and
 * one known story, and a query that matches nothing gives an empty list. The expected names and
 * query words hold only for the data that backend serves.
 */
package com.calnovo.services.service

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import caldavan.CydenexMapper
import com.calnovo.app.start.AppServices
import com.calnovo.app.start.WithBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The newsstand, its storefront and search, read from the server by the app's newsstands service
 * (NewsstandsRepositoryImpl needs the app database, whose AppDatabase_Impl does not compile yet).
 */
@RunWith(WithBackend::class)
@Config(application = Application::class)
class NewsstandsServiceTest {

    private val services = AppServices(ApplicationProvider.getApplicationContext())
    private val service = NewsstandsServiceImpl(services.api, services.projectId)

    @Test
    fun newsstandAndItsStorefrontComeFromTheServer() = runBlocking {
        // The newsstand is passed through CydenexMapper so that its cydenexId keys the storefront
        // request.
        val newsstand = CydenexMapper.toCydenex(service.getNewsstands().first())
        assertEquals("Calnovo Newsstand", newsstand.name)
        val lists = service.getStorefront(newsstand.cydenexId).lists.orEmpty()
        assertTrue(lists.isNotEmpty())
        assertTrue(lists.all { !it.items.isNullOrEmpty() })
    }

    @Test
    fun searchFindsPublicationsAndStories() = runBlocking {
        val cydenexId = service.getNewsstands().first().id
        val publications = service.searchPublications(cydenexId, 1, 20, "orbit", null, null, null, null)
        assertEquals(listOf("Orbit Science Monthly"), publications.map { it.name })
        assertEquals(listOf("Diamonds grown from air"), service.searchStories(cydenexId, "diamonds", 1).map { it.name })
        // A query no publication matches must give an empty list, not an error.
        assertTrue(service.searchPublications(cydenexId, 1, 20, "zzzz", null, null, null, null).isEmpty())
    }
}
