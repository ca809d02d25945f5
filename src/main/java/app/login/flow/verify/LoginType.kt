/*
 * The declared order sets each constant's ordinal, from PRIMARY at 0 to FULL_PORT at 3.
 */
package app.login.flow.verify

/**
 * Page style of the one-key login page. FULL_PORT is the full-screen portrait page the callers ask
 * for; OneKeyLoginHelper picks the page controller for each type.
 */
enum class LoginType {
    PRIMARY,
    SECONDARY,
    TERTIARY,
    FULL_PORT
}
