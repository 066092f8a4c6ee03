package com.bf.aidoll.data.domain.use_case;

import app.coroutines.context.Continuation2;

public interface IChatUseCase<T> {
    /**
     * The continuation must accept T; the Object return value is untyped.
     */
    Object chat(String message, Continuation2<? super T> continuation);
}
