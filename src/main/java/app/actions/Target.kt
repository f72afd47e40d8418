package app.target

/**
 * Something a Visitor or RangedVisitor is handed; it carries no members of its own.
 */
interface Target
