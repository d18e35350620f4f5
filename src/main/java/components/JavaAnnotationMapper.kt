package components

import builtins.BuiltinNames.FqNames
import descriptors.annotations.AnnotationDescriptor
import lazy.annotations.AdConfig
import model.AnnotationModel
import names.QualifiedName
import structure.JavaAnnotationOwner

/**
 * Maps Java annotations to descriptors. java.lang.Deprecated is not mapped one by one: it comes
 * back as kotlin.Deprecated from [findMappedAnnotation], as does a deprecation in Javadoc.
 */
object JavaAnnotationMapper {
    private val javaDeprecated = QualifiedName("java.lang.Deprecated")

    fun mapOrResolveJavaAnnotation(annotation: AnnotationModel, context: AdConfig, isFrozen: Boolean): AnnotationDescriptor? =
        if (annotation.fqName == javaDeprecated) null else AnnotationDescriptor(annotation.fqName)

    fun findMappedAnnotation(kotlinName: QualifiedName, owner: JavaAnnotationOwner, context: AdConfig): AnnotationDescriptor? =
        if (kotlinName == FqNames.deprecated && (owner.isDeprecatedInJavaDoc || owner.findAnnotation(javaDeprecated) != null)) {
            AnnotationDescriptor(kotlinName)
        } else {
            null
        }
}
