package app.configuration

/**
 * Every member is read-only; callers can only query configuration, and the implementation decides
 * where each value comes from.
 */
interface ConfigurationRepository {
    val packageName: String
    val publicationId: String
    val boolValue1: Boolean
    val boolValue2: Boolean
    val boolValue3: Boolean
    val boolValue4: Boolean
    val boolValue5: Boolean
    val boolValue6: Boolean
    val boolValue7: Boolean
    val boolValue8: Boolean
    val boolValue9: Boolean
    val boolValue10: Boolean
    val boolValue11: Boolean
    val boolValue12: Boolean
    val boolValue13: Boolean
    val boolValue14: Boolean
    val boolValue15: Boolean
    val boolValue16: Boolean
    val boolValue17: Boolean
    val boolValue18: Boolean
    val boolValue19: Boolean
    val boolValue20: Boolean
    val boolValue21: Boolean
    val boolValue22: Boolean
    val boolValue23: Boolean
    val boolValue24: Boolean
    val boolValue25: Boolean
    val boolValue26: Boolean
    val boolValue27: Boolean
    val boolValue28: Boolean
    val boolValue29: Boolean
    val boolValue30: Boolean
    val boolValue31: Boolean
    val boolValue32: Boolean
    val boolValue33: Boolean
    val boolValue34: Boolean
    val boolValue35: Boolean
    val boolValue36: Boolean
    val boolValue37: Boolean
    val boolValue38: Boolean
    val boolValue39: Boolean
    val intValue1: Int
    val intValue2: Int
    val intValue3: Int
    val intValue4: Int
    val intValue5: Int
    val intValue6: Int
    val intValue7: Int
    val intValue8: Int
    val intValue9: Int
    val stringValue1: String
    val stringValue2: String
    val stringValue3: String
    val stringValue4: String
    val stringValue5: String
    val stringValue6: String
    val stringValue7: String
    val stringValue8: String
    val stringValue9: String
    val stringValue10: String
    val stringValue11: String
    val stringValue12: String
    val stringValue13: String
    val stringValue14: String
    val stringValue15: String
    val stringValue16: String
    val stringValue17: String
    val stringValue18: String
    val stringValue19: String
    val stringValue20: String
    val stringValue21: String
    val stringValue22: String
    val stringValue23: String
    val stringValue24: String
    /**
     * These lookups take an integer id rather than a name; what a given id selects is decided by
     * the implementation.
     */
    fun hasOptionAt(idValue: Int): Boolean
    fun hasFlagAt(idValue: Int): Boolean
    fun hasDarkToolbarLogo(): Boolean
    val isBookmarkEnabled: Boolean

    /**
     * AycrStartReadingInteractor.shouldHandleGooglePurchase passes this value through unchanged.
     */
    val shouldHandleGooglePurchase: Boolean

    /**
     * Array values can be written into by whoever receives them, unlike the List values below,
     * which are exposed through read-only List.
     */
    val stringArrayValue1: Array<String>
    val stringArrayValue2: Array<String>
    val stringArrayValue3: Array<String>

    val listValue1: List<String>
    val listValue2: List<String>
    val listValue3: List<String>
    val listValue4: List<String>
    val listValue5: List<String>

    /**
     * Like the checks above, listAt and stringAt select by integer id.
     */
    fun listAt(idValue: Int): List<String>

    fun stringAt(idValue: Int): String

}
