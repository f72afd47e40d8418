package app.resources;

/**
 * Index fields give positions inside the matching int array below; fields without an initializer
 * default to 0, the first slot.
 */
public final class StyleableResources {
  public static int SortDialogRow_title = com.calnovo.app.R.styleable.SortDialogRow_title;

  /**
   * Default 0 matches the single entry of CalnovoConversionButton.
   */
  public static int CalnovoConversionButton_isPrimary = com.calnovo.app.R.styleable.CalnovoConversionButton_isPrimary;

  public static int CalnovoToolbar_setHomeIconVisibility = com.calnovo.app.R.styleable.CalnovoToolbar_setHomeIconVisibility;

  /**
   * Indices 0 to 4 cover all five slots of CalnovoToolbar; reordering that array shifts every index
   * field.
   */
  public static int CalnovoToolbar_setImageVisibility = com.calnovo.app.R.styleable.CalnovoToolbar_setImageVisibility;

  public static int CalnovoToolbar_setTitleVisibility = com.calnovo.app.R.styleable.CalnovoToolbar_setTitleVisibility;

  public static int CalnovoToolbar_toolbarImage = com.calnovo.app.R.styleable.CalnovoToolbar_toolbarImage;

  public static int CalnovoToolbar_toolbarTitle = com.calnovo.app.R.styleable.CalnovoToolbar_toolbarTitle;

  /**
   * The arrays and indices are aapt's, so they follow the attribute ids aapt assigns.
   */
  public static int[] SortDialogRow = com.calnovo.app.R.styleable.SortDialogRow;

  public static int[] CalnovoConversionButton = com.calnovo.app.R.styleable.CalnovoConversionButton;

  public static int[] CalnovoToolbar = com.calnovo.app.R.styleable.CalnovoToolbar;
}
