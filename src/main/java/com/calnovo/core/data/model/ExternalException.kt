package com.calnovo.core.data.model

/**
 * do not extend this class directly in the core module, your exception should extend [CoreException]
 */
open class ExternalException(message: String? = null) : java.lang.Exception(message)
