/*
 * Loads a class by name and calls the first public constructor whose parameters fit the given
 * arguments, one by one, so callers need no compile-time reference to the class.
 */
package reflection

/**
 * Builds optional modules by class name, so the app runs without the ones a flavour leaves out.
 */
class ReflectionManager {

    /**
     * Creates an instance of [className] with the public constructor that takes [arguments] (a null
     * argument fits any object parameter, a boxed one its primitive).
     *
     * @throws ClassNotFoundException when the class, or such a constructor, is not there
     */
    @Throws(ClassNotFoundException::class)
    fun getClass(className: String, vararg arguments: Any?): Any {
        // Throws ClassNotFoundException itself when the name is unknown.
        val type = Class.forName(className)
        // When several constructors fit, the first one in the array is used.
        val constructor = type.constructors.firstOrNull { candidate ->
            candidate.parameterTypes.size == arguments.size &&
                candidate.parameterTypes.withIndex().all { (index, parameter) ->
                    val argument = arguments[index]
                    // A boxed argument matches its primitive parameter through the wrapper type:
                    // an Int matches an int parameter because int's object type is Integer.
                    if (argument == null) !parameter.isPrimitive else parameter.kotlin.javaObjectType.isInstance(argument)
                }
        } ?: throw ClassNotFoundException("$className has no constructor for ${arguments.size} argument(s)")
        // Whatever the constructor itself throws comes back wrapped by reflection, not as
        // ClassNotFoundException.
        return constructor.newInstance(*arguments)
    }
}
