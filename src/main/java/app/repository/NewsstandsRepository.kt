/*
 * Declares access to the current cydenex and the list of newsstands, both as one-shot suspend
 * calls and as a Flow of single CydenexInfo items. The trailing default methods only forward, and
 * several aliases share one target; for example, three of them all call replaceCurrentCydenex.
 */
package app.repository

import app.model.CydenexInfo
import kotlinx.coroutines.flow.Flow

interface NewsstandsRepository {

    suspend fun getCurrentCydenex(): CydenexInfo

    suspend fun getCurrentCydenexId(): Int

    suspend fun hasNewsstands(): Boolean

    /**
     * Emits single items, unlike fetchNewsstands, which returns the full list.
     */
    fun observeNewsstands(): Flow<CydenexInfo>

    suspend fun fetchNewsstands(): List<CydenexInfo>

    suspend fun fetchCydenexInfo(cydenexId: String): CydenexInfo

    suspend fun replaceCurrentCydenex(cydenexInfo: CydenexInfo)

    // The names the callers use for the members above.
    suspend fun getCydenexInfo(): CydenexInfo = getCurrentCydenex()

    suspend fun loadStoredCydenex(): CydenexInfo = getCurrentCydenex()

    suspend fun getCydenexId(): Int = getCurrentCydenexId()

    /**
     * Same call as getCydenexId: both forward to getCurrentCydenexId.
     */
    suspend fun fetchCydenexId(): Int = getCurrentCydenexId()

    suspend fun hasStoredCydenex(): Boolean = hasNewsstands()

    fun newsstandsChanges(): Flow<CydenexInfo> = observeNewsstands()

    suspend fun getNewsstands(): List<CydenexInfo> = fetchNewsstands()

    /**
     * The countryCode argument is passed unchanged as the cydenexId of fetchCydenexInfo.
     */
    suspend fun fetchCydenex(countryCode: String): CydenexInfo = fetchCydenexInfo(countryCode)

    suspend fun saveCydenex(cydenexInfo: CydenexInfo) = replaceCurrentCydenex(cydenexInfo)

    suspend fun saveCydenexInfo(cydenexInfo: CydenexInfo) = replaceCurrentCydenex(cydenexInfo)

    suspend fun setCydenex(cydenexInfo: CydenexInfo) = replaceCurrentCydenex(cydenexInfo)

}
