package com.bf.aidoll.data.domain.use_case;

import kotlin.coroutines.Continuation;

/**
 * Suspend contract that turns an input of type T into a Y result.
 */
public interface IEnhanceUseCase<T,Y> {
    Object enhanced(T t,Continuation<? super Y> continuation);
}
