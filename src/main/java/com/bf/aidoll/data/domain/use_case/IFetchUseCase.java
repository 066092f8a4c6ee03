package com.bf.aidoll.data.domain.use_case;

import kotlin.coroutines.Continuation;

/**
 * Suspend contract that fetches a Y result from a T input value.
 */
public interface IFetchUseCase<T,Y> {
    Object fetchData(T t,Continuation<? super Y> continuation);
}
