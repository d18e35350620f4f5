package reflect;

import java.lang.reflect.Member;

/**
 * Base of the members built from reflection; each answers the java.lang.reflect member behind it.
 */
public abstract class ReflectMember extends ReflectElement {
    /**
     * The reflected member this element was built from; each subclass supplies it.
     */
    public abstract Member getMember();
}
