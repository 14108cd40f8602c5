// Stand-in for the maker's billing callback (stark SDK): billing is not rebuilt, every payment answers unpaid.
package pay;

public class PayCallback {

    public void onPayResult(boolean paid) {
    }
}
