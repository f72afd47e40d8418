package com.calnovo.sdk.pdfpassword.data.network

import com.google.gson.annotations.SerializedName

/**
 * The passwords that may open an issue's PDF pages, in the order they should be tried.
 */
data class PdfPasswordDto(
    @SerializedName("passwords")
    val passwords: List<String>?
)
