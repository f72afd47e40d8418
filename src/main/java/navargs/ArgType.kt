/*
 * Lists argument kinds: scalars with nullable variants, arrays and lists, enums, and UNKNOWN.
 */
package navargs

internal enum class ArgType {
    // Basic data type
    INT,
    INT_NULLABLE,

    BOOL,
    BOOL_NULLABLE,

    FLOAT,
    FLOAT_NULLABLE,

    LONG,
    LONG_NULLABLE,

    STRING,
    STRING_NULLABLE,

    // Nested data type
    INT_ARRAY,
    BOOL_ARRAY,
    FLOAT_ARRAY,
    LONG_ARRAY,
    ARRAY,
    LIST,

    // Enum
    ENUM,
    ENUM_NULLABLE,

    UNKNOWN,
}
