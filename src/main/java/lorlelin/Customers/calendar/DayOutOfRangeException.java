/*
 * Unchecked exception for a day outside its range, with or without a message.
 */
package lorlelin.Customers.calendar;

/**
 * day is out of range
 * 
 */
public class DayOutOfRangeException extends RuntimeException {
	private static final long serialVersionUID = -9053871584605015203L;

	public DayOutOfRangeException() {
		super();
	}

	public DayOutOfRangeException(String msg) {
		super(msg);
	}
}
