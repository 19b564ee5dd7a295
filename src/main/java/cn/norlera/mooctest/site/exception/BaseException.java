/*
 * Unchecked base exception with an optional message, so callers need no throws clause.
 */
package cn.norlera.mooctest.site.exception;

public class BaseException extends RuntimeException {
    public BaseException(final String msg){
        super(msg);
    }

    public BaseException(){
        super();
    }
}
