package descriptors.annotations

import names.QualifiedName

/**
 * A resolved annotation, known by the qualified name of its class.
 */
data class AnnotationDescriptor(val fqName: QualifiedName)
