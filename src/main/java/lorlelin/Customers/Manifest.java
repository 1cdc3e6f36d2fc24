/*
 * Holds the app-specific C2D_MESSAGE permission name as a constant.
 */
package lorlelin.Customers;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="lorlelin.Customers.permission.C2D_MESSAGE";  }
}
