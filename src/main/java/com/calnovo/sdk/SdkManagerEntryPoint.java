/*
 * Declares accessors for the SDK's shared services: the auth, content, engine, reader and
 * preferences managers, the coroutine dispatchers, the file-system and user repositories, and the
 * legacy database initializer. It holds no state or logic of its own.
 */
package com.calnovo.sdk;

import com.calnovo.core.presentation.coroutine.CoroutineDispatchers;
import com.calnovo.sdk.base.data.db.legacy.LegacyDatabaseInitializer;
import com.calnovo.sdk.configuration.domain.UserRepository;
import com.calnovo.sdk.filesystem.FileSystemRepository;

public interface SdkManagerEntryPoint {
    CalnovoProAuth authManager();

    CalnovoProContent contentManager();

    CoroutineDispatchers coroutineDispatchers();

    CalnovoProEngine engineManager();

    FileSystemRepository fileSystemRepository();

    LegacyDatabaseInitializer legacyDatabaseInitializer();

    CalnovoProPreferences preferencesManager();

    UserRepository userRepository();

    CalnovoProReader calnovoProReader();
}
