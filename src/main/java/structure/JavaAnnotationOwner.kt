package structure

import model.AnnotationModel
import names.QualifiedName

/**
 * A Java element with annotations, which may also be deprecated in its Javadoc alone.
 */
interface JavaAnnotationOwner {
    val annotations: Collection<AnnotationModel>

    val isDeprecatedInJavaDoc: Boolean

    /**
     * Null when the element carries no annotation of that name.
     */
    fun findAnnotation(fqName: QualifiedName): AnnotationModel?
}
