/*
 * Holds one task's fixed uuid, reference and work, plus the progress, error message and result
 * recorded while it runs.
 */
package plus.extvos.builtin.async.dto;

import lombok.Data;
import plus.extvos.builtin.async.service.AsyncRunnable;

@Data
public class AsyncTask {
    private final String uuid;
    private final String reference;
    private final AsyncRunnable runnable;
    private int percentage;
    private String error;
    private Object result;
}
