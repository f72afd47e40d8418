/*
 * Declares a documented, runtime-retained annotation that takes no parameters and applies only to
 * classes.
 */
package app.marker

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeMarker
