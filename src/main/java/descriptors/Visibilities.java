/*
 * Holds the Public and Private visibility kinds, each a single INSTANCE behind a private
 * constructor.
 */
package descriptors;

public final class Visibilities {
    private Visibilities() {
    }

    public static final class Public extends Visibility {
        public static final Public INSTANCE = new Public();

        private Public() {
        }
    }

    public static final class Private extends Visibility {
        public static final Private INSTANCE = new Private();

        private Private() {
        }
    }
}
