/*
 * Maps colour resource names to int ids; the values are lookup keys, not packed colours, and they
 * rise in field order from 2131099685 to 2131100516.
 */
package app.resources;

public final class ColorResources {
  public static int bookmarkInfoCardColor = 2131099685;

  public static int bottomNavColor = 2131099686;

  public static int buttonBackgroundColor = 2131099697;

  public static int buttonTextColor = 2131099698;

  public static int itemSelectionOverlay = 2131099781;

  public static int primaryColor = 2131100456;

  public static int secondaryColor = 2131100516;
}
