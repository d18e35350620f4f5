package xc;

/**
 * A classifier (class, interface, type alias).
 */
public interface h_2 extends m_2 {
}
