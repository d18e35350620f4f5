package model;

import names.QualifiedName;

/**
 * A Java annotation, known by the qualified name of its class.
 */
public interface AnnotationModel {
    /**
     * Compared by text through QualifiedName.equals, so equal names match.
     */
    QualifiedName getFqName();
}
