/*
 * Mutable pair of integer x and y coordinates, both starting at zero.
 */
package lorlelin.Customers.cepmuvakkit.times.posAlgo;

public class ScreenPosition {
    public int x, y;
}
