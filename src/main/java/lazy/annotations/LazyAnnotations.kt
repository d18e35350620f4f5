/*
 * Exposes a Java element's annotations as descriptors. Each annotation model is mapped through
 * JavaAnnotationMapper only on first request, and the result is memoized by the storage manager.
 * Iteration yields the owner's mapped annotations followed by a mapped deprecated annotation, and
 * drops any entry that maps to null.
 */
package lazy.annotations

import builtins.BuiltinNames.FqNames
import components.JavaAnnotationMapper
import descriptors.annotations.AnnotationDescriptor
import descriptors.annotations.Annotations
import model.AnnotationModel
import names.QualifiedName
import storage.MemoizedFunction
import structure.JavaAnnotationOwner

/**
 * Annotations of a [JavaAnnotationOwner], resolved lazily and cached per annotation.
 */
class LazyAnnotations(
    private val context: AdConfig,
    private val annotationOwner: JavaAnnotationOwner,
    private val includeFlag: Boolean = false
) : Annotations {

    private val annotationsMap: MemoizedFunction<AnnotationModel, AnnotationDescriptor?> =
        context.components.storageManager.createMemoizedFunction(
            { annotation ->
                JavaAnnotationMapper.mapOrResolveJavaAnnotation(annotation, context, includeFlag)
            },
        )

    /**
     * An owner whose only deprecation is in its Javadoc is not empty, because iterator can still
     * yield a deprecated annotation for it.
     */
    override fun isEmpty(): Boolean =
        annotationOwner.annotations.isEmpty() && !annotationOwner.isDeprecatedInJavaDoc

    override fun iterator(): Iterator<AnnotationDescriptor> =
        (annotationOwner.annotations.asSequence().map(annotationsMap) +
                JavaAnnotationMapper.findMappedAnnotation(FqNames.deprecated, annotationOwner, context)).filterNotNull().iterator()

    /**
     * Falls back to the mapper when the owner lacks the name or its annotation maps to null.
     */
    override fun findAnnotation(fqName: QualifiedName): AnnotationDescriptor? =
        annotationOwner.findAnnotation(fqName)?.let(annotationsMap::invoke)
            ?: JavaAnnotationMapper.findMappedAnnotation(fqName, annotationOwner, context)
}
