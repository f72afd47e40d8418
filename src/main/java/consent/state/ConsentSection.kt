/*
 * Describes one consent category section: its technologies, an always-active flag, and both
 * starting and current consent state.
 */
package consent.state

import com.calnovo.app.consent.domain.model.ConsentCategory
import com.calnovo.app.consent.domain.model.ConsentTechnology

data class ConsentSection(
    val category: ConsentCategory,
    val isAlwaysActive: Boolean,
    val initialState: Boolean,
    val technologies: List<ConsentTechnology>,
    val state: Boolean,
)
