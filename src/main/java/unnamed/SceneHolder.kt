/*
 * An empty ResultSource of R that public inline code may reach via @PublishedApi.
 */
package unnamed

import kotlin.PublishedApi

@PublishedApi
internal class SceneHolder<R> : ResultSource<R>
