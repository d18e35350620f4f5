package lazy.annotations

import components.JavaResolverComponents

/**
 * The context of lazy Java resolution (the name is the one LazyAnnotations gives it).
 */
class AdConfig(val components: JavaResolverComponents)
