package version

import com.google.gson.annotations.SerializedName

/**
 * The oldest core version (dotted, e.g. "8.4.0") the backend still accepts for this project.
 */
data class MinCoreVersionResponse(
    @SerializedName("min_core_version")
    val minCoreVersion: String,
)
