/*
 * Unchecked exception subtype that requires a message and adds no behaviour of its own.
 */
package cn.norlera.mooctest.site.exception;

public class ReportTaskNotExistException extends BaseException {
    public ReportTaskNotExistException(final String msg){
        super(msg);
    }
}
