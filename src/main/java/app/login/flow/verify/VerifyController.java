/*
 * Lifecycle contract for a verify flow: start begins it and release ends it.
 */
package app.login.flow.verify;

public interface VerifyController {
    void release();

    void start();
}
