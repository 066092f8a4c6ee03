/*
 * Contract for sending one chat message as a Kotlin suspend call.
 */
package com.bf.aidoll.data.domain.use_case;

import kotlin.coroutines.Continuation;

public interface IChatUseCase<T> {
    Object chat(String message, Continuation<? super T> continuation);
}
