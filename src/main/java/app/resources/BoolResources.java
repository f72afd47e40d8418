/*
 * Maps boolean resource names to int ids; each value is a lookup key, not a flag.
 */
package app.resources;

public final class BoolResources {
  public static int isTablet = 2131034141;

  public static int ll_collect_adid = 2131034147;

  public static int ll_push_tracking_activity_enabled = 2131034155;
}
