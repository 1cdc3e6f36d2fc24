/*
 * Unchecked exception for a month outside its valid range, with or without a message.
 */
package lorlelin.Customers.calendar;

/**
 * Month is out of range
 * 
 */
public class MonthOutOfRangeException extends RuntimeException {
	private static final long serialVersionUID = 1871328381608677472L;

	public MonthOutOfRangeException() {
		super();
	}

	public MonthOutOfRangeException(String msg) {
		super(msg);
	}
}
