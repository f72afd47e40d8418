/*
 * Holds integer string-resource ids for the authentication screens as static fields, so callers
 * read them without creating an instance. Most ids are integer literals written into the source.
 * The last group instead takes its values from the generated resource class when this class is
 * initialized.
 */
package app.auth.resources;

/**
 * String resource ids used by the authentication screens.
 */
public final class AuthStringIds {

    /**
     * The compiler does not check literal ids against the resource table, so if a resource's
     * assigned id changes, the field keeps the old number.
     */
    public static int or = 2132017943;
    public static int authentication_continuewith = 2132017374;

    public static int authentication_email_hint = 2132017375;

    public static int authentication_password_hint = 2132017379;

    public static int authentication_confirm_password_hint = 2132017373;

    /**
     * This pair of ids is only stored here; nothing in this class picks between them.
     */
    public static int a11y_authentication_show_password = 2132017209;
    public static int a11y_authentication_hide_password = 2132017208;

    /**
     * These ids are grouped by the message names they carry; each is an independent constant with
     * no ordering between them.
     */
    public static int authentication_empty_field = 2132017376;
    public static int authentication_incorrect_email_format = 2132017377;
    public static int authentication_password_mismatch = 2132017380;
    public static int authentication_incorrect_password_format = 2132017378;

    public static int sign_in_button = 2132018188;
    public static int sign_in_forgot_password_label = 2132018189;

    public static int sign_up_button = 2132018190;
    public static int sign_up_title = 2132018200;
    public static int sign_up_privacy_policy = 2132018194;

    public static int sign_up_terms_of_service = 2132018199;
    public static int sign_up_cookies = 2132018191;
    /**
     * The combined-agreement ids sit beside the single-document ids as separate values, so callers
     * choose one of them rather than joining them.
     */
    public static int sign_up_terms_and_conditions_and_cookies = 2132018196;
    public static int sign_up_terms_and_conditions_publisher = 2132018198;
    public static int sign_up_privacy_policy_publisher = 2132018195;
    public static int sign_up_terms_and_conditions_privacy_policy_publisher = 2132018197;

    public static int sign_up_opt_in = 2132018192;
    public static int sign_up_opt_in_publisher = 2132018193;

    public static int signin_error_invalidcredentials = 2132018203;

    public static int forgot_password_title = 2132017623;
    public static int forgot_password_description = 2132017622;
    public static int submit_button = 2132018231;
    public static int password_reset_message = 2132017960;

    public static int profile_account_changepassword = 2132018013;
    public static int password_changed = 2132017959;
    public static int current_password = 2132017465;
    public static int confirm_new_password = 2132017456;
    public static int new_password = 2132017913;

    // Strings the auth screens use that have no pinned id here; aapt assigns them.
    public static int account_id = com.calnovo.app.R.string.account_id;
    /**
     * Unlike the literals above, each of these fields copies a generated constant, so it follows
     * whatever id the build assigns to that string.
     */
    public static int email = com.calnovo.app.R.string.email;
    public static int password = com.calnovo.app.R.string.password;
    public static int confirm_password = com.calnovo.app.R.string.confirm_password;
    public static int sign_in_email_label = com.calnovo.app.R.string.sign_in_email_label;
    public static int sign_in_password_label = com.calnovo.app.R.string.sign_in_password_label;
    public static int partial_sign_up_title = com.calnovo.app.R.string.partial_sign_up_title;
    public static int partial_signup_subtitle = com.calnovo.app.R.string.partial_signup_subtitle;
    public static int partial_sign_up_email_title = com.calnovo.app.R.string.partial_sign_up_email_title;
    public static int partial_sign_up_email_text = com.calnovo.app.R.string.partial_sign_up_email_text;
    public static int partial_sign_up_account_title = com.calnovo.app.R.string.partial_sign_up_account_title;
    /**
     * This is the last field; adding an id only needs another static field here.
     */
    public static int partial_sign_up_account_text = com.calnovo.app.R.string.partial_sign_up_account_text;
}
