package unnamed

/** Context of settings elements; Key names one element type. */
interface ElementContext {
    interface Key<E : AbstractElement>
}
