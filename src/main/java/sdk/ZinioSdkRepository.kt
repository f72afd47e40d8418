package sdk

/** The app-side wrapper around the reader SDK. */
typealias ZinioSdkRepository = sdkrepository.CalnovoSdkRepository
