/*
 * Unit of asynchronous work that reports progress through the given indicator and returns any
 * result object.
 */
package plus.extvos.builtin.async.service;

public interface AsyncRunnable {
    Object run(AsyncIndicator indicator) throws RuntimeException;
}
