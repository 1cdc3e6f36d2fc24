/*
 * Unchecked exception for a year outside its range, with or without a message.
 */
package lorlelin.Customers.calendar;

/**
 * year is out of range
 */
public class YearOutOfRangeException extends RuntimeException {
	private static final long serialVersionUID = -9154217686200590192L;

	public YearOutOfRangeException() {
		super();
	}

	public YearOutOfRangeException(String msg) {
		super(msg);
	}
}
