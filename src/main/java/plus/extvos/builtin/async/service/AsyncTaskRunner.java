/*
 * Creates task handles from runnables, optionally with a reference string, and then starts or
 * aborts those tasks.
 */
package plus.extvos.builtin.async.service;

import plus.extvos.builtin.async.dto.AsyncTask;
import plus.extvos.common.exception.ResultException;

public interface AsyncTaskRunner {
    AsyncTask make(AsyncRunnable runnable) throws ResultException;

    AsyncTask make(AsyncRunnable runnable, String reference) throws ResultException;

    void start(AsyncTask task);

    boolean abort(AsyncTask task);
}
