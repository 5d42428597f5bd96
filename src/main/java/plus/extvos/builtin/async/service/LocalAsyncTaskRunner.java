/*
 * Keeps tasks in memory, keyed by a random UUID, and runs each started task on its own new thread.
 * make registers a task and start launches it. The thread writes the progress, result or error
 * message back onto the task through the commit methods, which look the task up by uuid. abort
 * interrupts a thread that is still listed.
 */
package plus.extvos.builtin.async.service;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import plus.extvos.builtin.async.dto.AsyncTask;

public class LocalAsyncTaskRunner implements AsyncTaskRunner, AsyncTaskContainer {
    private final Map<String, AsyncTask> tasks = new ConcurrentHashMap<>();
    /**
     * Lists only threads not yet finished, because each thread removes its own entry when it ends.
     */
    private final Map<String, Thread> threads = new ConcurrentHashMap<>();

    @Override
    public AsyncTask make(AsyncRunnable runnable) {
        return make(runnable, null);
    }

    @Override
    public AsyncTask make(AsyncRunnable runnable, String reference) {
        AsyncTask task = new AsyncTask(UUID.randomUUID().toString(), reference, runnable);
        set(task.getUuid(), task);
        return task;
    }

    @Override
    public AsyncTask get(String uuid) {
        return tasks.get(uuid);
    }

    @Override
    public void set(String uuid, AsyncTask task) {
        tasks.put(uuid, task);
    }

    @Override
    public void delete(String uuid) {
        tasks.remove(uuid);
    }

    @Override
    public void commitPercentage(String uuid, int percentage) {
        get(uuid).setPercentage(percentage);
    }

    @Override
    public void commitError(String uuid, String error) {
        get(uuid).setError(error);
    }

    @Override
    public void commitResult(String uuid, Object result) {
        get(uuid).setResult(result);
    }

    @Override
    public void start(AsyncTask task) {
        String uuid = task.getUuid();
        Thread thread = new Thread(() -> {
            try {
                commitResult(uuid, task.getRunnable().run(p -> commitPercentage(uuid, p)));
            } catch (RuntimeException e) {
                // Only unchecked exceptions are recorded, and the message may be null; no result
                // is committed in this case.
                commitError(uuid, e.getMessage());
            } finally {
                threads.remove(uuid);
            }
        });
        // The thread is put in the map before it starts, so its finally-block removal cannot run
        // first and leave a finished thread listed.
        threads.put(uuid, thread);
        thread.start();
    }

    @Override
    public boolean abort(AsyncTask task) {
        // Removing the entry first makes a later abort of the same task return false. Interrupting
        // only sets the flag, so the runnable must check it to stop.
        Thread thread = threads.remove(task.getUuid());
        if (thread == null) {
            return false;
        }
        thread.interrupt();
        return true;
    }
}
