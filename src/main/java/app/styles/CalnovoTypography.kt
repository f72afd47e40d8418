/*
 * Builds a fixed set of seventeen named text styles for a Compose UI, with letterSpacing 0.sp and
 * a size and weight preset for each, layered on defaultTextStyle. The secondary constructor takes
 * one font family plus optional per-style overrides, passes every style through mergeBrush with
 * that family, and hands the results to the primary constructor. The companion's default instance
 * supplies the four Roboto Flex weights and keeps every preset. Alias properties and functions
 * return one of the seventeen stored styles on each read, so they follow whatever values the
 * instance holds.
 */
package app.styles

import com.calnovo.app.R
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Equality, hashCode and copy cover only these seventeen properties, not the aliases. copy() goes
 * through this primary constructor, so a style replaced by copy is stored as given and does not
 * pass through mergeBrush.
 */
data class CalnovoTypography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val subheadline: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val body3: TextStyle,
    val button: TextStyle,
    val menu1: TextStyle,
    val menu2: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle,
) {
    /**
     * The companion holds one shared instance, created once and reused by every caller of default.
     */
    companion object {
        /**
         * Only fontFamily is passed, so every style keeps its constructor preset. The presets use
         * just Light, Normal, SemiBold and Bold, and each of those weights is paired with one font
         * resource here, so all styles resolve to a listed file. The named fontFamily argument
         * exists only on the secondary constructor, which makes this call pick it.
         */
        val default = CalnovoTypography(
            fontFamily = FontFamily(
                Font(R.font.roboto_flex_light, FontWeight.Light),
                Font(R.font.roboto_flex_regular, FontWeight.Normal),
                Font(R.font.roboto_flex_semibold, FontWeight.SemiBold),
                Font(R.font.roboto_flex_bold, FontWeight.Bold)
            )
        )
    }

    // Applies the given font family to every style before storing it.
    constructor(
        fontFamily: FontFamily = FontFamily.Default,

        h1: TextStyle = defaultTextStyle.copy(
            fontSize = 24.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        h2: TextStyle = defaultTextStyle.copy(
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
        ),
        h3: TextStyle = defaultTextStyle.copy(
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            lineHeight = 19.sp,
        ),
        h4: TextStyle = defaultTextStyle.copy(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
        ),
        h5: TextStyle = defaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
        ),
        h6: TextStyle = defaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            letterSpacing = 0.sp,
        ),
        subheadline: TextStyle = defaultTextStyle.copy(
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
            lineHeight = 22.sp,
        ),

        subtitle1: TextStyle = defaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Light,
            letterSpacing = 0.sp,
        ),
        subtitle2: TextStyle = defaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),

        body1: TextStyle = defaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        body2: TextStyle = defaultTextStyle.copy(
            fontSize = 15.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        body3: TextStyle = defaultTextStyle.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        button: TextStyle = defaultTextStyle.copy(
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.sp,
        ),

        menu1: TextStyle = defaultTextStyle.copy(
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        menu2: TextStyle = defaultTextStyle.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),

        caption: TextStyle = defaultTextStyle.copy(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
        overline: TextStyle = defaultTextStyle.copy(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            letterSpacing = 0.sp,
        ),
    ) : this(
        h1 = h1.mergeBrush(fontFamily),
        h2 = h2.mergeBrush(fontFamily),
        h3 = h3.mergeBrush(fontFamily),
        h4 = h4.mergeBrush(fontFamily),
        h5 = h5.mergeBrush(fontFamily),
        h6 = h6.mergeBrush(fontFamily),
        subheadline = subheadline.mergeBrush(fontFamily),
        subtitle1 = subtitle1.mergeBrush(fontFamily),
        subtitle2 = subtitle2.mergeBrush(fontFamily),
        body1 = body1.mergeBrush(fontFamily),
        body2 = body2.mergeBrush(fontFamily),
        body3 = body3.mergeBrush(fontFamily),
        button = button.mergeBrush(fontFamily),
        menu1 = menu1.mergeBrush(fontFamily),
        menu2 = menu2.mergeBrush(fontFamily),
        caption = caption.mergeBrush(fontFamily),
        overline = overline.mergeBrush(fontFamily)
    )

    // The names the screens use for the styles above.
    val body: TextStyle get() = body1
    /**
     * Several aliases share one stored style. bodyLarge, bodyText, bodyText1, textStyle and
     * listItem all return body1, so overriding body1 changes every one of them.
     */
    val bodyLarge: TextStyle get() = body1
    val bodyMedium: TextStyle get() = body2
    val bodySmall: TextStyle get() = body3
    val bodyText: TextStyle get() = body1
    val bodyText1: TextStyle get() = body1
    val bodySmallRegular: TextStyle get() = body3
    /**
     * Returns subtitle2, which by default is 16.sp at FontWeight.Normal.
     */
    val bodyMediumSemibold: TextStyle get() = subtitle2
    val textStyle: TextStyle get() = body1
    val listItem: TextStyle get() = body1
    val link: TextStyle get() = body2
    val p3: TextStyle get() = body3
    /**
     * title, titleMedium, titleBold, sectionTitle and the four top bar or toolbar titles all
     * resolve to h6, which defaults to 14.sp Light.
     */
    val title: TextStyle get() = h6
    /**
     * titleLarge and both headline names below read h5, which defaults to 16.sp SemiBold.
     */
    val titleLarge: TextStyle get() = h5
    val titleMedium: TextStyle get() = h6
    val titleSmall: TextStyle get() = subtitle1
    val titleBold: TextStyle get() = h6
    val sectionTitle: TextStyle get() = h6
    val headline: TextStyle get() = h5
    val headlineSmall: TextStyle get() = h5
    /**
     * Reads h4, which defaults to 17.sp SemiBold, one step above headlineSmall's 16.sp.
     */
    val headlineMedium: TextStyle get() = h4
    val subtitle: TextStyle get() = subtitle1
    val selectionTitle: TextStyle get() = subtitle1
    val price: TextStyle get() = subtitle2
    val topBarTitle: TextStyle get() = h6
    val toolbarTitle: TextStyle get() = h6
    val topAppBarTitle: TextStyle get() = h6
    val activityTitle: TextStyle get() = h6
    /**
     * Reads button, which defaults to 17.sp SemiBold, the same size and weight as h4.
     */
    val labelLarge: TextStyle get() = button
    /**
     * labelSmall, label and terms all read caption, which defaults to 12.sp Normal.
     */
    val labelSmall: TextStyle get() = caption
    val label: TextStyle get() = caption
    val terms: TextStyle get() = caption
    /**
     * Both tab names read menu1, which defaults to 13.sp Normal.
     */
    val tabTitle: TextStyle get() = menu1
    val tabLabel: TextStyle get() = menu1
    /**
     * Reads subheadline, which defaults to 19.sp SemiBold with a 22.sp line height.
     */
    val callout: TextStyle get() = subheadline

    // Styles some screens read through a call.
    fun caption(): TextStyle = caption
    /**
     * Returns the same stored h6 as the title property, so screens that call it and screens that
     * read the property get identical styles.
     */
    fun title(): TextStyle = h6
    /**
     * Matches the topAppBarTitle property and also returns h6.
     */
    fun topAppBarTitle(): TextStyle = h6
}
