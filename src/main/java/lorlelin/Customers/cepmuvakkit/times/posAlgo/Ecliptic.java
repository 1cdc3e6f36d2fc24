/*
 * Holder for an ecliptic position: longitude λ, latitude β and distance Δ. The two-argument
 * constructor leaves Δ at zero.
 */
package lorlelin.Customers.cepmuvakkit.times.posAlgo;

public class Ecliptic {
    public double λ;
    public double β;
    public double Δ;

    Ecliptic() {
    }

    Ecliptic(double l, double b) {
        this.λ = l;
        this.β = b;
    }

    Ecliptic(double l, double b, double r) {
        this.λ = l;
        this.β = b;
        this.Δ = r;
    }
}
