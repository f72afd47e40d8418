/*
 * Pairs one consent category with a boolean consent state.
 */
package consent.state

import com.calnovo.app.consent.domain.model.ConsentCategory

data class ConsentCategoryValue(val category: ConsentCategory, val state: Boolean)
