/*
 * Holds four mutable fields with defaults, which open subclasses inherit and callers fill in after
 * construction.
 */
package common

/**
 * Base of the storefront and issue-profile sections: the list id (-1 when the server gives none),
 * its code, title and type as sent by the compact list.
 */
open class SectionModel {
    var id: Int = -1
    var code: String? = null
    var name: String? = null
    var type: String? = null
}
