package descriptors.annotations

import names.QualifiedName

/**
 * The annotations of a declaration.
 */
interface Annotations : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean

    /**
     * Null when no annotation of this declaration has that qualified name.
     */
    fun findAnnotation(fqName: QualifiedName): AnnotationDescriptor?
}
