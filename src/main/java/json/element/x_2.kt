package json.element

/**
 * Holds a list of names for the annotated property.
 * @param names
 */
@Target(AnnotationTarget.PROPERTY)
public annotation class x_2(val names: Array<String>)
