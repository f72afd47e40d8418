/*
 * Declares suspend calls for exchange rates and for placing regular, Google in-app and promo
 * orders; each order call returns an OrderResponseDto.
 */
package api.zenith

import com.calnovo.services.model.request.GoogleIapOrderRequestDto
import com.calnovo.services.model.request.GoogleRestorePurchasesDto
import com.calnovo.services.model.request.PromoOrderRequestDto
import com.calnovo.services.model.request.RegularOrderRequestDto
import com.calnovo.services.model.response.ExchangeRateDto
import com.calnovo.services.model.response.OrderResponseDto

// --- Commerce Service ---
interface CommerceService {
    suspend fun getExchangedRate(toCurrency: String): List<ExchangeRateDto>

    /**
     * Only forwards, passing reference as toCurrency.
     */
    suspend fun getExchangeRates(reference: String): List<ExchangeRateDto> = getExchangedRate(reference)

    suspend fun postOrder(orderBody: RegularOrderRequestDto): OrderResponseDto

    suspend fun postGoogleIapOrder(googleIapBody: GoogleIapOrderRequestDto): OrderResponseDto

    suspend fun postPromoOrder(promoOrderBody: PromoOrderRequestDto): OrderResponseDto

    /**
     * Returns an untyped List<Any>, unlike the order calls.
     */
    suspend fun restoreGooglePurchases(googlePurchasesBody: GoogleRestorePurchasesDto): List<Any>
}
