package app.telemetry

/**
 * A tracker that an analytics repository hands out for registration; what it receives is decided
 * by the reporter interfaces it also implements.
 */
interface ConsentManager
