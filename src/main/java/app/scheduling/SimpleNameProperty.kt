package app.scheduling

import g3.a_2
import kotlin.jvm.internal.q_2
import kotlin.jvm.internal.v_2
import n3.b_2

class SimpleNameProperty(receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : q_2(receiver, owner, name, signature, flags), a_2 {
    override fun computeReflected(): b_2 {
        // Fails when the reflection factory is missing; the reference is its own reflected form.
        v_2.a.javaClass
        return this
    }

    override fun invoke(): Any {
        // Uses the receiver's runtime class, so subclasses report their own simple name.
        return receiver.javaClass.simpleName
    }
}
