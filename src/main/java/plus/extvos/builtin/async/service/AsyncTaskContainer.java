package plus.extvos.builtin.async.service;

import plus.extvos.builtin.async.dto.AsyncTask;
import plus.extvos.common.exception.ResultException;

/**
 * Store of AsyncTask entries keyed by uuid, with commit methods that record progress, an error or
 * a result against one stored entry.
 */
public interface AsyncTaskContainer {
    /**
     * Creates a task for the runnable along with the given reference; later calls address it by
     * uuid.
     */
    AsyncTask make(AsyncRunnable runnable, String reference) throws ResultException;

    /**
     * Get AsyncTask by uuid
     *
     * @param uuid uuid
     * @return AsyncTask
     */
    AsyncTask get(String uuid) throws ResultException;

    /**
     * set AsyncTask by uuid
     *
     * @param uuid uuid
     * @param task AsyncTask
     */
    void set(String uuid, AsyncTask task) throws ResultException;

    /**
     * remove AsyncTask by uuid
     *
     * @param uuid uuid
     */
    void delete(String uuid) throws ResultException;

    /**
     * commit executed percentage by uuid
     *
     * @param uuid       uuid
     * @param percentage percentage
     * @throws ResultException ResultException
     */
    void commitPercentage(String uuid, int percentage) throws ResultException;

    /**
     * commit executed error by uuid
     *
     * @param uuid  uuid
     * @param error error message
     * @throws ResultException ResultException
     */
    void commitError(String uuid, String error) throws ResultException;

    /**
     * commit executed result by uuid
     *
     * @param uuid   uuid
     * @param result result
     * @throws ResultException ResultException
     */
    void commitResult(String uuid, Object result) throws ResultException;
}
