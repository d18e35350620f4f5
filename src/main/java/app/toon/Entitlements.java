/*
 * Keeps a lazily created, shared list of purchased product ids and checks it against the two ids
 * declared here.
 */
package app.toon;

import java.util.ArrayList;
import java.util.List;

public class Entitlements {
    public static Entitlements instance = null;
    public static String noAdsSku = "noads";
    public static String everythingSku = "everything";
    public List<String> purchases = null;

    public Entitlements() {
        this.purchases = new ArrayList();
    }

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static Entitlements getInstance() {
        if (instance == null) {
            instance = new Entitlements();
        }
        return instance;
    }

    /**
     * Returns true only when the purchase list is non-null and holds neither id; otherwise it
     * returns false.
     */
    public boolean isPremium() {
        List<String> list = this.purchases;
        if (list == null || list.contains(noAdsSku) || this.purchases.contains(everythingSku)) {
            return false;
        }
        return true;
    }
}
