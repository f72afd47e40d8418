package app.api

/**
 * A paginated Zenith response (data plus metadata) under the name the services use for it.
 */
typealias ApiResponse2<T, R> = ZenithV3ResponseDto<T, R>
