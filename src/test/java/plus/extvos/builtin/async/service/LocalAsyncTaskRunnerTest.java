/*
 * Tests the runner with real threads and reads each task after a half-second sleep, counting on
 * that pause for the threads to finish.
 */
package plus.extvos.builtin.async.service;

import static org.junit.Assert.*;

import org.junit.Test;
import plus.extvos.builtin.async.dto.AsyncTask;

public class LocalAsyncTaskRunnerTest {
    private final LocalAsyncTaskRunner runner = new LocalAsyncTaskRunner();

    @Test
    public void startCommitsPercentageResultAndError() throws Exception {
        AsyncTask ok = runner.make(i -> { i.percentage(40); return "done"; });
        AsyncTask bad = runner.make(i -> { throw new RuntimeException("boom"); });
        runner.start(ok);
        runner.start(bad);
        Thread.sleep(500);
        assertEquals(40, ok.getPercentage());
        assertEquals("done", ok.getResult());
        assertEquals("boom", bad.getError());
    }

    @Test
    public void abortInterruptsOnlyARunningTask() throws Exception {
        // Busy-waits until interrupted, then returns normally, so a result is committed instead of
        // an error.
        AsyncTask task = runner.make(i -> { while (!Thread.interrupted()) { } return "stopped"; });
        runner.start(task);
        assertTrue(runner.abort(task));
        // The first abort already removed the thread entry, so this call finds nothing and returns
        // false, even if the loop is still running.
        assertFalse(runner.abort(task));
        Thread.sleep(500);
        assertEquals("stopped", task.getResult());
    }

    @Test
    public void deleteRemovesTask() {
        String uuid = runner.make(i -> null).getUuid();
        runner.delete(uuid);
        assertNull(runner.get(uuid));
    }
}
