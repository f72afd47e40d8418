package reader

/** The app's reader preferences (implemented by com.calnovo.app.reader.data.ReaderPreferencesRepositoryImpl). */
typealias ReaderConfigurationRepository2 = com.calnovo.sdk.reader.domain.ReaderConfigurationRepository
