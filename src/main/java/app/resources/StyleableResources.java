package app.resources;

/**
 * Index fields give positions inside the matching int array below; fields without an initializer
 * default to 0, the first slot.
 */
public final class StyleableResources {
  public static int SortDialogRow_title;

  /**
   * Default 0 matches the single entry of CalnovoConversionButton.
   */
  public static int CalnovoConversionButton_isPrimary;

  public static int CalnovoToolbar_setHomeIconVisibility;

  /**
   * Indices 0 to 4 cover all five slots of CalnovoToolbar; reordering that array shifts every index
   * field.
   */
  public static int CalnovoToolbar_setImageVisibility = 1;

  public static int CalnovoToolbar_setTitleVisibility = 2;

  public static int CalnovoToolbar_toolbarImage = 3;

  public static int CalnovoToolbar_toolbarTitle = 4;

  /**
   * Array elements are attribute ids of type 0x04; 2130969865 is 0x7F040509.
   */
  public static int[] SortDialogRow = {
    2130969865
  };

  public static int[] CalnovoConversionButton = {
    2130969201
  };

  public static int[] CalnovoToolbar = {
    2130969610, 2130969611, 2130969612, 2130969882, 2130969886
  };
}
