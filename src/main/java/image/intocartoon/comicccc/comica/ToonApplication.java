/*
 * Holds a static Flavor choice, set to FLAVOR_TWO when the class loads; the field is public and
 * reassignable.
 */
package image.intocartoon.comicccc.comica;

import android.app.Application;

public class ToonApplication extends Application {
    public static Flavor flavor;

    static {
        flavor = Flavor.FLAVOR_TWO;
    }

    public enum Flavor {
        FLAVOR_ONE, FLAVOR_TWO, FLAVOR_THREE;

        private Flavor() {
        }
    }
}
