package xc;

/**
 * A declaration, known by its name.
 */
public interface m_2 {
    wd.f_2 getName();
}
