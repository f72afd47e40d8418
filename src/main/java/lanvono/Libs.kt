/*
 * Holds two collections built from one string by the nested builder. Calling b stores the string
 * and returns the builder for chaining. Calling a then passes the string to s6.g_2.f, sorts the
 * libraries case-insensitively and hands them to Qb.a_2.e, and passes the licenses to Qb.a_2.f.
 * Calling a before b throws an IllegalStateException.
 */
package lanvono

import Qb.c_2
import Qb.d_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import p6.License
import p6.Library

/**
 * Container for the libraries and licenses loaded from the library data
 */
@Serializable
@SerialName("com.mikepenz.aboutlibraries.Libs")
data class Libs(
    val libraries: c_2<Library>,
    val licenses: d_2<License>
) {

    /**
     * Builder that loads the library data from a string
     */
    class b_2 {
        /**
         * Stays null until b is called, and each later call to b replaces it.
         */
        private var stringData: String? = null

        /**
         * Executes the build
         */
        fun a(): Libs {
            checkNotNull(stringData) {
                "Please provide the required library data via the available APIs.\n" +
                    "Depending on the platform this can be done for example via `LibsBuilder().withJson()`.\n" +
                    "For Android there exists an `LibsBuilder.withContext()`, automatically loading the `aboutlibraries.json` file from the `raw` resources folder.\n" +
                    "When using compose or other parent modules, please check their corresponding APIs."
            }

            val (libraries, licenses) = s6.g_2.f(stringData!!)
            return Libs(Qb.a_2.e(libraries.sortedWith(NameComparator())), Qb.a_2.f(licenses))
        }

        fun b(stringData: String): b_2 {
            this.stringData = stringData
            return this
        }

        private class NameComparator : Comparator<Library> {
            override fun compare(o1: Library, o2: Library): Int {
                // Libraries whose e() values differ only in case compare equal, and because
                // sortedWith is stable they keep their input order.
                val o1Name = o1.e().lowercase()
                val o2Name = o2.e().lowercase()
                return o1Name.compareTo(o2Name)
            }
        }
    }
}
