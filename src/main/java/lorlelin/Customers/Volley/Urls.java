/*
 * Holds the server root and the B_market.php endpoint built from it.
 */
package lorlelin.Customers.Volley;

public class Urls {

    public static String SERVER1 = "http://market-server.example/";

    public static final String Base = SERVER1 + "B_market.php";
}
