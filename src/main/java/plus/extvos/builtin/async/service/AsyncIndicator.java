/*
 * Callback contract through which running work reports its progress as an integer percentage.
 */
package plus.extvos.builtin.async.service;

public interface AsyncIndicator {
    void percentage(int percent);
}
