/*
 * Callers cast the fragment component to this type and pass the fragment to have its fields
 * injected.
 */
package injection;

import com.calnovo.multicontent.MediaContentFragment;

/**
 * Injects a MediaContentFragment; the fragment component implements it.
 */
public interface MediaContentFragment_GeneratedInjector {
  void injectMediaContentFragment(MediaContentFragment fragment);
}
