/*
 * Wraps a reflected Member with its return and parameter types; call invokes it and may throw
 * reflection exceptions.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Member
import java.lang.reflect.Type

interface MemberInvoker<M : Member?> {
    val member: M
    val returnType: Type
    val parameterTypes: List<Type>

    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    fun call(args: Array<Any?>): Any?
}
