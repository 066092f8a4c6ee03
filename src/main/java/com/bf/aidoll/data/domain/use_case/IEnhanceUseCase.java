package com.bf.aidoll.data.domain.use_case;

import app.coroutines.context.Continuation2;

public interface IEnhanceUseCase<T,Y> {
    /**
     * Takes input T; the continuation must be able to accept Y.
     */
    Object enhanced(T t,Continuation2<? super Y> continuation);
}
