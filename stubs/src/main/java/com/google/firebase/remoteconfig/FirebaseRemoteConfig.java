/*
 * Stand-in for Firebase Remote Config, which no registry here serves: with the members the app calls.
 * It has no server to fetch from, so the values in force are the XML defaults the app hands it
 * (setDefaultsAsync); fetchAndActivate completes with nothing new activated.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Map<String, String> values = new HashMap<>();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

  public static synchronized FirebaseRemoteConfig getInstance() {
    // Needs no FirebaseApp, where Firebase's getInstance throws IllegalStateException until the
    // default app is initialised.
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  /** Reads a defaults map resource: &lt;defaultsMap&gt;&lt;entry&gt;&lt;key/&gt;&lt;value/&gt;&lt;/entry&gt;… */
  public Task<Void> setDefaultsAsync(int resourceId) {
    try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlResourceParser.START_TAG) {
          tag = parser.getName();
        } else if (event == XmlResourceParser.TEXT && "key".equals(tag)) {
          key = parser.getText().trim();
        } else if (event == XmlResourceParser.TEXT && "value".equals(tag) && key != null) {
          synchronized (values) {
            values.put(key, parser.getText().trim());
          }
        } else if (event == XmlResourceParser.END_TAG) {
          tag = null;
        }
      }
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    // Kept but never read, where Firebase applies the interval to throttle fetches.
    this.settings = settings;
    return Tasks.forResult(null);
  }

  /** No server: nothing is fetched, so nothing new is activated. */
  public Task<Boolean> fetchAndActivate() {
    return Tasks.forResult(false);
  }

  /** The value in force for the key, or 0 when it is unset or not a number, as Firebase does. */
  public long getLong(String key) {
    synchronized (values) {
      try {
        return Long.parseLong(values.get(key));
      } catch (NumberFormatException e) {
        return 0L;
      }
    }
  }

  private static Context application() throws ReflectiveOperationException {
    return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
  }
}
