/*
 * Maps attribute resource names to int ids held in mutable static fields, with values rising in
 * field order from 2130903045 to 2130903055.
 */
package app.resources;

public final class AttrResources {
  public static int com_google_firebase_crashlytics_build_ids_arch = 2130903045;

  public static int com_google_firebase_crashlytics_build_ids_build_id = 2130903046;

  public static int com_google_firebase_crashlytics_build_ids_lib = 2130903047;

  public static int months = 2130903052;

  public static int my_library_tabs = 2130903055;
}
