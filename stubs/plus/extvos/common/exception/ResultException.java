// Stand-in for the outside common library's class.
package plus.extvos.common.exception;

public class ResultException extends Exception {
}
