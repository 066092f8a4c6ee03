package com.bf.aidoll.data.domain.use_case;

import app.coroutines.context.Continuation2;

public interface IFetchUseCase<T,Y> {
    /**
     * Same shape as enhanced: input T, result Y through the continuation.
     */
    Object fetchData(T t,Continuation2<? super Y> continuation);
}
