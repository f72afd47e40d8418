package app.input

import app.node.InputEventModifier

/**
 * Represents a node that can handle rotary scroll events.
 */
public interface RotaryScrollHandler : InputEventModifier {
    /**
     * Returns true when the event is consumed. The pre variant runs before this one.
     */
    public fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    public fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
