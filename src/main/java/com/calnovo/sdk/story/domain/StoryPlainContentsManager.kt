package com.calnovo.sdk.story.domain

import java.io.File
import javax.inject.Inject

internal class StoryPlainContentsManager @Inject constructor() {
    fun getContentsForFile(url: String): String =
        with(url.replace("file://", "")) {
            File(this)
                .readText()
        }
}
